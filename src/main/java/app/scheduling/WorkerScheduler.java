package app.scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * Wakes a feature up again some time after it was used: a unique one-time worker, or an alarm for
 * a receiver. The delay is the 20 minutes of the boost and junk alarms.
 */
public final class WorkerScheduler {
    public static final WorkerScheduler INSTANCE = new WorkerScheduler();
    public static final long DELAY_MILLIS = TimeUnit.MINUTES.toMillis(20);

    private WorkerScheduler() {
    }

    /** A later call under the same name replaces the pending request, so the delay restarts. */
    public void enqueueUnique(WorkManager workManager, Class<? extends ListenableWorker> worker, String name) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setInitialDelay(DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .build();
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request);
    }

    public void scheduleAlarm(Context context, Class<? extends BroadcastReceiver> receiver) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + DELAY_MILLIS, alarmIntent(context, receiver));
    }

    public void cancelAlarm(Context context, Class<? extends BroadcastReceiver> receiver) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent(context, receiver));
    }

    private static PendingIntent alarmIntent(Context context, Class<? extends BroadcastReceiver> receiver) {
        return PendingIntent.getBroadcast(context, receiver.getName().hashCode(),
                new Intent(context, receiver), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
