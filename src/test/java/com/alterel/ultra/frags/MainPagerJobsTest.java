/*
 * Drives MainActivity in Robolectric from a click on each job to its result screen. The shadows
 * are primed first with installed packages, memory figures and a sticky battery broadcast. The
 * static helpers find the visible view with an id, click it and drain the main looper, switch
 * pages through the bottom navigation, and step the clock until a ResultKey is on top of the
 * backstack. Alarms are found by the receiver class their PendingIntent names and are fired
 * through ShadowAlarmManager.
 */
package com.alterel.ultra.frags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.alarms.BoostAlarm;
import com.alterel.ultra.alarms.CoolAlarm;
import com.alterel.ultra.alarms.JunkAlarm;
import com.alterel.ultra.navfrag.EnergyActionKey;
import com.alterel.ultra.navfrag.ResultKey;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zhuinden.simplestack.navigator.Navigator;

import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The main pager's four jobs, each from its page through the action to the result screen, and the alarms that bring each back. */
@RunWith(RobolectricTestRunner.class)
public class MainPagerJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the key on top of the simple-stack history, which is the screen now shown.
     */
    public static Object top(MainActivity activity) {
        return Navigator.getBackstack(activity).getHistory().top();
    }

    /** The first view with the id that is on screen: hidden screens and pages are passed over. */
    public static View shown(View view, int id) {
        // isShown holds only when the view and all its ancestors are visible, so copies of the id
        // on hidden screens or pages fail this check.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        // Searches depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // With no match, text and click fail with a NullPointerException.
        return null;
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) shown(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    public static void click(MainActivity activity, int id) {
        shown(activity.getWindow().getDecorView(), id).performClick();
        // Idling runs the work the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void page(MainActivity activity, int navItem) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(navItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the clock (and gives background timers real time) until the result screen is up; returns its title. */
    public static String awaitResult(MainActivity activity) throws InterruptedException {
        // Runs at most 300 rounds of 5 ms real sleep plus 100 ms of looper time, about 30 seconds
        // of clock. If the result screen never comes, the assertion below fails.
        for (int i = 0; i < 300 && !(top(activity) instanceof ResultKey); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(top(activity) instanceof ResultKey);
        // The result screen's title is read from the action bar.
        return activity.getActionBar().getTitle().toString();
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Matches on the receiver class named by the component of the intent saved in each
            // alarm's PendingIntent. Returns the first match, or null when none is scheduled.
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }

    private void fire(Class<?> receiver) {
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarmFor(receiver));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the app the plain label the pages list, such as "Chat" or
        // "Game".
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void battery(int level, int tenthsOfDegree) {
        // The broadcast is sticky, so any receiver registered later gets it at once. Temperature
        // is in tenths of a degree, so 415 means 41.5 °C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree));
    }

    @Test
    public void aBoostStopsTheBackgroundAppsShowsTheFreedMemoryAndTheResultUntilBoostAlarmBringsItBack() throws Exception {
        install("com.example.chat", "Chat");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 MB total and 2560 MB free leave 1536 MB used, the figure the freed amount is
        // subtracted from below.
        memory.totalMem = 4096L << 20;
        memory.availMem = 2560L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        MainActivity activity = start();

        // Taken before the click so the BoostAlarm trigger can be checked as twenty minutes from
        // here, give or take one second.
        long boosted = System.currentTimeMillis();
        click(activity, R.id.clean_button_memory);
        // The shadow keeps the package last passed to killBackgroundProcesses.
        assertEquals("com.example.chat", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The used figure drops by the freed amount.
        int freed = Integer.parseInt(((TextView) activity.findViewById(R.id.freed_memory)).getText().toString().replace(" MB", ""));
        assertEquals((1536 - freed) + " MB", ((TextView) activity.findViewById(R.id.busy_memory_text)).getText().toString());
        assertEquals("Memory freed", awaitResult(activity));
        assertEquals("Memory freed", ((TextView) activity.findViewById(R.id.result_title)).getText().toString());

        // Until BoostAlarm, twenty minutes on, a second boost frees nothing.
        App application = (App) app;
        assertEquals(0, application.getMemoryBooster().boost());
        assertEquals(20 * 60 * 1000, alarmFor(BoostAlarm.class).getTriggerAtMs() - boosted, 1000);
        // A one-element array lets the lambda write the flag. The listener is called at once with
        // the current state, which is false right after the boost.
        boolean[] available = {true};
        application.getMemoryBooster().addListener("test", isAvailable -> available[0] = isAvailable);
        assertFalse(available[0]);
        fire(BoostAlarm.class);
        assertTrue(available[0]);
    }

    @Test
    public void theFreedMemoryFadesInWithoutHoldingUpTheScreen() {
        MainActivity activity = start();
        // Measured in real time, not looper time: the click must return within a second of wall
        // clock.
        Instant before = Instant.now();
        // The click's run takes the clean through its countdown and the freed memory's fade-in.
        click(activity, R.id.clean_button_memory);
        assertTrue(shadowOf((View) activity.findViewById(R.id.view)).getAnimations().get(0).hasEnded());
        assertTrue(Duration.between(before, Instant.now()).toMillis() < 1000);
    }

    @Test
    public void aModeShowsTheMinutesItGivesAndApplyingItRunsToTheResult() throws Exception {
        // Level 50 and 300 tenths, that is 30.0 °C.
        battery(50, 300);
        MainActivity activity = start();
        page(activity, R.id.navigation_dashboard);
        // The dashboard shows 320 minutes left now and 1320 under extreme mode, so extreme gains
        // 1320 − 320 = 1000, the figure its action screen shows.
        assertEquals("320 minutes", text(activity, R.id.energy_time_left));
        assertEquals("1320 minutes", text(activity, R.id.extreme_minutes));

        click(activity, R.id.extreme_button);
        assertEquals(EnergyActionKey.create("extreme"), top(activity));
        assertEquals("1000", text(activity, R.id.minutes_text));
        assertEquals("Battery time gained", text(activity, R.id.increase_text));
        click(activity, R.id.applyButton);
        // Applying the mode stores "EXTREME" under "dgg" in the "esm" preferences.
        assertEquals("EXTREME", app.getSharedPreferences("esm", Context.MODE_PRIVATE).getString("dgg", null));
        assertEquals("Energy saving mode applied", awaitResult(activity));
    }

    @Test
    public void theCpuPageCoolsTheCpuUntilCoolAlarmMakesCoolingDueAgain() throws Exception {
        install("com.example.game", "Game");
        // 415 tenths is 41.5 °C, which the page shows as 41 °C.
        battery(50, 415);
        MainActivity activity = start();
        page(activity, R.id.navigation_notifications);
        assertEquals("41 °C", text(activity, R.id.cpu_temperature));
        assertEquals("The CPU is hot: apps are running in the background", text(activity, R.id.cpu_state));
        // The first row of the app list, built straight from the adapter, carries the installed
        // label.
        ListView apps = (ListView) shown(activity.getWindow().getDecorView(), R.id.cpu_apps);
        assertEquals("Game", ((TextView) apps.getAdapter().getView(0, null, apps).findViewById(R.id.appname)).getText().toString());

        click(activity, R.id.cool_button);
        assertEquals("CPU cooled down", awaitResult(activity));
        // Going back shows the CPU page again, now cool.
        Navigator.getBackstack(activity).goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The CPU is cool", text(activity, R.id.cpu_state));
        fire(CoolAlarm.class);
        assertEquals("The CPU is hot: apps are running in the background", text(activity, R.id.cpu_state));
    }

    @Test
    public void theJunkCleanScansWithoutARewardedAdEmptiesTheSizesAndJunkAlarmBringsJunkBack() throws Exception {
        install("com.example.notes", "Notes");
        MainActivity activity = start();
        page(activity, R.id.navigation_storage);
        // Some junk is found before the clean.
        assertTrue(Integer.parseInt(text(activity, R.id.busy_system_text).replace(" MB", "")) > 0);

        // No rewarded ad can be had, so the clean goes on without one.
        click(activity, R.id.start_button);
        assertEquals("Junk files cleaned", awaitResult(activity));
        Navigator.getBackstack(activity).goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 MB", text(activity, R.id.busy_system_text));
        // The clean schedules JunkAlarm, and firing it brings a non-zero size back.
        assertNotNull(alarmFor(JunkAlarm.class));
        fire(JunkAlarm.class);
        assertTrue(Integer.parseInt(text(activity, R.id.busy_system_text).replace(" MB", "")) > 0);
    }
}
