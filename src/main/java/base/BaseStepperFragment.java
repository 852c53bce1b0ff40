/*
 * Base for pages built on StepperBinding. A subclass must set the binding through setBinding
 * before onViewCreated runs, since that method reads it at once. onViewCreated calls hideViews and
 * then showViews, both empty here, and wires four views to onTap with the labels normal, ultra,
 * extreme and start.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.battery.BatteryModeManager;
import app.core.SdkCore;
import app.ui.binding.StepperBinding;

import com.alterel.ultra.cmu_activities.CmuMainActivity;

/**
 * The battery saver page: a row per battery mode and a start area. Subclasses choose the views they
 * show and what a tap does.
 */
public abstract class BaseStepperFragment extends Fragment {
    private StepperBinding binding;

    public StepperBinding getBinding() {
        return binding;
    }

    public void setBinding(StepperBinding binding) {
        this.binding = binding;
    }

    /**
     * Read from SdkCore on each call rather than cached.
     */
    public BatteryModeManager getBatteryModeManager() {
        return SdkCore.getInstance().getFeatures().getBatteryModeManager();
    }

    public void hideViews() {
    }

    public void showViews() {
    }

    public void onStepTapped(CmuMainActivity activity, String label) {
    }

    public void startEnergyFlow(CmuMainActivity activity, String modeName) {
    }

    /**
     * Runs onStepTapped and then startEnergyFlow with the same label; with no activity attached,
     * neither of them runs.
     */
    private void onTap(String label) {
        CmuMainActivity activity = (CmuMainActivity) getActivity();
        if (activity != null) {
            onStepTapped(activity, label);
            startEnergyFlow(activity, label);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hideViews always runs before showViews, so whatever showViews makes visible is not
        // hidden again afterwards.
        hideViews();
        showViews();
        binding.primaryView.setOnClickListener(v -> onTap("normal"));
        binding.secondaryView.setOnClickListener(v -> onTap("ultra"));
        binding.tertiaryView.setOnClickListener(v -> onTap("extreme"));
        binding.contentView.setOnClickListener(v -> onTap("start"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
