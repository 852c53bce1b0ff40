/*
 * Runs one step of a multi-step flow for a single feature: memory, CPU, energy or junk. The
 * feature and step number come from the fragment's data argument, and they pick the title, the
 * looping animation, the three row texts and the action to run. An ads delegate, created in
 * onViewCreated, drives the step through progressListener. Each progress value updates the percent
 * text and the row check icons, and at exactly 50 it may open a one-time dialog. When the delegate
 * reports completion, the feature action runs on a background thread and the flow moves to the
 * result step. Pause, resume, back presses and both dialogs pause and resume the delegate, so it
 * is never resumed while a dialog is open.
 */
package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import com.alterel.ultra.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.actionads.AdPolicy;
import app.actionads.AdsDelegate;
import app.actionads.AdsListener;
import ads.AdManager;
import app.analytics.ActionDialogFragment;
import app.analytics.BackPressHandler;
import app.analytics.ProgressReporter;
import app.battery.BatteryModeManager;
import app.battery.Feature;
import app.core.SdkCore;
import app.flow.BaseFragment;
import app.flow.MainFlowHost;
import app.flow.TransitionOptions;
import app.launch.FunctionCallback;
import app.launch.FragmentArgs;
import logging.Logger;
import app.ui.binding.ActionStepBinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuResultStepKey;
import com.alterel.ultra.cmu_utilits.action_ads.CmuActionAdmobAdsDelegate;
import com.alterel.ultra.cmu_utilits.action_ads.CmuActionApplovinAdsDelegate;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements BackPressHandler so the host sends back presses here first; onBackPressed always
 * consumes them.
 */
public final class ActionStepFragment extends BaseFragment implements BackPressHandler {

    /**
     * Assigned in onCreateView and never cleared, so getBinding fails only before the first
     * inflation.
     */
    private ActionStepBinding binding;

    /**
     * Created by setupAds and cleared and nulled in onDestroyView. Every use checks it for null
     * first, so pause and resume calls outside that window do nothing.
     */
    private AdsDelegate adsDelegate;

    /**
     * Set near the end of onViewCreated, before setupAds, so it already exists when the delegate
     * can report completion; while it is null, onComplete does nothing.
     */
    private Runnable pendingAction;
    /**
     * Passed to the delegate constructor, so onViewCreated must assign it before setupAds; the
     * default feature branch leaves it empty.
     */
    private String stepKey = "";

    /**
     * Each field is non-null from the moment its dialog is created until one of its callbacks
     * runs, onResume dismisses it, or the view is destroyed. isReady and onResume read these
     * fields to decide whether a dialog is up.
     */
    private ActionDialogFragment fakeDialog;
    private ActionDialogFragment exitDialog;

    private boolean fakeDialogShown = false; // fake dialog tik bir marta chiqadi

    /**
     * Stays 0 until the first onPause and is later handed to isSplashStale in onResume.
     */
    private long pausedAtMillis = 0L; // onPause vaqti — overdue tekshirish uchun

    /**
     * Holds the single property reference for "data"; getData and setData pass index 0 to the
     * argument delegate as the property being accessed.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionStepFragment.class, "data", "getData()Lcom/alterel/ultra/cmu_fragments/black_flow/stepper/CmuBlackStepperWork$ProcessData;", 0))};
    /**
     * Stores the ProcessData that getData and setData read and write; all step data flows through
     * this one delegate.
     */
    private final ReadWriteProperty dataDelegate = FragmentArgs.argument();

    /**
     * Passed to the ads delegate, which calls back with progress, completion and readiness
     * queries; each callback reads this fragment's fields directly.
     */
    private final AdsListener progressListener = new AdsListener() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onProgress(int progress) {
            // Writes the value followed by a space and a percent sign, so 42 shows as "42 %".
            getBinding().progressText.setText(progress + " %");
            // Runs on every progress value, so the check icons and the one-time dialog follow the
            // same sequence the text shows.
            updateProgressIcon(progress);
        }

        @Override
        public void onComplete() {
            // Runs the feature action and then navigates away, so one completion ends this step.
            if (pendingAction != null) {
                pendingAction.run();
            }
        }

        @Override
        public boolean isReady() {
            // Reports ready while either the exit dialog or the fake dialog is on screen, and not
            // ready when neither is shown.
            ActionDialogFragment exit = exitDialog;
            boolean isExitShowing = (exit != null ? exit.getDialog() : null) != null && exit.getDialog().isShowing();
            if (!isExitShowing) {
                ActionDialogFragment fake = fakeDialog;
                boolean isFakeShowing = (fake != null ? fake.getDialog() : null) != null && fake.getDialog().isShowing();
                if (!isFakeShowing) {
                    return false;
                }
            }
            return true;
        }
    };

    @Override
    public int getTitleResId() {
        // Any feature outside the four known ones falls to the default branch and gets the app
        // name string.
        Feature feature = getData().getFeature();
        return switch (feature) {
            case MEMORY -> R.string.memory_title;
            case CPU -> R.string.cpu_title;
            case ENERGY -> R.string.energy_title;
            case JUNK -> R.string.junk_title;
            default -> com.bytedance.frameworks.encryptor.R.string.app_name;
        };
    }

    /**
     * Casts whatever the argument delegate returns, so a stored value of another type fails here
     * with a ClassCastException.
     */
    public final CmuBlackStepperWork.ProcessData getData() {
        return (CmuBlackStepperWork.ProcessData) this.dataDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setData(CmuBlackStepperWork.ProcessData processData) {
        // Throws for null before anything is stored, so the argument never holds null through this
        // setter.
        Intrinsics.checkNotNullParameter(processData, "<set-?>");
        this.dataDelegate.setValue(this, $$delegatedProperties[0], processData);
    }

    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true always consumes the press, so back never leaves this step directly.
        // Leaving happens only through the exit dialog's goBack callback, and a press while the
        // exit dialog exists opens nothing new.
        showExitDialog();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to container, because the fragment framework attaches the
        // returned root itself.
        this.binding = ActionStepBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Only the references are dropped here; the dialog fragments are not dismissed in this
        // method.
        this.exitDialog = null;
        this.fakeDialog = null;
        AdsDelegate delegate = this.adsDelegate;
        if (delegate != null) {
            // The delegate is cleared before the reference is dropped, so its resources are
            // released while it is still reachable.
            delegate.clear();
        }
        this.adsDelegate = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The time is recorded before the ads pause, so onResume always has a fresh pause time to
        // check.
        pausedAtMillis = System.currentTimeMillis(); // overdue tekshirish uchun vaqt saqlanadi
        pauseAds();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CmuMainActivity mainActivity = getMainActivity();
        // A null activity counts as not overdue, so the method falls through to the ad-resume
        // branch.
        boolean overdue = mainActivity != null && mainActivity.isSplashStale(pausedAtMillis);
        if (overdue) {
            // When overdue, both dialogs are dismissed and the method returns without resuming
            // ads, so the delegate stays paused after onPause.
            if (exitDialog != null) exitDialog.dismiss();
            exitDialog = null;
            if (fakeDialog != null) fakeDialog.dismiss();
            fakeDialog = null;
            return;
        }
        // active holat — reklama ko'rsatish kerak
        if (fakeDialog == null && exitDialog == null) {
            showAds();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Runnable runnable;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Formats the step number into the step label before the denominator is adjusted below.
        String string = getString(R.string.black_step_format, getData().getStep());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Replaces every case-sensitive "/ 5" in the formatted text. For example, "2 / 5" becomes
        // "2 / 3" when a refresh is needed and "2 / 7" otherwise. A label without "/ 5" is left
        // unchanged.
        String stepsText = getData().isNeedRefresh()
                ? StringsKt.replace(string, "/ 5", "/ 3", false)
                : StringsKt.replace(string, "/ 5", "/ 7", false);
        getBinding().fakeDialogText.setText(stepsText);


        Feature feature = getData().getFeature();

        // Both calls go through getBinding, so they rely on onCreateView having inflated the
        // binding first.
        setupAnimation();
        setStepTexts(feature, getData().getStep());

        // Picks the action and the ads key together. The default branch runs noOp and leaves
        // stepKey empty.
        switch (feature) {
            case CPU -> {
                runnable = () -> openCpuStep();
                stepKey = "cpu";
            }
            case ENERGY -> {
                runnable = () -> openEnergyStep();
                stepKey = "energy";

            }
            case JUNK -> {
                runnable = () -> onJunkStep();
                stepKey = "junk";
            }
            case MEMORY -> {
                runnable = () -> startBoostStep();
                stepKey = "memory";
            }
            default -> {
                runnable = () -> noOp();
            }
        }

        // Wraps the chosen action so onComplete starts it in the background and then moves on to
        // the result step.
        pendingAction = () -> runInBackgroundThen(runnable);

        // Must come last, because the delegate constructor reads stepKey and may start reporting
        // progress to a listener that needs pendingAction.
        setupAds();
    }

    private void pauseAds() {
        AdsDelegate delegate = adsDelegate;
        if (delegate != null) {
            delegate.pause();
        }
    }


    /**
     * Does nothing while an exit dialog already exists, so repeated back presses never stack
     * dialogs.
     */
    private void showExitDialog() {
        ActionDialogFragment current = exitDialog;
        if (current == null) {
            // Ads pause before the dialog appears and resume only through its second or third
            // callback.
            pauseAds();

            ActionDialogFragment dialog = exitDialog = new ActionDialogFragment();
            // The first callback leaves the flow through goBack without resuming ads; the other
            // two resume ads and stay on this step. Each callback clears exitDialog so a later
            // back press can build a new dialog.
            dialog.configure(R.string.black_exit_title, R.string.black_exit_leave, R.string.string01, new FunctionCallback(() -> {
                CmuMainActivity mainActivity = getMainActivity();
                if (mainActivity != null) {
                    MainFlowHost flowHost = mainActivity.getMainFlowHost();
                    if (flowHost != null) {
                        flowHost.goBack();
                    }
                }
                exitDialog = null;
                return Unit.INSTANCE;
            }), new FunctionCallback(() -> {
                callShowAds();
                exitDialog = null;
                return Unit.INSTANCE;
            }), new FunctionCallback(() -> {
                callShowAds();
                exitDialog = null;
                return Unit.INSTANCE;
            }));

            FragmentManager childFragmentManager = getChildFragmentManager();
            // Re-reads the field, which was assigned just above, so the dialog is shown only while
            // this fragment still holds it.
            ActionDialogFragment shownDialog = exitDialog;
            if (shownDialog != null) {
                // Shares the tag used by the fake dialog.
                shownDialog.show(childFragmentManager, "back_dialog_fake");
            }
        }


    }

    private void showFakeDialog() {
        // Shown at most once per fragment instance, since fakeDialogShown is never reset, and
        // never while a fake dialog already exists.
        if (fakeDialog != null || fakeDialogShown) return;
        // Set before the dialog is built, so a second progress value of 50 during setup cannot
        // show it again.
        fakeDialogShown = true;
        pauseAds();

        ActionDialogFragment dialog = fakeDialog = new ActionDialogFragment();
        // All three callbacks do the same thing: resume ads and clear the field. The dialog only
        // pauses the step and never ends it.
        dialog.configure(R.string.black_fake_title, R.string.black_fake_wait, R.string.black_fake_continue, new FunctionCallback(() -> {
            callShowAds();
            fakeDialog = null;
            return Unit.INSTANCE;
        }), new FunctionCallback(() -> {
            callShowAds();
            fakeDialog = null;
            return Unit.INSTANCE;
        }), new FunctionCallback(() -> {
            callShowAds();
            fakeDialog = null;
            return Unit.INSTANCE;
        }));

        FragmentManager childFragmentManager = getChildFragmentManager();
        ActionDialogFragment shownDialog = fakeDialog;
        if (shownDialog != null) {
            shownDialog.show(childFragmentManager, "back_dialog_fake");
        }
    }

    private void updateProgressIcon(int progress) {
        try {
            // Only an exact 50 triggers the fake dialog, so a progress sequence that skips 50
            // never shows it. It also needs a step divisible by 3, e.g. step 3 or 6, and no
            // refresh.
            if (progress == 50) {
                // Needs the step to be divisible by 3 and no refresh pending. For example, step 6
                // without a refresh shows the dialog, while step 6 with a refresh or step 4 does
                // not.
                int step = getData().getStep();
                if (step % 3 == 0) {
                    if (!getData().isNeedRefresh()) {
                        showFakeDialog();
                    }
                }
            }

            // Picks a single row per call by threshold: above 95 the third, above 60 the second,
            // above 30 the first, otherwise none. For example, progress 70 gives stepText2. Rows
            // marked by earlier calls keep their icon.
            TextView textView = progress > 95 ? getBinding().stepText3
                    : progress > 60 ? getBinding().stepText2
                    : progress > 30 ? getBinding().stepText1
                    : null;


            // The drawable is loaded even when no row is chosen; requireActivity throws if the
            // fragment is detached, and the catch below handles that.
            Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.black_ic_check);
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } catch (Exception e) {
            // Any exception in this callback, including a detached fragment or a null binding, is
            // recorded to Crashlytics instead of crashing the progress callback.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private ActionStepBinding getBinding() {
        ActionStepBinding viewBinding = binding;
        // Throws a NullPointerException if called before onCreateView has assigned the binding.
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding;
    }


    private boolean useAdmob() {
        CmuMainActivity activity = getMainActivity();
        AdManager adManager;
        // True only when the activity and its ad manager both exist and isInterstitialReady
        // returns false.
        boolean admobLoaded = activity != null && (adManager = activity.getAdManager()) != null && !adManager.isInterstitialReady();
        // The step must also not be a multiple of 4. For example, step 3 with no ready
        // interstitial gives true, and step 4 gives false.
        return admobLoaded && getData().getStep() % 4 != 0;
    }

    @SuppressLint("SetTextI18n")
    private void setupAds() {
        CmuMainActivity activity = getMainActivity();
        // With no activity, no delegate is made and every later ads call does nothing. The Admob
        // delegate gets useAdmob re-evaluated as its last argument, while the Applovin delegate
        // always gets true.
        this.adsDelegate = activity != null ?
                useAdmob()
                    ? new CmuActionAdmobAdsDelegate(activity, this, stepKey, progressListener, useAdmob())
                    : new CmuActionApplovinAdsDelegate(activity, this, stepKey, progressListener, true)
                : null;

        if (activity != null) {
            // The delegate starts only when the activity supplies an ad policy; otherwise it
            // exists but is never started, so onComplete and pendingAction are never reached.
            AdPolicy policy = activity.getInterModel();
            if (policy != null) {
                AdsDelegate delegate = this.adsDelegate;
                if (delegate != null) {
                    delegate.start(policy);
                }
            }
        }
    }

    private void callShowAds() {
        // Used by every dialog callback that resumes ads.
        showAds();
    }

    private void showAds() {
        AdsDelegate delegate = this.adsDelegate;
        // Does nothing before setupAds has run or after onDestroyView has nulled the delegate.
        if (delegate != null) {
            // Showing ads is delegated entirely to the delegate's resume.
            delegate.resume();
        }
    }

    private void setupAnimation() {
        ActionStepBinding viewBinding = getBinding();
        Feature feature = getData().getFeature();
        // An unknown feature reuses the energy animation.
        viewBinding.animationView.setAnimation(switch (feature) {
            case CPU -> R.raw.black_anim_cpu;
            case JUNK -> R.raw.black_anim_junk;
            case ENERGY -> R.raw.black_anim_energy;
            case MEMORY -> R.raw.black_anim_memory;
            default -> R.raw.black_anim_energy;
        });
        viewBinding.animationView.setRepeatCount(-1);
        viewBinding.animationView.playAnimation();
    }

    /**
     * Fills the three rows for the feature and step. Steps 2 to 7 load a string-array resource,
     * step 1 builds the rows from three single strings, and any other step reuses the step-two
     * array. For example, CPU step 5 loads black_cpu_five.
     */
    private void setStepTexts(Feature feature, int stepLevel) {
        String[] arr;

        switch (feature) {
            case CPU -> {
                switch (stepLevel) {
                    case 7 -> {
                        AppCompatActivity activity = getMainActivity();
                        // When the activity is null, checkNotNull throws here. Only the step-1
                        // branches fall back to empty strings instead.
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_seven) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 6 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_six) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 5 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_five) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 4 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_four) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 3 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_three) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 2 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 1 -> {
                        AppCompatActivity activity = getMainActivity();
                        // Uses an empty string when the activity or its resources are missing, so
                        // step 1 never throws for a detached fragment.
                        String first = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_cpu_step1_a);

                        activity = getMainActivity();
                        String second = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_cpu_step1_b);

                        activity = getMainActivity();
                        String third = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_cpu_step1_c);

                        arr = new String[]{first, second, third};
                    }
                    // Covers steps such as 0 or 8 with the step-two array instead of failing.
                    default -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_cpu_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                }
            }
            case ENERGY -> {
                switch (stepLevel) {
                    case 7 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_seven) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 6 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_six) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 5 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_five) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 4 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_four) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 3 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_three) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 2 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 1 -> {
                        AppCompatActivity activity = getMainActivity();
                        String first = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_energy_step1_a);

                        activity = getMainActivity();
                        String second = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_energy_step1_b);

                        activity = getMainActivity();
                        String third = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_energy_step1_c);

                        arr = new String[]{first, second, third};
                    }
                    default -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_energy_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                }
            }
            case JUNK -> {
                switch (stepLevel) {
                    case 7 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_seven) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 6 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_six) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 5 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_five) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 4 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_four) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 3 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_three) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 2 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 1 -> {
                        AppCompatActivity activity = getMainActivity();
                        String first = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_junk_step1_a);

                        activity = getMainActivity();
                        String second = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_junk_step1_b);

                        activity = getMainActivity();
                        String third = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_junk_step1_c);

                        arr = new String[]{first, second, third};
                    }
                    default -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_junk_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                }
            }
            case MEMORY -> {
                switch (stepLevel) {
                    case 7 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_seven) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 6 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_six) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 5 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_five) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 4 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_four) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 3 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_three) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 2 -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                    case 1 -> {
                        AppCompatActivity activity = getMainActivity();
                        String first = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_memory_step1_a);

                        activity = getMainActivity();
                        String second = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_memory_step1_b);

                        activity = getMainActivity();
                        String third = (activity == null || activity.getResources() == null) ? "" : activity.getResources().getString(R.string.black_memory_step1_c);

                        arr = new String[]{first, second, third};
                    }
                    default -> {
                        AppCompatActivity activity = getMainActivity();
                        String[] stringArray = activity != null ? activity.getResources().getStringArray(R.array.black_memory_two) : null;
                        Intrinsics.checkNotNull(stringArray);
                        arr = stringArray;
                    }
                }
            }
            default -> {
                // An unknown feature leaves three null entries, so all three rows end up with
                // empty text.
                arr = new String[3];
            }
        }

        // Every array loaded above must hold at least three entries, or the indexing below throws.
        ActionStepBinding viewBinding = getBinding();
        viewBinding.stepText1.setText(arr[0]);
        viewBinding.stepText2.setText(arr[1]);
        viewBinding.stepText3.setText(arr[2]);
    }


    private void runInBackgroundThen(Runnable action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // A new single-thread executor is created on every call, and shut down once its action ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
        executor.execute(action);
        executor.shutdown();
        // Runs on the calling thread right after submitting, so logging and navigation do not wait
        // for the feature action to finish.
        logActionAndFinish();
    }

    private void logActionAndFinish() {
        // Records the feature, the "action" stage and the step number before navigating.
        FlowStepTracker.trackFlowStep(getData().getFeature(), "action", getData().getStep());
        CmuMainActivity activity = getMainActivity();
        if (activity != null) {
            MainFlowHost flowHost = activity.getMainFlowHost();
            if (flowHost != null) {
                // transition options are left at their default value
                flowHost.navigateTo(CmuResultStepKey.FACTORY.create(getData()), null);
            }
        }
    }


    private void openEnergyStep() {
        // Passes the step number, not a percent value, as the mode selector.
        updateStepForProgress(getData().getStep());
    }

    private void openJunkStep() {
        // Starts a junk clean with a newly created reporter on each call.
        SdkCore.getInstance().getFeatures().getJunkCleaner().clean(new ProgressReporter());
    }

    private void openCpuStep() {
        optimizeCpu();
    }

    private void optimizeCpu() {
        // Runs the CPU monitor's optimize on the background thread that runInBackgroundThen
        // starts.
        SdkCore.getInstance().getFeatures().getCpuMonitor().optimize();
    }

    private void startBoostStep() {
        startBoost();
    }

    private void onJunkStep() {
        openJunkStep();
    }

    /**
     * The action for features outside the four known ones; completion then only logs and
     * navigates.
     */
    private void noOp() {
    }

    private void updateStepForProgress(int progress) {
        // Steps 0 to 2 choose normal mode, 3 and 4 extreme, 5 to 7 ultra; other values change
        // nothing. For example, step 4 enables extreme mode.
        BatteryModeManager batteryModeManager = SdkCore.getInstance().getFeatures().getBatteryModeManager();
        switch (progress) {
            case 0:
            case 1:
            case 2:
                batteryModeManager.enableNormalMode();
                return;
            case 3:
            case 4:
                batteryModeManager.enableExtremeMode();
                return;
            case 5:
            case 6:
            case 7:
                batteryModeManager.enableUltraMode();
                return;
            default:
                return;
        }
    }

    private void startBoost() {
        // Writes a debug line under the "boost" tag before starting the memory boost.
        Logger.tag("boost").debug("start");
        SdkCore.getInstance().getFeatures().getMemoryManager().boost();
    }


}
