/*
 * Drives CmuSplashAdmobAdsDelegate and CmuSplashApplovinAdsDelegate through showInterstitial on a
 * host activity and checks what each hands the analytics sink within five seconds of clock.
 * Consent gets checked, one notice and then the "after_splash_no_inter" event arrive, the progress
 * codes never go down and end at 100, and the ad counts as closed.
 */
package com.alterel.ultra.cmu_utilits.splash_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ads.AdManager;
import ads.ConsentManager;
import ads.StringFilter;

import inter.InterViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lorsaria.AnalyticsSink;
import lorsaria.LorsaRiaDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsDelegateTest {

    /**
     * The host doubles as the StringFilter handed to AdManager, and its test accepts every string.
     */
    public static class Host extends ComponentActivity implements StringFilter {
        @Override
        public boolean test(String str) {
            return true;
        }
    }

    /** The activity's side: "notice", the progress codes and "event <name>". */
    static final class Sink implements AnalyticsSink {
        /**
         * Notices and events share one list so the test can check their order.
         */
        final List<String> reports = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        private final Bundle extras = new Bundle();

        @Override
        public boolean isSessionActive() {
            return true;
        }

        @Override
        public String getSessionId() {
            return "start_flow_consent";
        }

        @Override
        public Bundle getExtras() {
            return extras;
        }

        @Override
        public void reportEvent(String screenName, Bundle params) {
            reports.add("event " + screenName);
        }

        /**
         * Errors are dropped, so they never show up in reports.
         */
        @Override
        public void reportError(String message, Bundle params) {
        }

        @Override
        public void reportNotice(String content, Bundle params) {
            reports.add("notice");
        }

        @Override
        public void reportCode(int code) {
            codes.add(code);
        }
    }

    @Test
    public void theSplashAsksForConsentRunsToOneHundredAndEndsOnceWithoutAnAd() {
        for (boolean admob : new boolean[]{true, false}) {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            InterViewModel model = new InterViewModel(new AdManager(host, host, true));
            Sink sink = new Sink();
            LorsaRiaDelegate delegate = admob
                    ? new CmuSplashAdmobAdsDelegate(host, host, sink)
                    : new CmuSplashApplovinAdsDelegate(host, host, sink);

            delegate.showInterstitial(model);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            assertTrue(ConsentManager.wasConsentChecked(host));
            // The exact list means no other notice or event was reported in either pass.
            assertEquals(List.of("notice", "event after_splash_no_inter"), sink.reports);
            assertEquals(100, (int) sink.codes.get(sink.codes.size() - 1));
            // Starting at one compares each code with the one before it, and equal neighbours
            // pass. An empty list already fails on the previous line, where index -1 throws.
            for (int i = 1; i < sink.codes.size(); i++) {
                assertTrue(sink.codes.get(i) >= sink.codes.get(i - 1));
            }
            assertTrue(delegate.isAdClosed());
        }
    }
}
