/*
 * Navigation key for the congratulations screen. createFragment builds a CongratulationsFragment
 * and hands it this key's ProcessData. Keys are made through the static factory, which rejects
 * null data and returns the Parcelable value implementation, so that implementation provides
 * getData.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CongratulationsFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuCongratulationsKey extends CmuBaseKey {
    public abstract CmuWhiteStepperWork.ProcessData getData();

    /**
     * Shared factory instance that callers use to create keys; the marker passed in is ignored.
     */
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseFragment createFragment() {
        CongratulationsFragment congratulationsFragment = new CongratulationsFragment();
        // The fragment gets the same ProcessData instance the key holds.
        congratulationsFragment.setData(getData());
        return congratulationsFragment;
    }

    public static final class Factory {
        /**
         * The marker argument is not used; the constructor simply delegates to the private no-arg
         * one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuCongratulationsKey create(CmuWhiteStepperWork.ProcessData data) {
            // Fails on null before construction, so the error names the "data" parameter rather
            // than showing the value class's message.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_CmuCongratulationsKey(data);
        }

        private Factory() {}
    }
}
