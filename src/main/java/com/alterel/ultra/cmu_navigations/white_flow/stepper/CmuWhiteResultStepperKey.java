/*
 * Navigation key for the result stepper screen. createFragment makes a ResultStepperFragment and
 * gives it the key's ProcessData. Instances come from the static factory, which validates that
 * data is non-null and returns the Parcelable value implementation, so keys compare and restore by
 * their data.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.ResultStepperFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuWhiteResultStepperKey extends CmuBaseKey {
    public abstract CmuWhiteStepperWork.ProcessData getData();

    /**
     * Shared factory through which callers create result stepper keys.
     */
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseFragment createFragment() {
        // Despite the local variable's name, this creates a ResultStepperFragment, which receives
        // the key's data.
        ResultStepperFragment actionStepperFragment = new ResultStepperFragment();
        actionStepperFragment.setData(getData());
        return actionStepperFragment;
    }

    public static final class Factory {
        /**
         * Ignores its marker argument and delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuWhiteResultStepperKey create(CmuWhiteStepperWork.ProcessData data) {
            // Rejects null data up front, naming the "data" parameter in the failure.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_CmuWhiteResultStepperKey(data);
        }

        private Factory() {}
    }
}
