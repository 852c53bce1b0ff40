/*
 * Navigation key for the action stepper screen. createFragment creates an ActionStepperFragment
 * and passes it the key's ProcessData through setData. Keys are built through the static factory,
 * which rejects null and returns the Parcelable value implementation, and that implementation
 * supplies getData, equality and parceling.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.ActionStepperFragment;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuWhiteActionStepperKey extends CmuBaseKey {
    public abstract CmuWhiteStepperWork.ProcessData getData();

    /**
     * Single shared factory; the null marker has no effect on it.
     */
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseFragment createFragment() {
        ActionStepperFragment actionStepperFragment = new ActionStepperFragment();
        // Each call builds a new fragment, but all of them share this key's data.
        actionStepperFragment.setData(getData());
        return actionStepperFragment;
    }

    public static final class Factory {
        /**
         * The marker is ignored, and construction goes straight to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuWhiteActionStepperKey create(CmuWhiteStepperWork.ProcessData data) {
            // Null data is reported here, naming the parameter, before the value constructor's own
            // check could run.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_CmuWhiteActionStepperKey(data);
        }

        private Factory() {}
    }
}
