/*
 * Holds two notification settings as an immutable value, and the companion's create reads them
 * from Firebase Remote Config each time it is called.
 */
package config;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

/**
 * Notification settings from remote config: "notification_interval_minutes" between two
 * notifications (60 when unset) and "big_push_enabled".
 */
public final class NotificationConfig {
    public static final Companion Companion = new Companion();

    private final long intervalMillis;
    private final boolean bigPushEnabled;

    public NotificationConfig(long intervalMillis, boolean bigPushEnabled) {
        this.intervalMillis = intervalMillis;
        this.bigPushEnabled = bigPushEnabled;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public boolean isBigPushEnabled() {
        return bigPushEnabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public NotificationConfig create(Application application) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String minutes = remoteConfig.getString("notification_interval_minutes");
            // An empty "notification_interval_minutes" gives 60 minutes, so 3600000 ms, and "15"
            // gives 900000 ms; a non-numeric string makes parseLong throw NumberFormatException.
            // "big_push_enabled" is true only for "true" in any letter case, so an empty value
            // reads false.
            return new NotificationConfig(TimeUnit.MINUTES.toMillis(minutes.isEmpty() ? 60 : Long.parseLong(minutes)),
                    Boolean.parseBoolean(remoteConfig.getString("big_push_enabled")));
        }
    }
}
