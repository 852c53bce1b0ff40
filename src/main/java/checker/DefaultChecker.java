package checker;

import android.content.SharedPreferences;

import app.guard.NotificationRequest;

/**
 * Lets a notification through when the configured interval has passed since the last one it let
 * through; big pushes follow the configuration.
 */
public final class DefaultChecker implements NotificationChecker {
    private final SharedPreferences prefs;
    private final config.NotificationConfig config;

    public DefaultChecker(SharedPreferences prefs, config.NotificationConfig config) {
        this.prefs = prefs;
        this.config = config;
    }

    @Override
    public Decision decide(NotificationRequest notification) {
        long now = System.currentTimeMillis();
        boolean allowed = now - prefs.getLong("last_notification_time", 0L) >= config.getIntervalMillis();
        if (allowed) {
            prefs.edit().putLong("last_notification_time", now).apply();
        }
        return new Decision(allowed, config.isBigPushEnabled());
    }
}
