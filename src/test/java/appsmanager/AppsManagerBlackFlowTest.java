/*
 * Robolectric test of the apps manager for traffic the app treats as paid. It uses the install and
 * screen helpers of AppsManagerFlowTest. It installs one app holding camera and location, waits
 * for the remote flags to report paid, then opens the main activity. It moves the pager to its
 * second page and walks from the start button to the list screen and one app's process screen.
 */
package appsmanager;

import static appsmanager.AppsManagerFlowTest.CAMERA;
import static appsmanager.AppsManagerFlowTest.LOCATION;
import static appsmanager.AppsManagerFlowTest.click;
import static appsmanager.AppsManagerFlowTest.install;
import static appsmanager.AppsManagerFlowTest.shown;
import static appsmanager.AppsManagerFlowTest.text;
import static appsmanager.AppsManagerFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import app.clean.ui.JunkPagerFragment;
import app.launch.RemoteFlags;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.AppsManagerProcessFragment;
import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.AppsManagerWorkFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The apps manager in the black flow (paid traffic). */
@RunWith(RobolectricTestRunner.class)
public class AppsManagerBlackFlowTest {
    @BeforeClass
    public static void paidTraffic() {
        // Set before any test in the class runs; a system property stays set for the rest of this
        // JVM.
        System.setProperty("install.referrer", "cnv_id=1&src=ads");
    }

    @Test
    public void paidTrafficGoesThroughTheBlackFlowsScreens() throws InterruptedException {
        install("com.example.tracker", "Tracker", CAMERA, LOCATION);
        // Waits up to 500 rounds of a main-looper idle plus a 10 ms sleep, stopping as soon as the
        // flag reads paid; if it never does, the waitFor below fails instead.
        for (int i = 0; i < 500 && !RemoteFlags.getInstance().isPaid(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        waitFor(activity, JunkPagerFragment.class);
        ((ViewPager2) shown(activity.getWindow().getDecorView(), R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        click(activity, R.id.start);
        waitFor(activity, AppsManagerWorkFragment.class);
        assertEquals("1 apps with risky permissions", text(activity, R.id.content));
        click(activity, R.id.button);
        waitFor(activity, AppsManagerProcessFragment.class);
        assertEquals("Tracker", text(activity, R.id.apps_app_name));
        // Only the risk level at the start of the details is checked.
        assertTrue(text(activity, R.id.apps_app_details).startsWith("Medium risk"));
    }
}
