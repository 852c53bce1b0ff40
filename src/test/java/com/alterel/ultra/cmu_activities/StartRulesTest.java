/*
 * Checks two start rules that CmuMainActivity takes from remote config. An "app_health" of
 * "banned" finishes the activity during setup and starts CmuShowNewAppActivity with that value.
 * After the config is ready, a "mediation" update to "admob" leaves the app running. An update to
 * "applovin" stores that value with its push flag, finishes the activity, starts
 * CmuGetDataActivity and kills the process. Config values are written into the
 * "remote_config_local" preferences. Started activities are read back from the shadow application
 * in order, skipping launches until the wanted class appears.
 */
package com.alterel.ultra.cmu_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Field;

import mediation.config.MediationConfigStore;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBannedAppSendsTheUserToTheNewApp() {
        // The value is committed and activated before the activity is built, so the ban is already
        // in effect during setup.
        app.getSharedPreferences("remote_config_local", Context.MODE_PRIVATE).edit().putString("app_health", "banned").commit();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other activities may be started first, so intents are taken one by one until the target
        // class appears or none are left.
        while (next != null && !CmuShowNewAppActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("banned", next.getStringExtra("app_health"));
    }

    @Test
    public void aRemoteConfigUpdateToTheOtherMediationRestartsTheAppOnIt() throws Exception {
        ActivityController<CmuMainActivity> controller = Robolectric.buildActivity(CmuMainActivity.class).setup();
        // The activity fetches remote config on a background thread, then listens for updates.
        Field ready = CmuMainActivity.class.getDeclaredField("remoteConfigReady");
        ready.setAccessible(true);
        for (int i = 0; i < 500 && !ready.getBoolean(controller.get()); i++) {
            Thread.sleep(10);
        }
        // An extra 100 ms margin for the update listener, which the existing comment says is set
        // up after the fetch.
        Thread.sleep(100);
        SharedPreferences remote = app.getSharedPreferences("remote_config_local", Context.MODE_PRIVATE);
        remote.edit().putString("mediation", "admob").commit();
        // Idles the main looper so the reaction to the preference change has run before finishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());

        remote.edit().putString("mediation", "applovin").commit();
        shadowOf(Looper.getMainLooper()).idle();
        MediationConfigStore store = new MediationConfigStore(app);
        // A new MediationConfigStore reads what was persisted: the new value with its push flag
        // set.
        assertEquals("applovin", store.getValue());
        assertTrue(store.isPush());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        // The launch and the process kill are checked only after the activity has been destroyed.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !CmuGetDataActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CmuGetDataActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
