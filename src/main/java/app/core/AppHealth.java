package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's standing as remote config reports it ("app_health"): "banned" sends the user to the
 * app that replaces this one.
 */
public final class AppHealth {
    public String status() {
        return FirebaseRemoteConfig.getInstance().getString("app_health");
    }

    public boolean isBanned() {
        return "banned".equals(status());
    }
}
