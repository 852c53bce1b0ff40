/*
 * Runs one of three timed action screens, chosen by the "id" argument, and drives a circular
 * progress indicator while it runs. It then shows an interstitial ad and hands off to the result
 * screen. onCreateView picks the branch: the frost and energy ids play a fixed five-second
 * animation, while the System id feeds JunkScanner progress into the indicator and text. Each
 * branch goes through scheduleStart to loadAdAndShow, which reaches showResult either directly or
 * from the ad callbacks. If the activity is gone when showResult runs, finishOnResume holds the
 * pending result, across instance-state saves too, until onResume posts it.
 */
package com.alterel.ultra.frags;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alterel.ultra.R;
import com.alterel.ultra.cleanup.AppComponentProvider;
import com.alterel.ultra.cleanup.JunkScanner;
import com.alterel.ultra.instruments.AdHelper;
import com.alterel.ultra.instruments.billing.PremiumGate;
import com.alterel.ultra.navfrag.NavFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

public class ActionFragment extends NavFragment {
    private static final Interpolator progressBarInterpolator = new DecelerateInterpolator(2f);

    @BindView(R.id.action_progress_bar)
    CircularProgressIndicator progressBar;
    @BindView(R.id.background_transitional_image)
    ImageView backgroundAction;

    @BindView(R.id.action_back_image)
    ImageView actionBack;

    @BindView(R.id.progress_text_view)
    TextView progressText;

    @BindView(R.id.action_progress_bar_back_container)
    ImageView progressBarBack;


    /**
     * Created in onCreateView on the thread that builds the view, so scanner progress and the
     * delayed start both run on that thread's looper.
     */
    private Handler handler;
    /**
     * Set only for the System id.
     */
    private JunkScanner progressSource;

    /**
     * Set and started only for the frost id.
     */
    private AppComponentProvider backgroundTask;

    private SharedPreferences prefs;
    /**
     * True when a result was due while no activity was attached; saved in onSaveInstanceState and
     * restored in onViewCreated.
     */
    private boolean finishOnResume = false;
    /**
     * Read from "after_rewarded_argument"; when true the interstitial step is skipped, and the
     * result screen receives false as its second argument.
     */
    private boolean afterRewarded = false;

    /**
     * View animation that writes a linearly interpolated value into the indicator on every frame.
     */
    public class ProgressAnimation extends android.view.animation.Animation {
        private CircularProgressIndicator indicator;
        private float startValue, endValue;

        public ProgressAnimation(CircularProgressIndicator indicator, float fromValue, float toValue) {
            this.indicator = indicator;
            this.startValue = fromValue;
            this.endValue = toValue;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // From 0 to 100 at interpolatedTime 0.42 this gives 42; the int cast truncates, so
            // 99.9 shows as 99.
            float value = startValue + (endValue - startValue) * interpolatedTime;
            indicator.setCurrentProgress((int) value);
        }
    }

    /**
     * Posts the result screen when attached, otherwise defers it to onResume through
     * finishOnResume.
     */
    private void showResult() {
        if (getActivity() != null) {
            getMainActivity().postResultScreen(getResourceForId(), !afterRewarded);
        } else {
            finishOnResume = true;
        }
    }

    @Override
    public boolean isAdsEnabled() {
        return false;
    }

    /**
     * Returns null without arguments; the comparisons elsewhere call equals on the literal, so a
     * null id just matches nothing.
     */
    private String getRequestId() {
        return getArguments() != null ? getArguments().getString("id") : null;
    }

    /**
     * A progress of -1 means a fixed five-second run from 0 to 100 with percentage text; any other
     * value is a target percentage to animate toward.
     */
    private void animateProgress(int progress) {
        progressBar.setMaxProgress(100d);

        ObjectAnimator animator =
                ObjectAnimator.ofInt(progressBar, "progress", 0, 100);

        if (progress == -1) {
            int duration = 5000;

            animator.setDuration(duration);
            Animation progressAnimation =
                    new ProgressAnimation(progressBar, 0, 100);
            progressAnimation.setDuration(duration);

            // Renders, for example, 37.6 as "37 %".
            progressBar.setProgressTextAdapter(value -> ((int) value) + " %");
            progressBar.setAnimation(progressAnimation);

            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            // The screen is kept on only in this branch and only while attached; onStop clears the
            // flag.
            if (getActivity() != null) {
                progressBar.setCurrentProgress(progress);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // A single value replaces the 0..100 pair, so the animator runs from the property's
            // current value to the new progress.
            animator.setIntValues(progress);
        }

        animator.start();
    }


    private void loadAdAndShow() {
        // The delayed call can arrive after the fragment has detached; it then returns here and no
        // result is posted.
        if (getContext() == null) return;
        prefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);
        int counter = prefs.getInt("Counter", 0);
        // getInt defaults to 0, so for a non-premium user the preferences are cleared when the key
        // is absent or holds any non-negative count.
        if (!getMainActivity().getBillingManager().isPremiumActive() && counter >= 0) {
            prefs.edit().clear().apply();
        }
        // The rewarded path goes straight to the result without an interstitial.
        if (afterRewarded) {
            showResult();
        } else {
            AdHelper adHelper = getMainActivity().getInterstitial();
            // A missing interstitial is reported to Crashlytics and the result is shown anyway, so
            // the flow does not stall.
            if (adHelper == null) {
                FirebaseCrashlytics.getInstance().recordException(
                        new IllegalStateException("ActionFragment.start() - adUtil is null")
                );
                showResult();
                return;
            }
            // Only onAdClosed and onAdFailed post the result; a shown ad holds it until the activity is back.
            adHelper.load(true, new AdHelper.AdCallback() {
                @Override
                public void onAdClosed() {
                    showResult();
                }

                @Override
                public void onAdOpened() {
                    // Opening the ad only marks navigation as ready.
                    if (getMainActivity() != null) {
                        getMainActivity().markReadyForNav();
                    }
                }

                @Override
                public void onAdFailed() {
                    showResult();
                }
            });
        }
    }

    /**
     * Every branch of onCreateView reaches the ad and result step through this delay.
     */
    private void scheduleStart(long delayMs) {
        handler.postDelayed(this::loadAdAndShow, delayMs);
    }

    // String resource shown on the result screen for the current action
    private int getResourceForId() {
        // Returns 0 when there are no arguments or the id is not one of the three.
        if (getArguments() != null) {
            if ("frost_Id_String".equals(getRequestId())) {
                return R.string.cpu_cooled;
            } else if ("System_Id_String".equals(getRequestId())) {
                return R.string.junk_cleaned;
            } else if ("energy_Id_String".equals(getRequestId())) {
                return R.string.energy_saved;
            }
        }
        return 0;
    }

    @Override
    public int getTitleResId() {
        // Any other id, including null, falls through to the energy saver title.
        if ("frost_Id_String".equals(getRequestId())) {
            return R.string.cpu_cooler;
        } else if ("System_Id_String".equals(getRequestId())) {
            return R.string.system_cleaner;
        } else {
            return R.string.energy_saver;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action, container, false);
        ButterKnife.bind(this, view);

        handler = new Handler();

        progressBar.clearAnimation();

        if (getArguments() != null) {
            // A missing key reads as false.
            afterRewarded = getArguments().getBoolean("after_rewarded_argument");

            if ("frost_Id_String".equals(getArguments().getString("id"))) {
                backgroundTask = getApp().getAppComponentProvider();

                Glide.with(view).load(R.drawable.action_background).into(backgroundAction);
                Glide.with(view).load(R.drawable.action_back).into(actionBack);
                // The provider is started before the animation and the five-second timer begin.
                backgroundTask.start();

                animateProgress(-1);

                // 5000 ms matches the animation length, so the ad and result follow as the bar
                // reaches 100.
                scheduleStart(5000L);
            } else if ("System_Id_String".equals(getArguments().getString("id"))) {
                progressSource = getApp().getJunkScanner();

                Glide.with(view).load(R.drawable.action_background).into(backgroundAction);
                Glide.with(view).load(R.drawable.action_back).into(actionBack);

                // onProgress posts to the handler, so the text and bar are updated on the
                // handler's thread whichever thread the scanner reports from.
                progressSource.scan(new JunkScanner.ScanCallback() {
                    private void updateProgress(String text, int progress) {
                        progressText.setText(text);
                        animateProgress(progress);
                    }

                    @Override
                    public void onProgress(int progress, String text) {
                        handler.post(() -> updateProgress(text, progress));
                    }

                    @Override
                    public void onFinish() {
                        // The result step waits two seconds after the scan finishes.
                        scheduleStart(2000L);
                    }
                });
            } else if("energy_Id_String".equals(getArguments().getString("id"))) {
                Glide.with(view).load(R.drawable.action_background).into(backgroundAction);
                Glide.with(view).load(R.drawable.action_back).into(actionBack);

                animateProgress(-1);

                scheduleStart(5000L);
            }
        }
        // An unknown or missing id leaves the screen without animation and never schedules the ad
        // or result.
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Context context = getContext();
        // Throws NullPointerException if the fragment no longer has a context.
        Objects.requireNonNull(context);
        // The rate dialog is offered only while PremiumGate reports active.
        if (new PremiumGate(context).isActive()) {
            getMainActivity().maybeShowRateDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            // Reset before posting so a later resume cannot post the result twice.
            finishOnResume = false;
            getMainActivity().postResultScreen(getResourceForId(), !afterRewarded);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps a deferred result alive across recreation; onViewCreated reads it back.
        outState.putBoolean("finishOnResume", finishOnResume);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (getActivity() != null) {
            // Undoes the keep-screen-on flag that animateProgress sets for scanner progress.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            finishOnResume = savedInstanceState.getBoolean("finishOnResume", false);
        }
    }
}
