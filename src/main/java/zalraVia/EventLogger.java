package zalraVia;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics events and user properties. They are written to Logcat under the tag
 * "EventLogger", the place where this build reports them.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";

    public void logEvent(String name) {
        logEvent(name, null);
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, params == null ? name : name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
