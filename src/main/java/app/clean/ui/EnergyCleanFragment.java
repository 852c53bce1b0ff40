/*
 * Shows estimated battery lifetimes in minutes for three battery modes and for the current mode,
 * and starts the energy-saving flow. In onStart a listener is registered on the battery mode
 * manager under the key "energyClean", and onStop removes it under the same key. Each battery
 * update is posted to the level view's message queue. The posted task then runs refreshTimes,
 * which writes each label through updateMinutes and showMinutes. startEnergyFlow logs an event,
 * resets the main flow host to the companion step for the ENERGY feature, and records the flow
 * step.
 */
package app.clean.ui;

import com.alterel.ultra.R;

import kotlin.jvm.internal.Intrinsics;

import base.BaseStepperFragment;

import app.ui.binding.StepperBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey;

import kotlin.text.StringsKt;

import app.core.SdkCore;
import app.flow.MainFlowHost;
import app.battery.BatteryModeManager;
import app.battery.Feature;

import timeutil.TimeUtils;

public final class EnergyCleanFragment extends BaseStepperFragment {
    // Picks the minutes label form from the last digit of the value.
    @SuppressLint({"SetTextI18n"})
    private final void showMinutes(int minutes, TextView textView) {
        String string;
        // A negative value gives a negative remainder, so it falls through to the many form.
        // Examples: 21 gives 1, which selects hours_one. 23 gives 3, which selects hours_few. 27
        // gives 7, which selects hours_many.
        int lastDigit = minutes % 10;
        if (lastDigit == 1) {
            string = getString(R.string.hours_one);
        } else if (2 <= lastDigit && lastDigit < 5) {
            string = getString(R.string.hours_few);
        } else {
            string = getString(R.string.hours_many);
        }
        Intrinsics.checkNotNull(string);
        // Line breaks in the resource text become spaces. The number is joined to the text with no
        // separator, so any space between them must come from the resource itself.
        textView.setText(minutes + StringsKt.replace(string, "\n", " ", false));
    }

    /**
     * Static bridge that lets the battery listener's refreshTimes reach the private showMinutes.
     */
    public static final void updateMinutes(EnergyCleanFragment energyCleanFragment, int minutes, TextView textView) {
        energyCleanFragment.showMinutes(minutes, textView);
    }

    @Override
    public void showViews() {
        // Each view is looked up again through getBinding(). A null binding leaves that view
        // unchanged.
        StepperBinding binding = getBinding();
        View contentView = null;
        View totalView = binding != null ? binding.totalMinutes : null;
        if (totalView != null) {
            totalView.setVisibility(View.VISIBLE);
        }
        StepperBinding binding2 = getBinding();
        View durationView = binding2 != null ? binding2.durationLabel : null;
        if (durationView != null) {
            durationView.setVisibility(View.VISIBLE);
        }
        StepperBinding binding3 = getBinding();
        if (binding3 != null) {
            contentView = binding3.contentView;
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startEnergyFlow(CmuMainActivity activity, String mode_name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The event name is built by string concatenation, so a null mode_name is logged as
        // "energy_saving_null".
        SdkCore.getInstance().getEventLogger().logEvent("energy_saving_" + mode_name);
        Bundle bundleOf = new Bundle();
        bundleOf.putString("mode", mode_name);
        MainFlowHost mainFlowHost = activity.getMainFlowHost();
        // Without a flow host the reset is skipped, but the step tracking below still runs.
        if (mainFlowHost != null) {
            CmuBlackStepperWork.ProcessData processData = new CmuBlackStepperWork.ProcessData(Feature.ENERGY, 1, 1, false, 8, null);
            mainFlowHost.resetToKey(CmuActionStepKey.COMPANION.create(processData));
        }
        FlowStepTracker.trackFlowStep(Feature.ENERGY, "start", 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored through the base class and read back. The check throws if
        // getBinding does not return the inflated binding.
        setBinding(StepperBinding.inflate(inflater, container, false));
        StepperBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        BatteryModeManager batteryModeManager = getBatteryModeManager();
        if (batteryModeManager != null) {
            // The key here must match the one passed to removeListener in onStop, or the listener
            // stays registered after the fragment stops.
            batteryModeManager.addListener("energyClean", new BatteryModeManager.BatteryListener() {

                private static final void refreshTimes(EnergyCleanFragment f, BatteryModeManager.BatteryData data) {
                    TextView estimatedView;
                    TextView levelView;
                    TextView modeView;
                    Intrinsics.checkNotNullParameter(f, "f");
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Updates are dropped once the fragment is detached, because getString inside
                    // showMinutes needs an attached context.
                    if (f.getActivity() != null && f.isAdded()) {
                        // The lifetime value is divided by 60 with integer division before
                        // rounding; for example, 7260 becomes 121.
                        int normalMinutes = TimeUtils.roundMinutes(data.getEstimatedLifetime().getNormal() / 60);
                        StepperBinding binding = f.getBinding();
                        TextView totalView = null;
                        if (binding != null) {
                            levelView = binding.levelMinutes;
                        } else {
                            levelView = null;
                        }
                        // If the binding was cleared between posting and running, this throws a
                        // NullPointerException rather than skipping the update.
                        Intrinsics.checkNotNull(levelView);
                        EnergyCleanFragment.updateMinutes(f, normalMinutes, levelView);
                        int ultraMinutes = TimeUtils.roundMinutes(data.getEstimatedLifetime().getUltra() / 60);
                        StepperBinding binding2 = f.getBinding();
                        if (binding2 != null) {
                            estimatedView = binding2.estimatedMinutes;
                        } else {
                            estimatedView = null;
                        }
                        Intrinsics.checkNotNull(estimatedView);
                        EnergyCleanFragment.updateMinutes(f, ultraMinutes, estimatedView);
                        int extremeMinutes = TimeUtils.roundMinutes(data.getEstimatedLifetime().getExtreme() / 60);
                        StepperBinding binding3 = f.getBinding();
                        if (binding3 != null) {
                            modeView = binding3.modeMinutes;
                        } else {
                            modeView = null;
                        }
                        Intrinsics.checkNotNull(modeView);
                        EnergyCleanFragment.updateMinutes(f, extremeMinutes, modeView);
                        // Unlike the three mode estimates, the current-mode value is not passed
                        // through TimeUtils.roundMinutes.
                        int currentModeMinutes = data.getLifetimeForCurrentMode() / 60;
                        StepperBinding binding4 = f.getBinding();
                        if (binding4 != null) {
                            totalView = binding4.totalMinutes;
                        }
                        Intrinsics.checkNotNull(totalView);
                        EnergyCleanFragment.updateMinutes(f, currentModeMinutes, totalView);
                    }
                }

                @Override
                public void onBatteryChanged(BatteryModeManager.BatteryData data) {
                    TextView levelMinutes;
                    Intrinsics.checkNotNullParameter(data, "data");
                    StepperBinding binding = EnergyCleanFragment.this.getBinding();
                    // View.post runs refreshTimes later on the main thread, so the labels are only
                    // touched there. If the binding or the level view is already null, nothing is
                    // posted.
                    if (binding != null && (levelMinutes = binding.levelMinutes) != null) {
                        final EnergyCleanFragment energyCleanFragment = EnergyCleanFragment.this;
                        levelMinutes.post(new Runnable() {
                            @Override
                            public final void run() {
                                refreshTimes(energyCleanFragment, data);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BatteryModeManager batteryModeManager = getBatteryModeManager();
        if (batteryModeManager != null) {
            // Unregisters by the same key used in onStart, so no updates arrive while the fragment
            // is stopped.
            batteryModeManager.removeListener("energyClean");
        }
    }
}
