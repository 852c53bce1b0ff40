package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Feature switches from remote config. */
public final class RemoteFeatures {
    /** Whether the junk clean comes before the memory boost ("junk_first"). */
    public boolean isJunkFirst() {
        return Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString("junk_first"));
    }
}
