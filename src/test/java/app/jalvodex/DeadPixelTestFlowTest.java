/*
 * Robolectric tests that open the main activity, enter the test screen from the report tab's start
 * button, and then step through it by moving the main looper's clock forward. The setup records
 * the screen settings a device would have before entering the test, and the test that leaves early
 * expects those same values back. runUntil and watchStep both poll the current flow screen held by
 * the activity's flow host. watchStep samples one value at a time while the test screen is current
 * and keeps only the changes. The first test walks all steps to the congratulations screen and
 * home tabs; the second backs out mid-step.
 */
package app.jalvodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.SdkCore;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.ResultStepperFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import jalvodex.JalvoDexCongratulationsFragment;
import tabs.MainTabsFragment;

/** The white home's dead-pixel tab: three full-screen test steps, each but the last followed by a result step. */
@RunWith(RobolectricTestRunner.class)
public class DeadPixelTestFlowTest {
    /**
     * Built again before each test; every helper reads views and the current flow screen from it.
     */
    private CmuMainActivity activity;

    @Before
    public void startTheTestFromTheReportTab() {
        // setup() runs the activity through create, start and resume, and the idle that follows
        // runs posted main-looper work so the first screen is in place before settings change.
        activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen as a device has it: automatic brightness, at level 100.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        // These values must be written before the start click: the leaving test checks that
        // exactly these come back, and they differ from the 255 and manual mode the test screen
        // sets.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        // And account sync off.
        ContentResolver.setMasterSyncAutomatically(false);
        // From here animation frames follow the clock, so a step's progress takes its time.
        ShadowChoreographer.setPaused(true);
        activity.findViewById(R.id.pixels_report_start).performClick();
        // Fails the setup itself if the test screen is not up within the 30 s cap.
        runUntil(JalvoDexFragment.class);
    }

    private Fragment current() {
        return activity.getMainFlowHost().getCurrentFragment();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the clock run (at most 30 s) until the flow shows a screen of the given type. */
    private void runUntil(Class<?> screen) {
        // A fragment counts only if it is of the type, added and not hidden, so a screen still
        // held by the manager behind another one does not end the wait.
        Supplier<Boolean> shown = () -> screen.isInstance(current()) && current().isAdded() && !current().isHidden();
        // 300 rounds of 100 ms give the 30 s cap, and the loop stops as soon as the screen is
        // shown.
        for (int i = 0; i < 300 && !shown.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(current() + " instead of " + screen, shown.get());
    }

    /** What the test screen shows, in order of change, until the step leads to the next screen. */
    private List<Object> watchStep(Supplier<Object> shown) {
        List<Object> seen = new ArrayList<>();
        // Sampling stops when the flow leaves the test screen or after 300 samples of 50 ms (15
        // s); the list holds whatever was seen by then.
        for (int i = 0; i < 300 && current() instanceof JalvoDexFragment; i++) {
            Object now = shown.get();
            // Consecutive equal samples collapse, so WHITE, WHITE, BLACK, BLACK is kept as WHITE,
            // BLACK; a value that comes back after another is recorded again.
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(now)) {
                seen.add(now);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return seen;
    }

    private Object background() {
        // The colour is read from the image view's parent; if that background is not a
        // ColorDrawable, the cast throws and the test fails there.
        View root = (View) activity.findViewById(R.id.pixels_image).getParent();
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    private Object image() {
        Drawable drawable = ((ImageView) activity.findViewById(R.id.pixels_image)).getDrawable();
        // A missing drawable is recorded as 0 instead of throwing; otherwise the resource id the
        // drawable was made from, so it compares with R.drawable constants.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private void next() {
        activity.findViewById(R.id.white_result_next).performClick();
        runUntil(JalvoDexFragment.class);
    }

    @Test
    public void threeStepsOfColoursAndImagesEndWithTheScreenChecked() {
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(List.of(Color.WHITE, Color.BLACK), watchStep(this::background));
        assertTrue(current() instanceof ResultStepperFragment);
        assertEquals("Step 1 of 3 done", text(R.id.white_result_title));

        next();
        // Green is parsed from "#008000" because Color.GREEN is the brighter 0xFF00FF00.
        assertEquals(List.of(Color.RED, Color.BLUE, Color.parseColor("#008000"), Color.YELLOW), watchStep(this::background));
        assertEquals("Step 2 of 3 done", text(R.id.white_result_title));

        next();
        // The third step changes the image rather than the background colour.
        assertEquals(List.of(R.drawable.pixels_image_1, R.drawable.pixels_image_2, R.drawable.pixels_image_3,
                R.drawable.pixels_image_4), watchStep(this::image));
        // The last step ends the test without a result step.
        assertTrue(current() instanceof JalvoDexCongratulationsFragment);
        assertFalse(SdkCore.getInstance().getFeatures().getJalvoDex().isNeedToUse());

        activity.findViewById(R.id.white_congrats_done).performClick();
        runUntil(MainTabsFragment.class);
    }

    @Test
    public void leavingTheTestRestoresTheScreenAndLeavesItUnchecked() {
        // While the test screen runs, brightness is forced to 255 in manual mode and the window
        // may lay out beyond the screen's limits.
        assertEquals(255, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);

        // Leaving during the first step: the setup values come back and the feature stays marked
        // as needed.
        activity.onBackPressed();
        runUntil(MainTabsFragment.class);
        assertEquals(100, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        assertTrue(SdkCore.getInstance().getFeatures().getJalvoDex().isNeedToUse());
    }
}
