/*
 * The black flow's result screen picks a result message by the step's feature. As soon as its view
 * exists, it asks the main activity to check the rate dialog. Its Done button steps the flow host
 * back instead of navigating to a new key.
 */
package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import android.os.Bundle;
import android.view.View;

import app.battery.Feature;
import app.flow.MainFlowHost;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

/** The result step: says what the action step did, offers the rate dialog, and Done goes home. */
public final class ResultStepFragment extends CmuBlackStepperFragment {

    @Override
    protected int getMessageResId(Feature feature) {
        return switch (feature) {
            case MEMORY -> R.string.black_result_memory;
            case JUNK -> R.string.black_result_junk;
            case ENERGY -> R.string.black_result_energy;
            // CPU; the black flow opens no other feature.
            default -> R.string.black_result_cpu;
        };
    }

    @Override
    protected int getButtonResId() {
        return R.string.black_done;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CmuMainActivity activity = getMainActivity();
        if (activity != null) {
            // This runs on every view creation, not once per fragment, so a rebuilt view asks for
            // the rate dialog check again.
            activity.checkRateDialog();
        }
    }

    @Override
    protected void onButtonClicked() {
        CmuMainActivity activity = getMainActivity();
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            // Done leaves through back navigation; if there is no main activity or flow host, the
            // click is ignored.
            host.goBack();
        }
    }
}
