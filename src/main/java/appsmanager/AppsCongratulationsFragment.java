/*
 * Fills an icon, title and button layout for the end of the apps manager, with a title that
 * carries the number of apps in the last scan. The done button asks the main flow host to go back.
 * The activity is asked to check the rate dialog each time the view is made.
 */
package appsmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.SdkCore;
import app.flow.MainFlowHost;
import app.ui.binding.IconButtonBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

/** No app with risky permissions is left. Done goes back home; the rate dialog may come up. */
public final class AppsCongratulationsFragment extends AppsManagerFragment {
    private IconButtonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IconButtonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Counts every app in the last scan, not only the threats.
        int scanned = SdkCore.getInstance().getFeatures().getAppsManager().getScannedAppsCount();
        binding.icon.setImageResource(R.drawable.apps_safe);
        binding.title.setText(getString(R.string.apps_congratulations, scanned));
        binding.button.setText(R.string.apps_done);
        // Read once at view creation and captured by the listener; both uses are skipped when it
        // is null.
        CmuMainActivity activity = getMainActivity();
        binding.button.setOnClickListener(button -> {
            MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
            if (host != null) {
                host.goBack();
            }
        });
        if (activity != null) {
            activity.checkRateDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
