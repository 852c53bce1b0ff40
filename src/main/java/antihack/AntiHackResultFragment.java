/*
 * Builds the anti-hack result screen from two device settings, adding one row per check and a
 * headline that counts passed rows against all rows. Done pops back through the main flow host
 * when there is one. Each view creation also switches the anti-hack feature off and records flow
 * step 3.
 */
package antihack;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.battery.Feature;
import app.core.SdkCore;
import app.flow.BaseFragment;
import app.flow.MainFlowHost;
import app.flow.TransitionOptions;
import app.ui.binding.SecurityResultBinding;
import app.ui.binding.SecurityRowBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;

/**
 * The anti-hack check's result list: what the phone tells about its own protection (a screen lock
 * is set, USB debugging is off). Showing it ends the check, so the feature's flag goes down.
 */
public final class AntiHackResultFragment extends BaseFragment {
    private SecurityResultBinding binding;

    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public int getTitleResId() {
        return R.string.antihack_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SecurityResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        // isDeviceSecure is true when a PIN, pattern or password is set, so the shown state and
        // the pass value are the same.
        boolean screenLock = context.getSystemService(KeyguardManager.class).isDeviceSecure();
        // A missing setting reads as 0, which means off; for this row "on" is the failing state,
        // hence the negated pass flag.
        boolean usbDebugging = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        // Each row adds 1 or 0, so with a lock set and debugging on this gives 1 + 0 = 1.
        int passed = addRow(R.string.hack_check_screen_lock, screenLock, screenLock)
                + addRow(R.string.hack_check_usb_debugging, usbDebugging, !usbDebugging);
        // The total is the container's child count, read after both rows were attached.
        binding.headline.setText(getString(R.string.hack_summary, passed, binding.rows.getChildCount()));
        binding.details.setText(R.string.hack_note);
        binding.done.setOnClickListener(v -> {
            CmuMainActivity activity = getMainActivity();
            MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
            if (host != null) {
                host.goBack();
            }
        });
        // This runs in onViewCreated, so the flag goes down even if Done is never pressed.
        SdkCore.getInstance().getFeatures().getAntiHack().disableAntiHack();
        FlowStepTracker.trackFlowStep(Feature.ANTIHACK, "result", 3);
    }

    /** One check: its name and state, green when it passed, red otherwise. Returns 1 when it passed. */
    private int addRow(int labelRes, boolean on, boolean passed) {
        // Attaching to binding.rows right away is what makes the headline's child count include
        // this row.
        SecurityRowBinding row = SecurityRowBinding.inflate(LayoutInflater.from(requireContext()), binding.rows, true);
        row.label.setText(labelRes);
        row.value.setText(on ? R.string.hack_state_on : R.string.hack_state_off);
        row.value.setTextColor(requireContext().getColor(passed ? R.color.whiteb_safe : R.color.whiteb_danger));
        return passed ? 1 : 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
