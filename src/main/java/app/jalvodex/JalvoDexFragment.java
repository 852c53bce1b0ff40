/*
 * Runs one step of a dead pixel test on a full-screen view whose background color, image and
 * looping animation follow a progress value. The ads delegate built in initAds reports progress to
 * stepperListener, which passes it to updateBackground and updateAnimation; its completion
 * callback calls goToNextStep, which logs the step and navigates on. The step number and flow name
 * come from the ProcessData argument read through getData. onViewCreated raises brightness when
 * allowed and hides the system bars, and onDestroyView undoes both.
 */
package app.jalvodex;

import com.alterel.ultra.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import binding.DeadPixelsBinding;

import kotlin.reflect.KProperty;

import ads.AdManager;

import app.analytics.BackPressHandler;
import app.flow.BaseFragment;
import app.flow.MainFlowHost;
import app.flow.TransitionOptions;
import app.launch.FragmentArgs;
import kotlin.properties.ReadWriteProperty;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_app.CmuApp;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.alterel.ultra.cmu_navigations.white_flow.dead_pixels.CmuJalvoDexCongratulationsKey;
import com.alterel.ultra.cmu_navigations.white_flow.stepper.CmuWhiteResultStepperKey;
import com.alterel.ultra.cmu_utilits.action_ads.CmuActionAdmobAdsDelegate;
import com.alterel.ultra.cmu_utilits.action_ads.CmuActionApplovinAdsDelegate;

import app.actionads.AdPolicy;
import app.actionads.AdsDelegate;
import app.actionads.AdsListener;

/**
 * Dead pixel test screen: full-brightness background colors or images that change
 * with the step and the reported progress.
 */
public final class JalvoDexFragment extends BaseFragment implements BackPressHandler {

    // ----- ViewBinding -----
    private DeadPixelsBinding binding;

    // ----- Data delegate -----
    private final ReadWriteProperty dataDelegate = FragmentArgs.argument();

    // ----- Ads -----
    private AdsDelegate adsDelegate;

    /**
     * Must run after onViewCreated has drawn the first state, because the delegate may start
     * sending progress as soon as start is called.
     */
    private void initAds() {
        CmuMainActivity cmuActivity = getMainActivity();
        // The delegate exists only when an activity is present. Admob or Applovin is picked by
        // CmuApp.Companion.isAdmob, and both get the same "dead_pixels" name and stepperListener,
        // so progress and completion reach this fragment either way.
        adsDelegate = (cmuActivity != null)
                ? CmuApp.Companion.isAdmob(cmuActivity)
                ? new CmuActionAdmobAdsDelegate(cmuActivity,
                this,
                "dead_pixels",
                stepperListener,
                isAdEnabled())
                : new CmuActionApplovinAdsDelegate(cmuActivity,
                this,
                "dead_pixels",
                stepperListener,
                isAdEnabled())
                : null;

        // start runs only when the activity supplies an AdPolicy; without one the delegate is
        // built but never started, so no progress or completion callbacks arrive.
        if (cmuActivity != null) {
            AdPolicy adsProvider = cmuActivity.getInterModel();
            if (adsProvider != null && adsDelegate != null) adsDelegate.start(adsProvider);
        }
    }

    @Override
    public boolean onBackPressed() {
        // BACK is always consumed. Going back and logging "back_home" happen only when a delegate
        // exists and its progress has not finished; otherwise the press does nothing.
        if (adsDelegate != null && !adsDelegate.isFinished()) {
            CmuMainActivity activity = getMainActivity();
            if (activity != null) {
                MainFlowHost mainFlowHost = activity.getMainFlowHost();
                if (mainFlowHost != null) mainFlowHost.goBack();
            }
            FlowStepTracker.trackFlowStep(getData().getFlowName(),
                    "back_home",
                    getData().getStep());
        }
        return true; // consume system BACK
    }

    // ====== Navigation / data model ======
    static final KProperty<?>[] delegatedProperties
            = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(JalvoDexFragment.class, "data",
            "getData()Lcom/alterel/ultra/cmu_fragments/white_flow/stepper/CmuWhiteStepperWork$ProcessData;",
            0))};

    /** Reads the step data from the delegate */
    public final CmuWhiteStepperWork.ProcessData getData() {
        // The delegate is keyed by the "data" property reference in delegatedProperties[0]; the
        // cast fails if the stored value is some other type.
        Object value = dataDelegate.getValue(this, delegatedProperties[0]);
        return (CmuWhiteStepperWork.ProcessData) value;
    }

    /** Stores the step data in the delegate */
    public final void setData(CmuWhiteStepperWork.ProcessData value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        dataDelegate.setValue(this, delegatedProperties[0], value);
    }

    // ====== UI updates by step/progress ======
    private int animationRes = 0;

    // Pending callbacks, cleared in onDestroyView
    private Handler handler;

    // Brightness helper
    private BrightnessController brightnessController;

    /** Specific UI transition requirements for this fragment */
    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, false, false);
    }

    // ====== Lifecycle ======
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DeadPixelsBinding.inflate(inflater, container, false);
        // Created here, with the activity as context, so it already exists when onViewCreated
        // checks the permission.
        brightnessController = new BrightnessController(requireActivity());
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Set full brightness for dead pixel test
        if (brightnessController.hasWriteSettings()) {
            // Skipped without WRITE_SETTINGS, so the test then runs at the user's current
            // brightness and nothing is saved to restore.
            brightnessController.saveAndMaximizeBrightness();
        }

        // Theme resource for the test screen
        requireActivity().setTheme(R.style.pixels_Theme_Test);
        requireActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // Draws the progress-0 state before any callback arrives: white for step 1, red for step
        // 2, the first image for step 3.
        updateBackground(0);
        initAds();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Theme resource restored after the test
        requireActivity().setTheme(R.style.Theme_ClearMaster);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // Safely restore brightness
        if (brightnessController != null && brightnessController.hasWriteSettings()) {
            // Writes back the level saved in onViewCreated; the controller is dropped afterwards
            // so a second restore cannot happen.
            brightnessController.restoreBrightness();
            brightnessController = null;
        }

        // Clean up Handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /** Returns the binding, failing if it is not set */
    private DeadPixelsBinding getBinding() {
        DeadPixelsBinding b = binding;
        Intrinsics.checkNotNull(b);
        return b;
    }

    /**
     * Picks the animation for the step and progress, e.g. step 1 at 60 gives pixels_anim_2 and
     * step 2 at 80 gives pixels_anim_1; any step other than 1 or 2 uses pixels_anim_2.
     */
    private void updateAnimation(int progress) {
        // Raw animation resources
        int animRes = (getData().getStep() == 1
                ? (progress > 50 ? R.raw.pixels_anim_2 : R.raw.pixels_anim_1)
                : (getData().getStep() == 2
                ? (progress >= 75 ? R.raw.pixels_anim_1 : R.raw.pixels_anim_2)
                : R.raw.pixels_anim_2));

        // animationRes starts at 0, so the first call always loads; later calls reload and restart
        // playback only when the chosen resource changes, not on every progress tick.
        if (animationRes != animRes) {
            animationRes = animRes;
            getBinding().animationView.setAnimation(animationRes);
            getBinding().animationView.setRepeatCount(-1); // repeat forever
            getBinding().animationView.playAnimation();
        }
    }

    /**
     * Each step maps progress to what is shown; a step other than 1, 2 or 3 changes nothing.
     */
    private void updateBackground(int progress) {
        switch (getData().getStep()) {
            case 1: {
                if (progress <= 50) {
                    getBinding().getRoot().setBackgroundColor(Color.WHITE);
                } else {
                    getBinding().getRoot().setBackgroundColor(Color.BLACK);
                }
                break;
            }
            case 2: {
                // Quarters of the 0 to 100 range: 30 falls in 25 to 49 and gives blue. A value
                // below 0 or above 100 matches no branch and keeps the previous color.
                if (progress >= 0 && progress < 25) {
                    getBinding().getRoot().setBackgroundColor(Color.parseColor("#FF0000")); // RED
                } else if (progress >= 25 && progress < 50) {
                    getBinding().getRoot().setBackgroundColor(Color.parseColor("#0000FF")); // BLUE
                } else if (progress >= 50 && progress < 75) {
                    getBinding().getRoot().setBackgroundColor(Color.parseColor("#008000")); // GREEN
                } else if (progress >= 75 && progress < 101) {
                    getBinding().getRoot().setBackgroundColor(Color.parseColor("#FFFF00")); // YELLOW
                }
                break;
            }
            case 3: {
                // Drawable resources, each shown with the previous one as placeholder
                if (progress >= 0 && progress < 25) {
                    // Same quarters as step 2, but with images loaded into imageView; 60 loads
                    // pixels_image_3 with pixels_image_2 shown until it is ready.
                    Glide
                            .with(requireActivity())
                            .load(R.drawable.pixels_image_1)
                            .into(getBinding().imageView);
                } else if (progress >= 25 && progress < 50) {
                    Glide
                            .with(requireActivity())
                            .load(R.drawable.pixels_image_2)
                            .placeholder(R.drawable.pixels_image_1)
                            .into(getBinding().imageView);
                } else if (progress >= 50 && progress < 75) {
                    Glide
                            .with(requireActivity())
                            .load(R.drawable.pixels_image_3)
                            .placeholder(R.drawable.pixels_image_2)
                            .into(getBinding().imageView);
                } else if (progress >= 75 && progress < 101) {
                    Glide
                            .with(requireActivity())
                            .load(R.drawable.pixels_image_4)
                            .placeholder(R.drawable.pixels_image_3)
                            .into(getBinding().imageView);
                }
                break;
            }
        }
    }

    /**
     * Returns early when detached, since getData and navigation need the fragment and its
     * activity.
     */
    private void goToNextStep() {
        if (getActivity() == null || (!isAdded())) return;

        // Logs the finished step, e.g. "step_2" for step 2, under the current flow name.
        String step = "step_" + getData().getStep();
        FlowStepTracker.trackFlowStep(getData().getFlowName(), step, getData().getStep());
        // processData is built from the current data before the key is chosen and read back below
        // for the result key.
        processData = CmuWhiteStepperWork.ProcessData.copy$default(getData(),
                null,
                null,
                0, null, 15, null);

        CmuBaseKey k;
        // Step 3 ends the test with the congratulations screen; every other step goes to the
        // result stepper carrying processData.
        if (getData().getStep() == 3) {
            k = CmuJalvoDexCongratulationsKey.factory.create();
        } else {
            CmuWhiteResultStepperKey.Factory factory = CmuWhiteResultStepperKey.factory;
            CmuWhiteStepperWork.ProcessData processData = this.processData;
            Intrinsics.checkNotNull(processData);
            k = factory.create(processData);
        }

        CmuMainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            MainFlowHost mainFlowHost = mainActivity.getMainFlowHost();
            if (mainFlowHost != null) mainFlowHost.navigateTo(k, null);
        }
    }

    /**
     * True only when the activity and its ad manager exist, no interstitial is ready, and the step
     * is odd.
     */
    private final boolean isAdEnabled() {
        CmuMainActivity mainActivity = getMainActivity();
        AdManager adManager;
        boolean adNotReady = mainActivity != null
                && (adManager = mainActivity.getAdManager()) != null
                && !adManager.isInterstitialReady();
        // Example: with no interstitial ready, step 1 or 3 gives true and step 2 gives false; with
        // one ready every step gives false.
        return adNotReady && (getData().getStep() % 2) != 0;
    }

    // --- Progress callbacks passed to the ads delegate
    private CmuWhiteStepperWork.ProcessData processData;
    /**
     * Shared by both delegate kinds; its callbacks are the only path by which progress and
     * completion reach this fragment.
     */
    private final AdsListener stepperListener = new AdsListener() {
        @Override
        public void onProgress(int progress) {
            // Ignores progress that arrives while the fragment is not attached, since both updates
            // read the binding and the step data.
            if (getActivity() != null && isAdded()) {
                updateBackground(progress);
                updateAnimation(progress);
            }
        }

        @Override
        public boolean isReady() {
            // Never holds the progress.
            return false;
        }

        @Override
        public void onComplete() {
            // Completion triggers navigation directly; goToNextStep does its own attachment check.
            goToNextStep();
        }

    };
}
