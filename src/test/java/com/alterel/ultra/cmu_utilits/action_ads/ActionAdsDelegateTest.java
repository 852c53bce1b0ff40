/*
 * Runs CmuActionApplovinAdsDelegate on a bare activity twice, once with the banner flag set and
 * once without. A recording AdsListener checks that the step's progress ends at 100 and that it
 * completes exactly once, even after more clock time. Step and runFor are package-visible so that
 * AdmobActionAdsDelegateTest can reuse them.
 */
package com.alterel.ultra.cmu_utilits.action_ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import ads.AdManager;

import app.actionads.AdsListener;
import app.analytics.BannerPrefs;

import inter.InterViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionAdsDelegateTest {

    public static class Host extends ComponentActivity {
    }

    /**
     * Keeps only the latest progress value and counts completions; isReady always answers false.
     */
    static final class Step implements AdsListener {
        int progress;
        int completions;

        @Override
        public void onProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public void onComplete() {
            completions++;
        }

        @Override
        public boolean isReady() {
            return false;
        }
    }

    /**
     * Advances the paused main looper's clock by that many seconds and runs every task that falls
     * due on the way.
     */
    static void runFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** With the ads flag on the MAX load reports no fill; with it off nothing is loaded. */
    @Test
    public void theApplovinStepReachesOneHundredAndCompletesOnceWithoutAnAd() {
        for (boolean adsFlag : new boolean[]{true, false}) {
            ComponentActivity host = Robolectric.buildActivity(Host.class).setup().get();
            if (adsFlag) BannerPrefs.instance.markBannerShown(host);
            InterViewModel model = new InterViewModel(new AdManager(host, filter -> true, true));
            Step step = new Step();
            new CmuActionApplovinAdsDelegate(host, host, "memory", step, true).start(model);

            runFor(15);
            assertEquals(100, step.progress);
            assertEquals(1, step.completions);
            // Thirty more seconds give any late timer a chance to fire; the count staying at one
            // shows that none completes the step again.
            runFor(30);
            assertEquals(1, step.completions);
            // Clears the "WAD_HELPER" preferences before the next pass of the loop.
            host.getSharedPreferences("WAD_HELPER", 0).edit().clear().apply();
        }
    }
}
