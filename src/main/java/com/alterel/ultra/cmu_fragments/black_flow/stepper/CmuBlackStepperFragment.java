/*
 * Subclasses supply the message for the step's feature, the button text and the click action. This
 * base fills the shared BlackStep layout with them once the view exists, and takes the screen
 * title from the feature. setProcessData must run before getTitleResId or onViewCreated, because
 * both read the feature from processData.
 */
package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.battery.Feature;
import app.flow.BaseFragment;
import app.flow.TransitionOptions;
import app.ui.binding.BlackStepBinding;

import com.alterel.ultra.R;

/**
 * A black-flow step screen around the action step (the pre-step and the result step): a message
 * about the step's feature and one button. CmuMainActivity sends back from it straight to the
 * navigator, with no exit dialog.
 */
public abstract class CmuBlackStepperFragment extends BaseFragment {
    private CmuBlackStepperWork.ProcessData processData;
    private BlackStepBinding binding;

    public final void setProcessData(CmuBlackStepperWork.ProcessData processData) {
        this.processData = processData;
    }

    public final CmuBlackStepperWork.ProcessData getProcessData() {
        return processData;
    }

    protected abstract int getMessageResId(Feature feature);

    protected abstract int getButtonResId();

    protected abstract void onButtonClicked();

    @Override
    public int getTitleResId() {
        // Any feature other than these four falls back to the base title; CPU, for example, gives
        // R.string.cpu_title.
        return switch (processData.getFeature()) {
            case MEMORY -> R.string.memory_title;
            case CPU -> R.string.cpu_title;
            case ENERGY -> R.string.energy_title;
            case JUNK -> R.string.junk_title;
            default -> super.getTitleResId();
        };
    }

    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BlackStepBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding read here was created in onCreateView, which runs before this method.
        binding.messageText.setText(getMessageResId(processData.getFeature()));
        binding.actionButton.setText(getButtonResId());
        binding.actionButton.setOnClickListener(v -> onButtonClicked());
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before super so that its views can be collected while the
        // fragment outlives its view.
        binding = null;
        super.onDestroyView();
    }
}
