/*
 * Sends one analytics event per flow step through the SDK event logger, with the step number as
 * its only parameter.
 */
package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import android.os.Bundle;

import app.battery.Feature;
import app.core.SdkCore;

import java.util.Locale;

/** Step analytics of the feature flows: "<feature>_<action>" with the step number. */
public final class FlowStepTracker {
    private FlowStepTracker() {
    }

    public static void trackFlowStep(Feature feature, String action, int step) {
        Bundle params = new Bundle();
        params.putInt("step", step);
        // Locale.ROOT keeps the lower-casing independent of the device language, so MEMORY with
        // the action "result" always logs memory_result.
        SdkCore.getInstance().getEventLogger().logEvent(feature.name().toLowerCase(Locale.ROOT) + "_" + action, params);
    }
}
