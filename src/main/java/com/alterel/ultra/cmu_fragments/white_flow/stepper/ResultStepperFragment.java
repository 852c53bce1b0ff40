/*
 * Shows the white result step and chooses the next screen. After a dead-pixel step, the title
 * shows the number of the step just done. For any other flow, the title says energy mode is on,
 * and a battery listener registered under a fixed name writes the time left. onDestroyView removes
 * that listener by the same name. Next logs the result event and then navigates.
 */
package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.battery.BatteryModeManager;
import app.battery.Feature;
import app.core.SdkCore;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.alterel.ultra.cmu_navigations.white_flow.dead_pixels.CmuJalvoDexActionKey;
import com.alterel.ultra.cmu_navigations.white_flow.stepper.CmuCongratulationsKey;

/**
 * The white flow's result step. After a dead-pixel step it leads to the next test step; after the
 * energy step it shows the battery time left in the applied mode and leads to the congratulations.
 */
public final class ResultStepperFragment extends WhiteStepFragment {
    /**
     * One name is used both to add the listener when the view is created and to remove it when the
     * view is destroyed.
     */
    private static final String BATTERY_LISTENER = "whiteResult";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.white_result_stepper, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.white_result_title);
        TextView textView = view.findViewById(R.id.white_result_text);
        if (getData().getFlowName() == Feature.DEAD_PIXELS) {
            titleView.setText(getString(R.string.pixels_step_done, getData().getStep()));
        } else {
            titleView.setText(R.string.white_energy_on);
            batteryModeManager().addListener(BATTERY_LISTENER, data -> {
                int minutes = data.getLifetimeForCurrentMode();
                // The lifetime arrives in minutes and is split for display: 135 minutes shows as 2
                // hours and 15 minutes.
                textView.setText(getString(R.string.white_energy_time_left, minutes / 60, minutes % 60));
            });
        }
        view.findViewById(R.id.white_result_next).setOnClickListener(v -> openNextStep());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        batteryModeManager().removeListener(BATTERY_LISTENER);
    }

    private BatteryModeManager batteryModeManager() {
        return SdkCore.getInstance().getFeatures().getBatteryModeManager();
    }

    /** A dead-pixel step is followed by the next test step, any other step by the congratulations. */
    private void openNextStep() {
        CmuWhiteStepperWork.ProcessData data = getData();
        FlowStepTracker.trackFlowStep(data.getFlowName(), "result", data.getStep());
        // A dead-pixel step leads to the next test with the step number raised by one and the
        // title and subtitle kept, so step 2 leads to step 3. Any other flow passes its data
        // unchanged to the congratulations.
        CmuBaseKey next = data.getFlowName() == Feature.DEAD_PIXELS
                ? CmuJalvoDexActionKey.factory.create(new CmuWhiteStepperWork.ProcessData(
                        data.getFlowName(), data.getTitleRes(), data.getStep() + 1, data.getSubtitleRes()))
                : CmuCongratulationsKey.factory.create(data);
        // The result event was logged before this check, so it is sent even when no main activity
        // is attached.
        CmuMainActivity activity = getMainActivity();
        if (activity != null) {
            activity.getMainFlowHost().navigateTo(next, null);
        }
    }
}
