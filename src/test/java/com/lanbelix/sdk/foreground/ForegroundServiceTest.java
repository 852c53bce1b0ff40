/*
 * Checks ForegroundService's widget notification by inflating its RemoteViews and reading the
 * colour drawn at the centre of each feature slot's icon, which native graphics mode renders.
 * setUp grants notification permission, sends a battery level, leaves a one-byte junk file in the
 * cache, and boosts memory and optimizes the CPU so those two slots start off. Each test starts
 * the service and waits for the junk slot to turn on. It then checks the foreground notification,
 * a change made while permission is denied and then granted again, dark-theme tints, and the
 * intents the icons send.
 */
package com.lanbelix.sdk.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.SdkCore;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.lanbelix.sdk.R;

import features.Features;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForegroundServiceTest {
    /**
     * These are parallel arrays indexed by slot: slot n's icon lies inside slot n's container.
     */
    private static final int[] ICONS = {R.id.id07, R.id.id09, R.id.id11, R.id.id13, R.id.id15};
    private static final int[] CONTAINERS = {R.id.id06, R.id.id08, R.id.id10, R.id.id12, R.id.id14};

    private final Application app = RuntimeEnvironment.getApplication();
    private final Features features = SdkCore.getInstance().getFeatures();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));

    @Before
    public void setUp() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50));
        // Junk to find: the junk icon turns on once the cleaner's background scan reports it.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "junk"))) {
            out.write(1);
        }
        features.getMemoryManager().boost();
        features.getCpuMonitor().optimize();
    }

    /** Starts the service and waits until the widget shows the junk found by the background scan. */
    private ServiceController<ForegroundService> start(int junkColor) throws InterruptedException {
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1);
        long until = SystemClock.uptimeMillis() + 5000;
        // Slot 3 is the junk icon. The loop polls every 10 ms of real sleep because the scan
        // reports from the background.
        while (color(widget(), 3) != junkColor && SystemClock.uptimeMillis() < until) {
            Thread.sleep(10);
        }
        // Drains the main looper before the tests read the widget.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private View widget() {
        // 1523 is the id the service starts in the foreground with, as the first test checks.
        Notification notification = notifications.getNotification(1523);
        assertNotNull(notification);
        // Inflates a fresh copy on each call, so a later call sees the notification as it is at
        // that moment.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    /** The colour at the centre of the slot's icon, as drawn. */
    private static int color(View widget, int slot) {
        Drawable icon = ((ImageView) widget.findViewById(ICONS[slot])).getDrawable();
        // Draws the icon into a 24 by 24 bitmap and samples pixel (12, 12), so both a tint and the
        // drawable's own colour show up.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 24, 24);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }

    private List<Integer> colors(View widget) {
        List<Integer> colors = new ArrayList<>();
        // Stops at the first container that is not VISIBLE, so only the leading shown slots are
        // read; here that is four.
        for (int slot = 0; slot < ICONS.length && widget.findViewById(CONTAINERS[slot]).getVisibility() == View.VISIBLE; slot++) {
            colors.add(color(widget, slot));
        }
        return colors;
    }

    @Test
    public void theServiceRunsInTheForegroundWithOneIconPerFeatureInItsState() throws Exception {
        int on = app.getColor(R.color.widget_icon_on);
        int off = app.getColor(R.color.widget_icon_off);
        ServiceController<ForegroundService> service = start(on);

        assertEquals(1523, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals(R.drawable.widget_small_icon, shadowOf(service.get()).getLastForegroundNotification().getSmallIcon().getResId());
        // Memory, Energy, Cpu, Junk: boosted, needs cleaning, cooled, junk found; the fifth slot is hidden.
        assertEquals(List.of(off, on, off, on), colors(widget()));
        assertEquals(View.GONE, widget().findViewById(CONTAINERS[4]).getVisibility());
    }

    @Test
    public void aFeatureChangeRedrawsItsIconOnceNotificationsArePermitted() throws Exception {
        int on = app.getColor(R.color.widget_icon_on);
        int off = app.getColor(R.color.widget_icon_off);
        start(on);

        // While notifications are denied, the memory refresh does not reach the widget, so slot 0
        // still reads off.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        features.getMemoryManager().refresh();
        assertEquals(off, color(widget(), 0));

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once permission is back, the CPU mode change comes through as a redraw.
        features.getCpuMonitor().setMode(0);
        // The memory change made while denied shows along with the new one.
        assertEquals(List.of(on, on, on, on), colors(widget()));
    }

    @Test
    @Config(qualifiers = "night")
    public void inTheDarkThemeOnlyTheOnIconsAreTinted() throws Exception {
        // Waits for the dark "on" colour, since under the night qualifier the junk icon is drawn
        // in it.
        ServiceController<ForegroundService> service = start(app.getColor(R.color.widget_icon_on_dark));
        List<Integer> colors = colors(widget());
        assertEquals(app.getColor(R.color.widget_icon_on_dark), (int) colors.get(1));
        // An off icon keeps its own colour: the memory icon's blue.
        assertEquals(0xFF1E88E5, (int) colors.get(0));
    }

    @Test
    public void tappingAnIconOpensTheMainActivityOnItsFeatureAndTheCloseIconStopsTheWidget() throws Exception {
        start(app.getColor(R.color.widget_icon_on));
        View widget = widget();
        List<String> actions = new ArrayList<>();
        // Clicks the four slot containers and then the close icon id02 in turn;
        // getNextStartedActivity takes the queued intents one at a time.
        for (int id : new int[]{CONTAINERS[0], CONTAINERS[1], CONTAINERS[2], CONTAINERS[3], R.id.id02}) {
            widget.findViewById(id).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(SdkCore.getInstance().getMainActivityClass().getName(), opened.getComponent().getClassName());
            assertTrue(opened.getBooleanExtra("fromWidget", false));
            actions.add(opened.getStringExtra("notification_action"));
        }
        assertEquals(List.of("Memory", "Energy", "Cpu", "Junk", "close_widget"), actions);

        // Clicking close again queues a fresh intent, and the main activity started with it is
        // what leads to the service being stopped.
        widget.findViewById(R.id.id02).performClick();
        Robolectric.buildActivity(CmuMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
