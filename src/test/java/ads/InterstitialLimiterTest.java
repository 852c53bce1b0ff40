/*
 * Checks the singleton interstitial limiter's window kept in "AD_PREFS_HELPER". The first twenty
 * calls return false and the twenty-first returns true.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLimiterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final InterstitialLimiter limiter = InterstitialLimiter.INSTANCE;

    @Test
    public void twentyInterstitialsFitInAHalfHourWindowThenANewWindowStarts() {
        for (int i = 0; i < 20; i++) {
            assertFalse("interstitial " + (i + 1), limiter.canShowInterstitial(app));
        }
        assertTrue(limiter.canShowInterstitial(app));

        // A saved "inter_set_time" 31 minutes back lies past a half-hour window, so the next call
        // returns false again as a new window begins.
        long windowStart = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31);
        app.getSharedPreferences("AD_PREFS_HELPER", Context.MODE_PRIVATE).edit().putLong("inter_set_time", windowStart).apply();
        assertFalse(limiter.canShowInterstitial(app));
    }
}
