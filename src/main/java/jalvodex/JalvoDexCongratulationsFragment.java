/*
 * Shows the closing screen of the dead-pixel test in the shared white congratulations layout, with
 * the pixel test's title and text, and returns to the previous screen of the main flow when Done
 * is tapped.
 */
package jalvodex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.SdkCore;
import app.flow.BaseFragment;
import app.flow.TransitionOptions;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

/**
 * The end of the dead-pixel test: the test counts as done (the feature's flag goes down) and
 * "Done" closes the flow back to the white home.
 */
public final class JalvoDexCongratulationsFragment extends BaseFragment {

    @Override
    public TransitionOptions getTransitionOptions() {
        // The same transition flags as the offer and subscription screens.
        return new TransitionOptions(false, true, false);
    }

    @Override
    public int getTitleResId() {
        return R.string.dead_pixels_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.white_congratulations, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so the test counts as done as soon as this screen
        // shows, before Done is tapped, and a recreated view marks it again.
        SdkCore.getInstance().getFeatures().getJalvoDex().markChecked();
        TextView textView = view.findViewById(R.id.white_congrats_text);
        textView.setText(R.string.pixels_congrats_text);
        // goBack on the main flow host leaves this screen; when getMainActivity gives null, the
        // tap does nothing.
        view.findViewById(R.id.white_congrats_done).setOnClickListener(v -> {
            CmuMainActivity activity = getMainActivity();
            if (activity != null) {
                activity.getMainFlowHost().goBack();
            }
        });
    }
}
