/*
 * Checks the offer timer, whose start is kept under "offer_timer_start_time" in "timer_prefs".
 * Starting a countdown into a TextView shows close to twelve hours left, and stopping it ends the
 * running state. A saved start near twelve hours ago counts as expired.
 */
package app.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfferTimerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theOfferRunsTwelveHoursFromTheFirstCallAndCountsDown() {
        OfferTimer timer = new OfferTimer(app);
        assertFalse(timer.isExpired());

        TextView text = new TextView(app);
        timer.start(text, null);
        // After one idled second, the text starts with "11:59:5", that is, twelve hours minus a
        // few seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(timer.isRunning());
        assertTrue(text.getText().toString().startsWith("11:59:5"));
        timer.stopCountdown();
        assertFalse(timer.isRunning());

        // The start is set to now minus 43,200,000 ms plus 10,000 ms, leaving ten seconds of the
        // twelve hours, and isExpired is expected to return true.
        long started = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12) + TimeUnit.SECONDS.toMillis(10);
        app.getSharedPreferences("timer_prefs", Context.MODE_PRIVATE).edit().putLong("offer_timer_start_time", started).apply();
        assertTrue(timer.isExpired());
    }
}
