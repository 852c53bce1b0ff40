/*
 * Checks which screen MainActivity shows after it starts under Robolectric. It reads the
 * navigation key on top of the stack: the main pager key, or the subscription key on a first start
 * when the locally stored remote config flag says so. The tests share the application's
 * SharedPreferences. switchOn writes a flag into "remote_config_local", and "has_visited" in
 * "MyLanguage" makes the start count as a later one. Most tests build the activity through the
 * start and top helpers of MainPagerJobsTest, but the premium test builds it directly after
 * PremiumGate is made active.
 */
package com.alterel.ultra.activities;

import static com.alterel.ultra.frags.MainPagerJobsTest.start;
import static com.alterel.ultra.frags.MainPagerJobsTest.text;
import static com.alterel.ultra.frags.MainPagerJobsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.alterel.ultra.R;
import com.alterel.ultra.instruments.billing.PremiumGate;
import com.alterel.ultra.navfrag.MainKey;
import com.alterel.ultra.navfrag.SubsKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older generation's start: splash, then the main pager, or on a first start what remote config asks for. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    /**
     * The Robolectric application: each test sets its preferences and system services before the
     * activity is built, so the activity reads them during its start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The string "true" is written with commit, which writes it synchronously, so the value is
     * stored before start() builds the activity.
     */
    private void switchOn(String remoteConfigKey) {
        app.getSharedPreferences("remote_config_local", Context.MODE_PRIVATE).edit().putString(remoteConfigKey, "true").commit();
    }

    @Test
    public void theSplashEndsWithoutAnAdThenTheMainPagerShowsTheMemoryFigures() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 MB total and 2560 MB free. The pager shows 4096 - 2560 = 1536 MB busy, 1536 / 4096
        // = 37.5% shown as 37% used, and the 4096 MB total as 4.1 GB.
        memory.totalMem = 4096L << 20;
        memory.availMem = 2560L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        // The splash interstitial can't be had, so the splash ends at once.
        MainActivity activity = start();
        assertTrue(top(activity) instanceof MainKey);
        assertEquals(View.GONE, activity.findViewById(R.id.main_splash_image).getVisibility());
        assertEquals("Memory boost", activity.getActionBar().getTitle().toString());
        assertEquals("1536 MB", text(activity, R.id.busy_memory_text));
        assertEquals("37% used", text(activity, R.id.progress_bar_text_memory));
        assertEquals("4.1 GB", text(activity, R.id.progress_bar_subtext_memory));
    }

    @Test
    public void aFirstStartOpensTheSubscriptionWhenRemoteConfigAsks() {
        switchOn("show_subscription_on_start");
        assertTrue(top(start()) instanceof SubsKey);
    }

    @Test
    public void aLaterStartGoesToTheMainPagerWhateverRemoteConfigAsks() {
        switchOn("show_subscription_on_start");
        // With the visited flag set, the start no longer counts as a first one, so the
        // subscription flag set above has no effect.
        app.getSharedPreferences("MyLanguage", Context.MODE_PRIVATE).edit().putBoolean("has_visited", true).commit();
        assertTrue(top(start()) instanceof MainKey);
    }

    @Test
    public void aPremiumUserStartsOnTheMainPagerWithoutTheSplash() {
        // Premium is stored before the activity exists, so the start reads it.
        new PremiumGate(app).setActive(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(top(activity) instanceof MainKey);
        assertEquals(View.GONE, activity.findViewById(R.id.main_splash_image).getVisibility());
    }
}
