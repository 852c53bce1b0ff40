package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.flow.BaseFragment;
import app.flow.TransitionOptions;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

/** The end of the white energy flow: "Done" closes the flow back to the white home. */
public final class CongratulationsFragment extends BaseFragment {

    public void setData(CmuWhiteStepperWork.ProcessData data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        setArguments(args);
    }

    public CmuWhiteStepperWork.ProcessData getData() {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.white_congratulations, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = view.findViewById(R.id.white_congrats_text);
        textView.setText(R.string.white_congrats_energy);
        view.findViewById(R.id.white_congrats_done).setOnClickListener(v -> {
            CmuMainActivity activity = getMainActivity();
            if (activity != null) {
                activity.getMainFlowHost().goBack();
            }
        });
    }
}
