/*
 * The black flow's pre-step screen picks its message string by the step's feature and labels its
 * button Start. A click moves the flow host on to the action step, with a key built from this
 * screen's own step data.
 */
package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import app.battery.Feature;
import app.flow.MainFlowHost;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey;

/** The pre-step: says what the step will do; Start opens its action step. */
public final class PreStepFragment extends CmuBlackStepperFragment {

    @Override
    protected int getMessageResId(Feature feature) {
        return switch (feature) {
            case MEMORY -> R.string.black_pre_memory;
            case JUNK -> R.string.black_pre_junk;
            case ENERGY -> R.string.black_pre_energy;
            // CPU; the black flow opens no other feature.
            default -> R.string.black_pre_cpu;
        };
    }

    @Override
    protected int getButtonResId() {
        return R.string.start;
    }

    @Override
    protected void onButtonClicked() {
        CmuMainActivity activity = getMainActivity();
        // With no main activity, or an activity without a flow host, the click does nothing.
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            // The action step's key wraps the same ProcessData this screen was given, so the
            // feature, step number, count and refresh flag are passed on unchanged.
            host.navigateTo(CmuActionStepKey.COMPANION.create(getProcessData()), null);
        }
    }
}
