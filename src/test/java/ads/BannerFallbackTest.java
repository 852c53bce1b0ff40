/*
 * Robolectric tests that drive AdManager's banner controllers in an empty activity and count
 * failed banner loads through log lines tagged "EventLogger" that start with "failed_load_banner".
 * The first test wires the AdMob banner's no-fill callback to attach the AppLovin banner to the
 * same container. The second hides one banner and shows it again. Each step idles the main looper
 * before asserting, because load results arrive as posted main-thread work.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BannerFallbackTest {

    /**
     * An empty activity that only supplies a Context and lifecycle for AdManager and the views.
     */
    public static class Host extends ComponentActivity {
    }

    /**
     * Counts over the whole test's log, so the totals are cumulative: 1 after the AdMob attempt, 2
     * once AppLovin has also failed.
     */
    private static long failedBannerLoads() {
        return ShadowLog.getLogsForTag("EventLogger").stream()
                .filter(item -> item.msg.startsWith("failed_load_banner")).count();
    }

    /** As the main activity wires them: the AdMob banner, and AppLovin's in the same container on no fill. */
    @Test
    public void anAdmobBannerWithNoFillFallsBackToAppLovinAndNeitherRetries() {
        ComponentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        AdManager adManager = new AdManager(host, filter -> true, true);
        FrameLayout container = new FrameLayout(host);
        // A one-element array lets the lambda record the fallback, since captured locals must be
        // effectively final.
        boolean[] fellBack = {false};
        adManager.getAdmobBanner().init(container, () -> {
            // The fallback callback is the only place the AppLovin banner is put into the
            // container.
            adManager.getApplovinBanner().attachToContainer(container);
            fellBack[0] = true;
        });

        adManager.getAdmobBanner().updateVisibility(true, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fellBack[0]);
        assertEquals(1, failedBannerLoads());
        // The AppLovin view sits at index 1, after the container's first child.
        assertTrue(container.getChildAt(1) instanceof MaxAdView);

        adManager.getApplovinBanner().updateVisibility(true, false, true, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // Exactly two failures and the container still visible: neither banner retried after its
        // no-fill.
        assertEquals(2, failedBannerLoads());
    }

    /** A screen that hides the banner, then one that shows it: the banner loads again. */
    @Test
    public void aBannerHiddenThenShownAgainLoadsAgain() {
        ComponentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        BannerAdController banner = new AdManager(host, filter -> true, true).getAdmobBanner();
        FrameLayout container = new FrameLayout(host);
        banner.init(container, () -> { });

        banner.updateVisibility(true, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        // With the third argument false the container goes GONE. The next call with true must
        // start a fresh load, which is why the failure count reaches 2.
        banner.updateVisibility(true, false, false);
        assertEquals(View.GONE, container.getVisibility());
        banner.updateVisibility(true, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(2, failedBannerLoads());
    }
}
