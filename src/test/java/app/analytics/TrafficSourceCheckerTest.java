/*
 * Checks how the traffic-source check sorts an install, by its referrer taken from the
 * "install.referrer" system property, into RemoteFlags' paid and flow-known values. Each decide
 * call clears three preference files so every referrer is judged as on a fresh install, then waits
 * for the asynchronous check to finish. An advertising ID listed in the locally stored
 * "gaid_blacklist" turns an undecided referrer into paid.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.launch.RemoteFlags;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrafficSourceCheckerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The flags after the traffic check ran on a fresh install with this referrer: "paid/known". */
    private String decide(String referrer) throws Exception {
        System.setProperty("install.referrer", referrer);
        for (String prefs : new String[]{"ReferrerPrefs", "remote_flags", "attribution"}) {
            app.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
        }
        AtomicBoolean done = new AtomicBoolean();
        // Completion and error both end the wait, and the error itself is not asserted.
        TrafficSourceChecker.getInstance().checkPaidTraffic().subscribe(() -> done.set(true), error -> done.set(true));
        // Polls at most 500 times with a 10 ms sleep, about five seconds in all, idling the main
        // looper each round in case the check posts work there.
        for (int i = 0; i < 500 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return RemoteFlags.getInstance().isPaid() + "/" + RemoteFlags.getInstance().isFlowTypeKnown();
    }

    @Test
    public void theReferrerDecidesPaidOrOrganicTrafficAndBlacklistedAdIdsCountAsPaid() throws Exception {
        assertEquals("false/true", decide("utm_source=google-play&utm_medium=organic"));
        assertEquals("true/true", decide("gclid=abc"));
        assertEquals("true/true", decide("src=ads&cnv_id=7"));
        // "src=ads" alone leaves both values false, while adding cnv_id=7 made it paid.
        assertEquals("false/false", decide("src=ads"));

        String gaid = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
        // The list is comma-and-space separated, with the device's ID second. fetchAndActivate
        // makes it active before the next decide.
        app.getSharedPreferences("remote_config_local", Context.MODE_PRIVATE).edit().putString("gaid_blacklist", "x, " + gaid).commit();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        assertEquals("true/true", decide("src=ads"));
    }
}
