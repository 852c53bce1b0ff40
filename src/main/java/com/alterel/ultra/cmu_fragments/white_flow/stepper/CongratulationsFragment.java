/*
 * Shows the white flow's closing screen with a fixed energy message, whatever flow name the step
 * data holds. Its Done button steps the flow host back.
 */
package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

/** The end of the white energy flow: "Done" closes the flow back to the white home. */
public final class CongratulationsFragment extends WhiteStepFragment {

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
                // Done returns through the host's back navigation rather than opening a key; if
                // the fragment has no main activity, the click is ignored.
                activity.getMainFlowHost().goBack();
            }
        });
    }
}
