package zalraVia;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

/**
 * Tells whether an advertising id is on the "gaid_blacklist" remote-config list (ids separated by
 * commas).
 */
public final class GaidChecker {
    public interface Callback {
        void onResult(boolean blacklisted);
    }

    public void checkGaidAsync(String gaid, Callback callback) {
        String list = FirebaseRemoteConfig.getInstance().getString("gaid_blacklist");
        callback.onResult(Arrays.asList(list.split("\\s*,\\s*")).contains(gaid));
    }
}
