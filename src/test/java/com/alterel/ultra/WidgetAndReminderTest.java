/*
 * Robolectric tests of the older MainActivity's widget notification, the reminder notification and
 * the alarm that brings it. In the first test, the started service is run by hand and its
 * notification's remote views are inflated. Clicks on those views produce intents, which are fed
 * back to the activity through newIntent. The second test calls the alarm receiver directly. The
 * third follows the scheduled alarm through the activity's lifecycle.
 */
package com.alterel.ultra;

import static com.alterel.ultra.frags.MainPagerJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alterel.ultra.activities.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/** The older generation's widget notification and its "System errors" reminder. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAndReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Wraps the system notification manager so a posted notification can be fetched by its id.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Before
    public void setUp() {
        // Granted before every test, ahead of any code that posts a notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static int iconOf(View widget, int id) {
        // Gives the resource id the icon was made from, so it can be compared with R.drawable
        // constants.
        return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theMainScreenStartsTheWidgetWhoseButtonsOpenTheirPagesAndWhoseLabelClosesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds of clock let delayed work after the start run, including the service start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());

        // Runs onStartCommand with flags 0 and start id 1, which posts notification 1523.
        Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        Notification widget = notifications.getNotification(1523);
        // Inflating the remote views under a FrameLayout gives real views, whose clicks fire their
        // pending intents; Robolectric records those intents as started activities.
        View views = widget.contentView.apply(app, new FrameLayout(app));
        // The boost is available and the CPU needs cooling until they are done.
        assertEquals(R.drawable.ic_widget_boost_on, iconOf(views, R.id.image_boost));
        assertEquals(R.drawable.ic_widget_cpu_on, iconOf(views, R.id.image_cpu));

        views.findViewById(R.id.button_cpu).performClick();
        Intent cpu = shadowOf(app).getNextStartedActivity();
        assertEquals("cpu1", cpu.getAction());
        // The "cpu1" action, delivered as a new intent, selects pager page 2 and the CPU cooler
        // title.
        controller.newIntent(cpu);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("CPU cooler", activity.getActionBar().getTitle().toString());

        views.findViewById(R.id.button_boost_text).performClick();
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog close = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button, labelled "Yes", is the one that closes the widget and stops the
        // service.
        assertEquals("Yes", close.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        close.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // The widget stays off: the next main screen asks to turn it on instead of starting it.
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No service is started this time; the dialog checked next is shown instead.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void theReminderPostsSystemErrorsThatOpenTheMainScreen() throws Exception {
        // Called directly with an empty intent, as an alarm delivery would call it.
        new AlarmReceiver().onReceive(app, new Intent());
        Notification reminder = notifications.getNotification(102);
        assertEquals("7689", reminder.getChannelId());
        TextView text = reminder.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.textn1);
        // The text is one of three strings, so the test accepts any of them.
        assertTrue(List.of(app.getString(R.string.system_notification_text_1), app.getString(R.string.system_notification_text_2),
                app.getString(R.string.system_notification_text_3)).contains(text.getText().toString()));

        // Sending the pending intent records the activity it opens.
        reminder.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromNotification", false));
    }

    @Test
    public void theReminderIsDueOnlyWhileTheAppIsAwayAfterTheMainScreenRan() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Right after setup, with the activity in front, no alarm is scheduled.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        controller.pause().stop();
        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(reminder.operation).getSavedIntent().getComponent().getClassName());
        controller.start();
        // Starting the activity again cancels the alarm.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
