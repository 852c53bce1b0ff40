package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import zalraVia.EventLogger;

/**
 * Counts the app's sessions: coming to the foreground 30 minutes or more after the last time
 * starts a new one, logged as "session_start" with its number.
 */
public final class SessionTracker {

    private static final long SESSION_GAP_MILLIS = TimeUnit.MINUTES.toMillis(30);

    private final SharedPreferences prefs;
    private final EventLogger logger;

    public SessionTracker(Context context, EventLogger logger) {
        this.prefs = context.getSharedPreferences("session_tracker", Context.MODE_PRIVATE);
        this.logger = logger;
    }

    public void onForeground() {
        long now = System.currentTimeMillis();
        long last = prefs.getLong("last_foreground", 0L);
        SharedPreferences.Editor editor = prefs.edit().putLong("last_foreground", now);
        if (now - last >= SESSION_GAP_MILLIS) {
            int number = prefs.getInt("session_number", 0) + 1;
            editor.putInt("session_number", number);
            Bundle params = new Bundle();
            params.putInt("session_number", number);
            logger.logEvent("session_start", params);
        }
        editor.apply();
    }
}
