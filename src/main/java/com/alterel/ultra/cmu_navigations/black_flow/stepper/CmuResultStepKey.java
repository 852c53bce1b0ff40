package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import app.flow.BaseFragment;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.ResultStepFragment;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;

/**
 * Key for the result step page; it carries the same process data as the pre-step key but opens a
 * ResultStepFragment.
 */
public abstract class CmuResultStepKey extends CmuBaseKey {
    public static final ResultStepFactory FACTORY = new ResultStepFactory();

    public static final class ResultStepFactory {
        public final CmuResultStepKey create(CmuBlackStepperWork.ProcessData data) {
            return new AutoValue_CmuResultStepKey(data);
        }

        private ResultStepFactory() {}
    }

    public abstract CmuBlackStepperWork.ProcessData getProcessData();

    @Override
    protected BaseFragment createFragment() {
        // Each call creates a new fragment and sets this key's data on it.
        ResultStepFragment fragment = new ResultStepFragment();
        fragment.setProcessData(getProcessData());
        return fragment;
    }
}
