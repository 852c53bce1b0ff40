/*
 * Runs the e-mail step of the anti-hack flow from the Check button, which tests the trimmed
 * address's form with isEmailAddress. A bad address shows the error line and records step 2 as
 * "email_invalid". A good one hides the error, records "email_checked" and pushes the anti-hack
 * list screen through the main flow host.
 */
package antihack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.battery.Feature;
import app.flow.BaseFragment;
import app.flow.MainFlowHost;
import app.flow.TransitionOptions;
import app.launch.PackageUtilsKt;
import app.ui.binding.EmailCheckBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.white_flow.antihack.CmuAntihackListKey;

/**
 * The anti-hack check's e-mail step: the address is checked on the phone (its form) and only a
 * well-formed one leads on to the result list.
 */
public final class EmailCheckFragment extends BaseFragment {
    private EmailCheckBinding binding;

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
        binding = EmailCheckBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.check.setOnClickListener(v -> checkAddress());
    }

    private void checkAddress() {
        // Trimming first means surrounding spaces don't make an otherwise well-formed address
        // fail.
        String address = binding.emailInput.getText().toString().trim();
        if (!PackageUtilsKt.isEmailAddress(address)) {
            binding.emailError.setVisibility(View.VISIBLE);
            FlowStepTracker.trackFlowStep(Feature.ANTIHACK, "email_invalid", 2);
            return;
        }
        binding.emailError.setVisibility(View.GONE);
        FlowStepTracker.trackFlowStep(Feature.ANTIHACK, "email_checked", 2);
        // With no main activity or no flow host, the click still records the step but stays on
        // this screen.
        CmuMainActivity activity = getMainActivity();
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            host.navigateTo(CmuAntihackListKey.factory.create(), null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the old view tree; the click handler only runs
        // while the view exists.
        binding = null;
    }
}
