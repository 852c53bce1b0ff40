package apps.manager.scanning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.battery.AppSecurityScanner;
import app.core.SdkCore;
import app.flow.MainFlowHost;
import app.ui.binding.StartButtonRowBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.general_flow.apps_manager.CmuAppsManagerScanningKey;

/**
 * The apps page of both homes: what the last scan found, and the start of the apps manager's
 * scan.
 */
public final class HomeTabFragment extends Fragment {
    private StartButtonRowBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StartButtonRowBinding.inflate(inflater, container, false);
        binding.startButton.setOnClickListener(view -> onStartClick());
        return binding.getRoot();
    }

    /** The counts are read again each time the page comes up, so they follow the last scan. */
    @Override
    public void onResume() {
        super.onResume();
        showCounts();
    }

    /** The home is hidden under a scan's screens and shown again without a resume. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            showCounts();
        }
    }

    private void showCounts() {
        AppSecurityScanner apps = SdkCore.getInstance().getFeatures().getAppsManager();
        if (apps.getScannedAppsCount() == 0) {
            binding.title.setText(R.string.apps_home_unchecked);
        } else {
            binding.title.setText(getString(R.string.apps_home_checked, apps.getScannedAppsCount(), apps.getScannedThreatsCount()));
        }
    }

    private void onStartClick() {
        SdkCore.getInstance().getEventLogger().logEvent("apps_manager_start");
        CmuMainActivity activity = (CmuMainActivity) getActivity();
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            host.resetToKey(CmuAppsManagerScanningKey.FACTORY.create());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
