/*
 * Walks the energy tab of the tab home through its screens while the clock drives progress:
 * ActionStepperFragment, then ResultStepperFragment, then CongratulationsFragment, then back to
 * MainTabsFragment. Setup builds CmuMainActivity and sends a sticky battery broadcast at level 40.
 * It then pauses the Choreographer, so animation frames wait for looper time, taps the content
 * view of the tab tagged "f1" and lets 500 ms pass. The applied mode is read from the "esm"
 * preferences: "dgg" holds the mode name and "key_need_to_use" turns false once the mode is
 * applied. Leaving during the action step stores nothing.
 */
package com.alterel.ultra.cmu_fragments.white_flow.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.Supplier;

import tabs.MainTabsFragment;
import tabs.StepperFragment;

/** The white home's energy tab: action step (mode applied) -> result step -> congratulations -> home. */
@RunWith(RobolectricTestRunner.class)
public class WhiteEnergyStepperTest {
    /**
     * Rebuilt for each test by startFromTheEnergyTab, which leaves the action step already
     * running.
     */
    private CmuMainActivity activity;

    @Before
    public void startFromTheEnergyTab() {
        activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        // The battery level the result step's estimate is read from (a sticky broadcast, as on a device).
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40));
        shadowOf(Looper.getMainLooper()).idle();
        // From here animation frames follow the clock, so a step's progress takes its time.
        ShadowChoreographer.setPaused(true);
        MainTabsFragment home = (MainTabsFragment) current();
        StepperFragment energyTab = (StepperFragment) home.getChildFragmentManager().findFragmentByTag("f1");
        energyTab.getBinding().contentView.performClick();
        run(Duration.ofMillis(500));
    }

    private Fragment current() {
        return activity.getMainFlowHost().getCurrentFragment();
    }

    private void run(Duration duration) {
        // Advances in slices of 100 ms, rounding up: 500 ms is five slices, and 550 ms would
        // become six slices, 600 ms.
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the clock run (at most 20 s) until the flow shows a screen of the given type. */
    private void runUntil(Class<?> screen) {
        // A screen counts only when the current fragment has the given type, is added and is not
        // hidden.
        Supplier<Boolean> shown = () -> screen.isInstance(current()) && current().isAdded() && !current().isHidden();
        // 200 slices of 100 ms cap the wait at 20 s of clock time.
        for (int i = 0; i < 200 && !shown.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // On timeout, the message names the fragment that was shown instead.
        assertTrue(current() + " instead of " + screen, shown.get());
    }

    private SharedPreferences batteryPrefs() {
        return activity.getSharedPreferences("esm", Context.MODE_PRIVATE);
    }

    @Test
    public void energyFlowAppliesTheSavingModeShowsItAndReturnsHome() {
        assertTrue(current() instanceof ActionStepperFragment);
        assertEquals("Energy saving", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // No mode is stored while the action step is still running.
        assertNull(batteryPrefs().getString("dgg", null));

        runUntil(ResultStepperFragment.class);
        // After the action step, "dgg" holds ULTRA. "key_need_to_use" is read with a default of
        // true, so a missing key would fail the next check.
        assertEquals("ULTRA", batteryPrefs().getString("dgg", null));
        assertFalse(batteryPrefs().getBoolean("key_need_to_use", true));
        // Level 40 gives 565 minutes in the ultra mode.
        assertEquals("About 9 h 25 min of battery left",
                ((TextView) activity.findViewById(R.id.white_result_text)).getText().toString());

        // Next leads to the congratulations screen, whose done button returns to the home at the
        // flow's root.
        activity.findViewById(R.id.white_result_next).performClick();
        runUntil(CongratulationsFragment.class);

        activity.findViewById(R.id.white_congrats_done).performClick();
        runUntil(MainTabsFragment.class);
        assertTrue(activity.getMainFlowHost().isAtRoot());
    }

    @Test
    public void leavingTheActionStepBeforeItEndsAppliesNothing() {
        // Back is pressed during the action step, and then 10 s of clock pass; even with that
        // time, "dgg" stays unset.
        activity.onBackPressed();
        run(Duration.ofSeconds(10));
        assertTrue(current() instanceof MainTabsFragment);
        assertNull(batteryPrefs().getString("dgg", null));
    }
}
