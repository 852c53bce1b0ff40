/*
 * Reports day-1, day-3 and day-7 retention, counting whole days since a first-seen time stored in
 * SharedPreferences. checkRetention works out the days elapsed, picks the highest milestone newly
 * crossed since the last stored day count, and asks RemoteConfig to schedule it. The milestone
 * event is logged and the day count saved only when that scheduled callback runs. When no
 * milestone is crossed, the day count is saved at once.
 */
package zalraVia;

import remote.RemoteConfig;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RetentionTracker {
    private final Context context;
    private final EventLogger logger;
    private final RemoteConfig scheduler;
    private final SecondaryController appInfo;
    private final SharedPreferences prefs;

    public RetentionTracker(final Context context, final EventLogger logger, final RemoteConfig scheduler, final SecondaryController appInfo) {
        this.context = context;
        this.logger = logger;
        this.scheduler = scheduler;
        this.appInfo = appInfo;
        this.prefs = context.getSharedPreferences("retention_prefs", Context.MODE_PRIVATE);
    }

    private void onRetentionDayComplete(int retainedDays) {
        saveLastRetainedDay(retainedDays);
    }

    /**
     * A stored 0 means unset, so the first call records the current time as the install time and
     * later calls reuse it.
     */
    private long getInstallTime() {
        long time = prefs.getLong("install_time", 0);
        if (time == 0) {
            time = System.currentTimeMillis();
            prefs.edit().putLong("install_time", time).apply();
        }
        return time;
    }

    private void scheduleRetentionEvent(final RetentionDay day, final Runnable callback) {
        final Runnable onRetentionLoadedCallback = () -> logRetention(day, callback);
        scheduler.scheduleRetention(appInfo.getAppId(), appInfo.getAppVersion(), eventNameFor(day), onRetentionLoadedCallback, null);
    }

    /**
     * The milestones map to event3 (day 1), event4 (day 3) and event5 (day 7, the default branch).
     */
    private String eventNameFor(RetentionDay day) {
        switch(day) {
            case RETENTION1: {
                return "event3";
            }
            case RETENTION3: {
                return "event4";
            }
            default:
                return "event5";
        }
    }

    @Nullable
    private RetentionDay retentionTypeFor(int lastRetainedDays, int retainedDays) {
        if (lastRetainedDays < 7 && retainedDays >= 7) {
            return RetentionDay.RETENTION7;
        } else if (lastRetainedDays < 3 && retainedDays >= 3) {
            return RetentionDay.RETENTION3;
        } else if (lastRetainedDays == 0 && retainedDays >= 1) {
            return RetentionDay.RETENTION1;
        }
        return null;
    }

    private void logRetention(final RetentionDay day, final Runnable callback) {
        // The logged event name is the lowercased enum name, for example "retention3".
        final String value = day.toString().toLowerCase(Locale.ROOT);
        logger.logEvent(value);
        callback.run();
    }

    private void saveLastRetainedDay(int days) {
        prefs.edit().putInt("last_retained_day", days).apply();
    }

    public void checkRetention() {
        final long installTime = getInstallTime();
        final long now = System.currentTimeMillis();
        final long diff = now - installTime;
        // Integer division rounds down, so 47 hours count as 1 day. A clock set back before the
        // install time gives a negative count, which matches no milestone and is saved as it is.
        final long diffDays = diff / TimeUnit.DAYS.toMillis(1);
        final int lastRetainedDays = prefs.getInt("last_retained_day", 0);
        final RetentionDay retentionDay = retentionTypeFor(lastRetainedDays, (int)diffDays);
        if (retentionDay != null) {
            // The day count is saved only when the scheduled callback runs. Until then, the next
            // check finds the same milestone again.
            scheduleRetentionEvent(retentionDay, () -> onRetentionDayComplete((int)diffDays));
        } else {
            saveLastRetainedDay((int)diffDays);
        }
    }

    private enum RetentionDay {
        RETENTION1, RETENTION3, RETENTION7
    }
}
