/*
 * Navigation key for ActionStepFragment, bound to one stepper ProcessData. COMPANION.create checks
 * the data and builds AutoValue_CmuActionStepKey. CmuBaseKey.toFragment calls createFragment,
 * which passes the data to the fragment through setData, and then stores the key under "KEY" in
 * the fragment arguments.
 */
package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.ActionStepFragment;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

public abstract class CmuActionStepKey extends CmuBaseKey {
    public static final Companion COMPANION = new Companion(null);


    /**
     * Never null for instances built by create, because both create and the superclass constructor
     * reject null.
     */
    public abstract CmuBlackStepperWork.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        ActionStepFragment actionStepFragment = new ActionStepFragment();
        // The data is set before the fragment is returned, so it is in place before toFragment
        // sets the arguments.
        actionStepFragment.setData(this.getData());
        return actionStepFragment;
    }

    public static final class Companion {

        /**
         * The marker is never read; the single COMPANION passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CmuActionStepKey create(CmuBlackStepperWork.ProcessData data) {
            // Throws at once on a null argument, naming the parameter, before the constructor's
            // own check.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_CmuActionStepKey(data);
        }

        private Companion() {
        }



    }
}
