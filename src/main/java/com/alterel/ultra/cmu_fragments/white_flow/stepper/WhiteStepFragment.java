/*
 * Base for the white step screens. The step data is stored as a serializable fragment argument
 * under "data" and read back from there. The title comes from the data, falling back to the base
 * fragment's own title when the data has none.
 */
package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import android.os.Bundle;

import app.flow.BaseFragment;
import app.flow.TransitionOptions;

/** A white step screen: it holds the step's data in its arguments and is titled by it. */
public abstract class WhiteStepFragment extends BaseFragment {
    public void setData(CmuWhiteStepperWork.ProcessData data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        setArguments(args);
    }

    public CmuWhiteStepperWork.ProcessData getData() {
        // setData must run first: without arguments getArguments returns null and this call
        // throws.
        return (CmuWhiteStepperWork.ProcessData) getArguments().getSerializable("data");
    }

    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public int getTitleResId() {
        Integer titleRes = getData().getTitleRes();
        return titleRes != null ? titleRes : super.getTitleResId();
    }
}
