/*
 * Shows a status line and a start button on the shared SecurityTabBinding layout. A tap records
 * step 1 of the anti-hack flow. It then asks the hosting CmuMainActivity's MainFlowHost to open
 * the screen built by CmuAntihackCheckEmailKey.factory.
 */
package scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.battery.Feature;
import app.flow.MainFlowHost;
import app.ui.binding.SecurityTabBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.white_flow.antihack.CmuAntihackCheckEmailKey;

/**
 * White home page 3, the anti-hack scan: starts the check with the e-mail step. The check's result
 * puts AntiHackManager's flag down.
 */
public final class ScanTabFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    private SecurityTabBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SecurityTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.status.setText(R.string.hack_status);
        binding.start.setText(R.string.hack_start);
        binding.start.setOnClickListener(v -> startCheck());
    }

    private void startCheck() {
        FlowStepTracker.trackFlowStep(Feature.ANTIHACK, "start", 1);
        // The cast expects the fragment to sit in CmuMainActivity. A detached fragment gets null
        // here, and the tap then only records the step.
        CmuMainActivity activity = (CmuMainActivity) getActivity();
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            host.navigateTo(CmuAntihackCheckEmailKey.factory.create(), null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view tree be freed while the fragment object itself may
        // outlive it.
        binding = null;
    }
}
