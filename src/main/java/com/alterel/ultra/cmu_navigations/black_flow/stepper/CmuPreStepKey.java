/*
 * Navigation key that carries one ProcessData value and hands it to a new PreStepFragment when its
 * fragment is built. Keys are made through the shared FACTORY, whose create passes the data to the
 * AutoValue_CmuPreStepKey subclass.
 */
package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.PreStepFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/**
 * Ключ для перехода к странице степпера
 */
public abstract class CmuPreStepKey extends CmuBaseKey {
    public static final PreStepFactory FACTORY = new PreStepFactory();

    public static final class PreStepFactory {
        public final CmuPreStepKey create(CmuBlackStepperWork.ProcessData data) {
            return new AutoValue_CmuPreStepKey(data);
        }

        /**
         * The private constructor keeps FACTORY the only factory object, so keys are obtained
         * through CmuPreStepKey.FACTORY.create.
         */
        private PreStepFactory() {}
    }

    public abstract CmuBlackStepperWork.ProcessData getProcessData();

    @Override
    protected BaseFragment createFragment() {
        // PreStepFragment gets the process data through a setter after construction, not through its
        // constructor.
        PreStepFragment fragment = new PreStepFragment();
        fragment.setProcessData(getProcessData());
        return fragment;
    }
}
