/*
 * Starts CmuMainActivity as organic traffic and checks that it lands on the tab home. It also
 * checks that the task finishes only after a long enough unbroken stay in the background. start
 * runs the full create-start-resume setup and then drains the main looper, so work posted during
 * setup has run before any assertion. menuTitles reads the bottom navigation titles in order and
 * is also used by PaidStartTest.
 */
package com.alterel.ultra.cmu_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.alterel.ultra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tabs.MainTabsFragment;

/** Organic traffic: the app starts to the white home. */
@RunWith(RobolectricTestRunner.class)
public class CmuMainActivityTest {
    private ActivityController<CmuMainActivity> start() {
        ActivityController<CmuMainActivity> controller = Robolectric.buildActivity(CmuMainActivity.class).setup();
        // Handles everything the activity queued on the main looper during setup, so the current
        // fragment and the toolbar text are settled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static List<String> menuTitles(CmuMainActivity activity) {
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.navigation_bar)).getMenu();
        List<String> titles = new ArrayList<>();
        // Walks the menu by index, so the titles come back in display order and can be compared
        // against an exact list.
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    @Test
    public void organicTrafficStartsToTheWhiteHomeWithItsFiveTabs() {
        CmuMainActivity activity = start().get();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof MainTabsFragment);
        assertEquals(List.of("Apps manager", "Battery saver", "Anti-hack", "Dead pixels", "Wi-Fi"), menuTitles(activity));
        assertEquals("Apps manager", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.splash_group).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void theTaskClosesAfterFiveMinutesInTheBackgroundOnly() {
        ActivityController<CmuMainActivity> controller = start();
        controller.pause();
        // First four paused minutes, then a resume and two resumed minutes: six minutes in all,
        // but never five in the background in a row. The activity must still be running, so
        // background time does not add up across a resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(controller.get().isFinishing());
        controller.pause();
        // Six minutes in the background without a break pass the five-minute limit, so the
        // activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue(controller.get().isFinishing());
    }
}
