/*
 * Shows the dead-pixel test's intro tab and starts the test from its button. The click records
 * step 1 of the DEAD_PIXELS flow. It then pushes the test's first action screen with a ProcessData
 * carrying the feature, its title and step 1.
 */
package app.jalvodex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.battery.Feature;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_navigations.white_flow.dead_pixels.CmuJalvoDexActionKey;

/** White home tab: what the dead-pixel test does, and its start. */
public final class ReportTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pixels_report_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.pixels_report_start).setOnClickListener(v -> startTest());
    }

    /** The test starts at its first step: white and black. */
    private void startTest() {
        FlowStepTracker.trackFlowStep(Feature.DEAD_PIXELS, "start", 1);
        // The host must be a CmuMainActivity with a flow host; unlike the anti-hack screens, the
        // cast and the call below check neither type nor null.
        CmuWhiteStepperWork.ProcessData data =
                new CmuWhiteStepperWork.ProcessData(Feature.DEAD_PIXELS, R.string.dead_pixels_title, 1, null);
        ((CmuMainActivity) requireActivity()).getMainFlowHost().navigateTo(CmuJalvoDexActionKey.factory.create(data), null);
    }
}
