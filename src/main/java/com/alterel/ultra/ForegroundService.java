/*
 * Keeps a persistent notification whose custom layout shows four status icons and five tap
 * targets, each opening MainActivity with a different action. onCreate takes four event sources
 * from App and registers keyed listeners. Each callback sets one WidgetState flag and rebuilds the
 * notification. Updates are only re-posted between onStartCommand, which enters the foreground and
 * sets running, and onDestroy, which clears running and removes the listeners by the same keys. Id
 * 1523 is used throughout, so each refresh replaces the foreground notification.
 */
package com.alterel.ultra;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alterel.ultra.cleanup.AppComponentProvider;
import com.alterel.ultra.cleanup.JunkScanner;
import com.alterel.ultra.cleanup.MemoryBooster;
import com.alterel.ultra.activities.MainActivity;

public class ForegroundService extends Service {
    private MemoryBooster boostEvents;
    private BackgroundEvents saveEvents;
    private AppComponentProvider coolEvents;
    private JunkScanner junkEvents;


    /**
     * One flag per widget icon; all start false, so a notification built before any event shows
     * every icon in its "off" image.
     */
    private static class WidgetState {
        private boolean clean;
        private boolean boost;
        private boolean cpu;
        private boolean battery;
    }
    private WidgetState state = new WidgetState();
    /**
     * Stays false until startForeground has run, so refreshNotification does not post before the
     * service is in the foreground or after onDestroy.
     */
    private boolean running = false;

    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        this.boostEvents = ((App) getApplicationContext()).getMemoryBooster();
        this.saveEvents = ((App) getApplicationContext()).getBackgroundEvents();
        this.coolEvents = ((App) getApplicationContext()).getAppComponentProvider();
        this.junkEvents = ((App) getApplicationContext()).getJunkScanner();
        createChannel();

        // These keys are the same strings passed to removeListener in onDestroy, which is how the
        // callbacks are detached.
        boostEvents.addListener("boostNot",(available) -> {
            updateBoost(available);
        });
        saveEvents.addListener("saveNot", (battery,minutesLeft) -> {
            onBatteryChanged(battery,minutesLeft);
        });
        coolEvents.addListener("coolNot",(temperature, needsCooling) -> {
            onCoolChanged(temperature,needsCooling);

        });
        junkEvents.addListener("junkNot",(counts) -> {
            onJunkUpdate(counts);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        boostEvents.removeListener("boostNot");
        saveEvents.removeListener("saveNot");
        coolEvents.removeListener("coolNot");
        junkEvents.removeListener("junkNot");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Uses the same id as refreshNotification, so later notify calls update this foreground
        // notification instead of adding a second one.
        startForeground(1523, buildNotification());
        running = true;
        ((App) getApplicationContext()).getAnalytics().logEvent("widget_shown");

        // START_STICKY has the system recreate the service after it is killed; onStartCommand may
        // then receive a null intent, which it never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onJunkUpdate(JunkScanner.JunkCounts junkCounts) {
        // Any nonzero junk total turns the clean icon on.
        state.clean = junkCounts.getTotal() != 0;
        refreshNotification();
    }

    private void updateBoost(boolean available) {
        state.boost = available;
        refreshNotification();
    }

    private void onBatteryChanged(BackgroundEvents.EnergyState battery, int minutesLeft) {
        // Integer division means any minutesLeft up to 179 counts as under three hours; 180 gives
        // 3 and turns the flag off.
        if(minutesLeft/60 < 3) state.battery = true;
        else state.battery = false;

        refreshNotification();
    }

    private void onCoolChanged(float temperature, boolean needsCooling) {
        state.cpu = needsCooling;
        refreshNotification();
    }

    // Re-posts the widget notification only while the service runs in the foreground
    private void refreshNotification() {
        if (running) {
            notificationManager.notify(1523, buildNotification());
        }
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "ForegroundServiceChannel";
            CharSequence name = "Device protection";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            // No sound or vibration, so re-posting on every state change stays silent.
            channel.setSound(null,null);
            channel.setVibrationPattern(null);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * All five intents share request code 0 and the same component. Their actions differ, so each
     * one is still a separate PendingIntent.
     */
    private PendingIntent createActionIntent(String action) {
        Intent notificationIntent = new Intent(this,MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.setAction(action);
        notificationIntent.putExtra("fromWidget", true);
        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private RemoteViews buildWidgetViews() {
        RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.notification_layout);

        notificationView.setOnClickPendingIntent(R.id.button_boost, createActionIntent("boost1"));
        notificationView.setOnClickPendingIntent(R.id.button_battery, createActionIntent("battery1"));
        notificationView.setOnClickPendingIntent(R.id.button_cpu, createActionIntent("cpu1"));
        notificationView.setOnClickPendingIntent(R.id.button_junk, createActionIntent("clean1"));
        // The boost text area opens MainActivity with the "close" action, not "boost1".
        notificationView.setOnClickPendingIntent(R.id.button_boost_text, createActionIntent("close"));

        if(state.boost) notificationView.setImageViewResource(R.id.image_boost, R.drawable.ic_widget_boost_on);
        else notificationView.setImageViewResource(R.id.image_boost, R.drawable.ic_widget_boost_off);

        if(state.battery) notificationView.setImageViewResource(R.id.image_battery, R.drawable.ic_widget_battery_on);
        else notificationView.setImageViewResource(R.id.image_battery, R.drawable.ic_widget_battery_off);

        if(state.cpu) notificationView.setImageViewResource(R.id.image_cpu, R.drawable.ic_widget_cpu_on);
        else notificationView.setImageViewResource(R.id.image_cpu, R.drawable.ic_widget_cpu_off);

        if(state.clean) notificationView.setImageViewResource(R.id.image_junk, R.drawable.ic_widget_clean_on);
        else notificationView.setImageViewResource(R.id.image_junk, R.drawable.ic_widget_clean_off);

        return notificationView;
    }

    private Notification buildNotification() {
        String CHANNEL_ID = "ForegroundServiceChannel";
        // Title and text are null, so only the custom view carries content. PRIORITY_MAX applies
        // below O; on O and later the channel's default importance applies.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(null)
                .setContentText(null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(buildWidgetViews());

        return builder.build();
    }

}
