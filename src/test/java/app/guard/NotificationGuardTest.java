/*
 * Tests of the notification guard, set up through locally stored remote-config values for the
 * interval in minutes and the big-push switch. The guard also gets a paid-traffic supplier that
 * reads a field the test can flip. Each show call records "show" or "big" with its id, in the
 * order the guard runs its two callbacks.
 */
package app.guard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationGuardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> ran = new ArrayList<>();
    private boolean paidTraffic;

    /**
     * Both values are stored as strings, and fetchAndActivate makes them active before the guard
     * is built.
     */
    private NotificationGuard guard(String intervalMinutes, boolean bigPush) {
        app.getSharedPreferences("remote_config_local", Context.MODE_PRIVATE).edit()
                .putString("notification_interval_minutes", intervalMinutes).putString("big_push_enabled", String.valueOf(bigPush)).commit();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        return new NotificationGuard(app, () -> paidTraffic);
    }

    private void show(NotificationGuard guard, int id, DisplayMode mode) {
        guard.showNotification(new NotificationRequest(id, new Notification(), null, mode),
                () -> { ran.add("show " + id); return Unit.INSTANCE; },
                () -> { ran.add("big " + id); return Unit.INSTANCE; });
    }

    @Test
    public void notificationsNeedTheAllowanceTheBackgroundAndTheInterval() {
        NotificationGuard guard = guard("60", false);
        // This notification comes before allowNotifications and is dropped.
        show(guard, 1, DisplayMode.AlwaysDisplayable);
        guard.allowNotifications();

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Id 2 is dropped while the activity is resumed. After the pause, id 3 is shown, and id 4
        // falls inside the 60-minute interval and is dropped.
        show(guard, 2, DisplayMode.AlwaysDisplayable);
        activity.pause();
        show(guard, 3, DisplayMode.AlwaysDisplayable);
        show(guard, 4, DisplayMode.AlwaysDisplayable);
        assertEquals(List.of("show 3"), ran);
    }

    @Test
    public void paidTrafficShowsEveryModeAndBigPushesWhereTheyAreEnabled() {
        // An interval of 0 removes the spacing between notifications.
        NotificationGuard guard = guard("0", true);
        guard.allowNotifications();
        show(guard, 1, DisplayMode.Idle);
        // Without paid traffic, id 1 runs nothing, while id 411 runs only the big callback.
        show(guard, 411, DisplayMode.Idle);
        paidTraffic = true;
        show(guard, 2, DisplayMode.Idle);
        // With paid traffic, id 2 runs the big callback first and then the show callback.
        assertEquals(List.of("big 411", "big 2", "show 2"), ran);
    }
}
