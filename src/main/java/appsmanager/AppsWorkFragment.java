/*
 * Builds the work list from the last scan, keeping the apps marked as threats in the order the
 * scan returned them. The title shows their count. Each row, through AppsAdapter, leads to the key
 * that the subclass's processKey gives for the app's package, and the action button returns to the
 * scanning screen.
 */
package appsmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.battery.ScannedApp;
import app.core.SdkCore;
import app.ui.binding.SectionListBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.alterel.ultra.cmu_navigations.general_flow.apps_manager.CmuAppsManagerScanningKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The work screen of a flow: the apps with risky permissions that the last scan found, riskiest
 * first. Each opens the flow's process screen; the button scans again.
 */
public abstract class AppsWorkFragment extends AppsManagerFragment {
    private SectionListBinding binding;

    /** The flow's process screen for the app. */
    protected abstract CmuBaseKey processKey(String packageName);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SectionListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filled anew on each view creation, so the list always follows the latest scan; with no
        // threats the list is empty and the title shows zero.
        List<ScannedApp> threats = new ArrayList<>();
        for (ScannedApp app : SdkCore.getInstance().getFeatures().getAppsManager().getLastScannedApps()) {
            if (app.isThreat()) {
                threats.add(app);
            }
        }
        binding.titleText.setText(getString(R.string.apps_work_title, threats.size()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The callback turns the tapped app's package name into the subclass's process key and
        // navigates there through the flow host.
        binding.recyclerView.setAdapter(new AppsAdapter(threats, app -> navigateTo(processKey(app.getPackageName()))));
        binding.actionButton.setOnClickListener(button -> navigateTo(CmuAppsManagerScanningKey.FACTORY.create()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept while the fragment lives on.
        binding = null;
    }
}
