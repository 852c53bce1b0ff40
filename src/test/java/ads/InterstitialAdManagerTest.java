/*
 * Robolectric tests of the interstitial manager obtained from AdManager, with every LoadListener
 * callback recorded as a string so order and count can be asserted. They cover a no-fill result
 * shared by two overlapping load calls and refusals by the request limiter kept in the
 * "AD_PREFS_HELPER" preferences. They also cover a result held back while the host activity is
 * paused.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.lanbelix.sdk.ads.AdLoadingException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    public static class Host extends ComponentActivity {
    }

    /** Writes down each callback: "loading", "retry", "error <code> <message>". */
    static final class Recorder implements InterstitialAdManager.LoadListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onError(Throwable th) {
            // Any other Throwable fails the test here with a ClassCastException, so every error is
            // expected to be an AdLoadingException.
            AdLoadingException e = (AdLoadingException) th;
            calls.add("error " + e.error.getCode() + " " + e.error.getMessage());
        }

        @Override
        public void onRetry(int retryCount, Throwable th) {
            calls.add("retry");
        }

        @Override
        public void onLoading() {
            calls.add("loading");
        }
    }

    /**
     * JUnit builds a new test instance per test method, so each test gets its own resumed
     * activity.
     */
    private final ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
    private final Host host = controller.get();

    private InterstitialAdManager newManager() {
        AdManager adManager = new AdManager(host, filter -> true, true);
        return adManager.getInterstitialManager();
    }

    @Test
    public void noFillIsNotRetriedAndReachesEveryCallerOfTheLoad() {
        InterstitialAdManager manager = newManager();
        Recorder first = new Recorder();
        Recorder joining = new Recorder();
        manager.load(host, first);
        // The second call arrives while the first is still loading. Both listeners see "loading"
        // and then the same code-3 error, with no "retry" in between.
        manager.load(host, joining);
        shadowOf(Looper.getMainLooper()).idle();

        for (Recorder recorder : new Recorder[]{first, joining}) {
            assertEquals(2, recorder.calls.size());
            assertEquals("loading", recorder.calls.get(0));
            // The actual call is passed as the assertion message, so a failure shows what was
            // recorded.
            assertTrue(recorder.calls.get(1), recorder.calls.get(1).startsWith("error 3 "));
        }
    }

    @Test
    public void theLimiterRefusesLoadsTooCloseTogetherOrOverTheCapWithoutRetry() {
        InterstitialAdManager manager = newManager();
        // The first load passes the limiter and stores a request time, so the immediate second
        // load is refused with 531 "Too fast request".
        manager.load(host, new Recorder());
        shadowOf(Looper.getMainLooper()).idle();

        Recorder tooFast = new Recorder();
        manager.load(host, tooFast);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error 531 Too fast request", tooFast.calls.get(1));
        assertEquals(2, tooFast.calls.size());

        // Removing LAST_REQUEST_TIME clears the too-fast check, and an hourly count of 20 reaches
        // the cap, so the refusal reason switches to "Too much request".
        host.getSharedPreferences("AD_PREFS_HELPER", Context.MODE_PRIVATE).edit()
                .remove("LAST_REQUEST_TIME").putInt("count_inter_in_hour", 20).apply();
        Recorder overCap = new Recorder();
        manager.load(host, overCap);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error 531 Too much request", overCap.calls.get(1));
        assertEquals(2, overCap.calls.size());
    }

    @Test
    public void theResultWaitsUntilTheActivityIsResumed() {
        InterstitialAdManager manager = newManager();
        // Paused before loading: after idling, only "loading" is recorded. Resuming delivers the
        // held result at once, without another idle.
        controller.pause();
        Recorder recorder = new Recorder();
        manager.load(host, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.calls.size());

        controller.resume();
        assertEquals(2, recorder.calls.size());
    }
}
