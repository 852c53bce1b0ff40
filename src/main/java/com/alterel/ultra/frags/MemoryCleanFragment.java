/*
 * Runs a five-second memory clean screen: it shows current RAM usage from the shared
 * MemoryBooster, and a button click starts the clean. startCleaning locks the pager and back
 * button, animates the progress bar, and calls boost() to get the freed amount. runCleanCountdown
 * then refreshes the usage figures and re-enables everything. Next, playResultAnimation shows the
 * freed amount and, for non-premium users, clears the run counter and hands off to
 * showInterstitial. Both ad and no-ad paths end in navigateToResult. State shared across these
 * steps lives in fields: freedAmount, resultAnimation, counterPrefs and viewPager.
 */
package com.alterel.ultra.frags;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.cleanup.MemoryBooster;
import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.instruments.AdHelper;
import com.alterel.ultra.instruments.ProgressAnimationHelper;
import com.alterel.ultra.instruments.billing.PremiumGate;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DecimalFormat;

public class MemoryCleanFragment extends Fragment {
    /**
     * A factor of 2 makes the progress sweep slow down more sharply near 100 than the default
     * deceleration.
     */
    private static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator(2);
    private ProgressAnimationHelper progressAnimator = new ProgressAnimationHelper();

    /**
     * Set by playResultAnimation and read by navigateToResult, which clears its fill-after; every
     * path to navigateToResult starts from playResultAnimation, so it is non-null there.
     */
    private Animation resultAnimation;
    private SharedPreferences counterPrefs;

    private ViewPager viewPager;

    private Handler mainHandler = new Handler();
    private PremiumGate premiumGate;

    /**
     * Ignores the message code sent with each countdown tick and just keeps the clean button
     * disabled for the whole countdown.
     */
    private Handler buttonHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            memoryButton.setEnabled(false);
        }
    };

    private MemoryBooster memoryStats;
    /**
     * Megabytes returned by boost() in startCleaning; it is assigned before that click handler
     * returns, so it is already set when the countdown finishes and playResultAnimation prints it.
     */
    private long freedAmount;

    @BindView(R.id.progress_bar_top_guideline_memory)
    Space progressBarTopGuidelineMemory;

    @BindView(R.id.progress_bar_bottom_guideline_memory)
    Space progressBarBottomGuidelineMemory;

    @BindView(R.id.progress_bar_memory)
    CircularProgressIndicator progressBarMemory;

    @BindView(R.id.clean_button_memory)
    Button memoryButton;

    @BindView(R.id.progress_bar_text_memory)
    TextView usedRamText;

    @BindView(R.id.progress_bar_subtext_memory)
    TextView totalMemory;

    @BindView(R.id.memory_progress_bar)
    CircleProgress memoryProgressBar;

    @BindView(R.id.busy_memory_text)
    TextView busyMemoryText;

    @BindView(R.id.finish_image)
    ImageView finishImage;

    @BindView(R.id.freed_text)
    TextView freedText;

    @BindView(R.id.freed_memory)
    TextView freedMemory;

    @BindView(R.id.view)
    ConstraintLayout view;

    @BindView(R.id.background)
    ImageView background;

    /**
     * Integer percentage that truncates, e.g. 3000 used of 4000 gives 300000 / 4000 = 75; a zero
     * max returns 0 instead of dividing by zero.
     */
    private long percentOf(long value, long max) {
        if (max == 0)
            return 0;
        return value * 100 / max;
    }

    /**
     * With firstTime it skips the ad entirely; otherwise it loads an interstitial and navigates
     * when the ad fails or is closed, so the result screen is reached on each outcome except an ad
     * that never reports back.
     */
    private void showInterstitial(final boolean firstTime) {
        if (firstTime) {
            navigateToResult(true);
            return;
        }

        AdHelper adHelper = getMainActivity().getInterstitial();

        // With no interstitial helper, the condition is reported to Crashlytics and the result
        // screen is still shown, so the flow never stalls.
        if (adHelper == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(
                    "MemoryCleanFragment.showInterstitial() - adUtil is null"));
            navigateToResult(true);
            return;
        }

        adHelper.load(true, new AdHelper.AdCallback() {
            @Override
            public void onAdFailed() {
                navigateToResult(false);
            }

            @Override
            public void onAdOpened() {
                // The activity may already be gone when the ad opens, so the call is skipped
                // rather than casting a null.
                if (getMainActivity() != null) {
                    getMainActivity().markReadyForNav();
                }
            }

            @Override
            public void onAdClosed() {
                navigateToResult(false);
            }
        });
    }

    /**
     * The 5000 ms duration matches the ObjectAnimator in startCleaning, so the bar reaches 100 as
     * the countdown ends; the computed tick progress runs from 0 to 100 in steps of 50 ms.
     */
    private void runCleanCountdown(final boolean firstTime) {
        new CountDownTimer(5000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = (int) ((5000 - millisUntilFinished) / 50);
                buttonHandler.sendEmptyMessage(progress);
            }

            @Override
            public void onFinish() {
                // The fragment may have been detached during the five seconds; getString and the
                // views below need a context.
                if (getContext() == null) return;

                if (getActivity() != null) {
                    getMainActivity().unblockBack();
                }

                // Clearing the touch listener installed in startCleaning lets the pager swipe
                // again.
                viewPager.setOnTouchListener(null);

                // Usage is re-read so the figures reflect memory after boost().
                usedRamText.setText( percentOf(memoryStats.getUsedMemoryMb(), memoryStats.getTotalMemoryMb()) + " " + getString(R.string.used));
                progressBarMemory.setCurrentProgress((int) percentOf(memoryStats.getUsedMemoryMb(), memoryStats.getTotalMemoryMb()));
                busyMemoryText.setText(memoryStats.getUsedMemoryMb() + " " + getString(R.string.mb));

                memoryButton.setEnabled(true);
                playResultAnimation(firstTime);
            }
        }.start();
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    private void playResultAnimation(final boolean firstTime) {
        resultAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.appear);
        resultAnimation.setDuration(1500);

        freedMemory.setText(freedAmount + " " + getString(R.string.mb));
        view.startAnimation(resultAnimation);

        resultAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                // 500 ms after the appear animation ends, the progress bar is reset and the ad
                // decision is made.
                mainHandler.postDelayed(() -> {
                    if (getContext() == null) return;

                    memoryProgressBar.setProgress(0);

                    // The counter incremented in startCleaning is read back; since it is at least
                    // 1 after any clean, the check below turns on premium status alone.
                    counterPrefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);
                    int counter = counterPrefs.getInt("Counter", 0);

                    if (!premiumGate.isActive() && counter >= 0) {
                        SharedPreferences.Editor editor = counterPrefs.edit();
                        // The whole Counter_Id file is cleared, which resets the counter to 0 for
                        // the next run.
                        editor.clear();
                        editor.commit();

                        if (getActivity() != null) {
                            showInterstitial(firstTime);
                        } else {
                            animation.setFillAfter(false);
                        }
                    }
                }, 500);
                // Clears fill-after a second after the animation ends, whether or not the ad path
                // ran.
                mainHandler.postDelayed(() -> animation.setFillAfter(false), 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * The order matters: input is locked first, then the counter is bumped, then the bar animation
     * and countdown are started, and only then is boost() called.
     */
    private void startCleaning(View view) {
        if (getActivity() == null) return;

        ((App) getActivity().getApplicationContext()).getBackgroundEvents().onCleanStarted();
        ((App) getActivity().getApplicationContext()).getAnalytics().logEvent("memory_cleaning_start");

        // Consuming every touch stops the pager from swiping away mid-clean; runCleanCountdown
        // removes this listener.
        viewPager.setOnTouchListener((v, motionEvent) -> true);

        int counter = counterPrefs.getInt("Counter", 0);
        // counterPrefs must already be set, which onCreateView does; apply() writes
        // asynchronously.
        counterPrefs.edit().putInt("Counter", ++counter).apply();

        getMainActivity().blockBack();
        memoryProgressBar.clearAnimation();
        ObjectAnimator animation = ObjectAnimator.ofInt(memoryProgressBar, "progress", 0, 100);
        animation.setInterpolator(decelerateInterpolator);
        animation.setDuration(5000);
        animation.start();

        runCleanCountdown(false);

        freedAmount = memoryStats.boost();
    }

    private void navigateToResult(final boolean firstTime) {
        if (getActivity() != null) {
            // The flag is inverted, so ad-driven calls (firstTime false) pass true and the direct
            // paths pass false.
            getMainActivity().postResultScreen(R.string.ram_cleaned, !firstTime);
        }
        resultAnimation.setFillAfter(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.memory_clean_fragment, container, false);

        // Views must be bound before any of the setup below touches the annotated fields.
        ButterKnife.bind(this, view);

        premiumGate = new PremiumGate(getActivity());

        progressAnimator.start(
                progressBarTopGuidelineMemory,
                progressBarBottomGuidelineMemory,
                background);

        // The ViewPager is looked up on the host activity because it lives outside this fragment's
        // layout.
        viewPager = getActivity().findViewById(R.id.viewPager);

        memoryStats = ((App) getContext().getApplicationContext()).getMemoryBooster();

        long percentage = percentOf(memoryStats.getUsedMemoryMb(), memoryStats.getTotalMemoryMb());

        busyMemoryText.setText(memoryStats.getUsedMemoryMb() + " " + getString(R.string.mb));
        usedRamText.setText(percentage + getString(R.string.used));

        progressBarMemory.setMaxProgress(100);
        progressBarMemory.setCurrentProgress((int) percentage);

        counterPrefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);

        // Totals above 1000 MB are shown in GB with one decimal, e.g. 3800 MB gives 3800 / 1000 =
        // 3.8, formatted as "3.8".
        if (memoryStats.getTotalMemoryMb() > 1000) {
            double value = memoryStats.getTotalMemoryMb();
            DecimalFormat df = new DecimalFormat("##.0");
            totalMemory.setText(df.format(value / 1000) + getString(R.string.gb));
        } else {
            totalMemory.setText(memoryStats.getTotalMemoryMb() + getString(R.string.mb));
        }

        memoryButton.setOnClickListener(this::startCleaning);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the background animation started in onCreateView so it does not outlive the view.
        progressAnimator.stop(background);
    }
}
