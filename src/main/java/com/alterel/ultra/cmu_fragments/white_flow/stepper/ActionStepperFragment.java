/*
 * Runs the white action step. Its view animates a progress bar and a percent text from 0 to 100
 * over four seconds. When the animation ends, the step turns on the ultra battery mode, logs its
 * action event and navigates to the result step with the same step data. The animator belongs to
 * the view: it is built and started in onViewCreated and torn down in onDestroyView.
 */
package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.SdkCore;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.white_flow.stepper.CmuWhiteResultStepperKey;

/**
 * The white flow's action step: a progress run, then the step's work (the battery saving mode is
 * applied), then the result step.
 */
public final class ActionStepperFragment extends WhiteStepFragment {
    private ValueAnimator progressAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.white_action_stepper, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProgressBar progressBar = view.findViewById(R.id.white_action_progress);
        TextView percentText = view.findViewById(R.id.white_action_percent);
        // The values are whole percents from 0 to 100, so the bar and the text always show
        // integers. The run lasts 4000 ms whatever the interpolator does in between.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(4000L);
        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressBar.setProgress(progress);
            percentText.setText(getString(R.string.white_percent, progress));
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishStep();
            }
        });
        progressAnimator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners go first: cancel() would end the animation and finish the step.
        progressAnimator.removeAllListeners();
        progressAnimator.cancel();
    }

    private void finishStep() {
        // The step's work happens only after a full run; a view destroyed mid-run has its
        // listeners removed first, so it never reaches this.
        SdkCore.getInstance().getFeatures().getBatteryModeManager().enableUltraMode();
        FlowStepTracker.trackFlowStep(getData().getFlowName(), "action", getData().getStep());
        // Without a main activity the mode is still applied and the event still logged, but no
        // navigation happens.
        CmuMainActivity activity = getMainActivity();
        if (activity != null) {
            // The result step receives this step's data unchanged, so it sees the same flow name,
            // title, step number and subtitle.
            activity.getMainFlowHost().navigateTo(CmuWhiteResultStepperKey.factory.create(getData()), null);
        }
    }
}
