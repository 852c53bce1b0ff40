/*
 * Routes info, debug and error messages to Android logcat through one static flag that all three
 * share, so callers need no checks of their own.
 */
package app.internal.logging.debug;

import android.util.Log;

public class DebugLog {

    /**
     * Starts false, so every message is dropped until setLoggingMode runs.
     */
    private static boolean enabled;

    public static void info(String tag, String message) {
        if (enabled)
            Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        if (enabled)
            Log.d(tag, message);
    }

    // Logging is off only for MODE_0; any other mode turns it on.
    public static void setLoggingMode(int mode) {
        if (com.ironsource.sdk.data.Wf4qXHaxg9oTL8XDHuYBH76amUQO.MODE_0.Gffh7P4JLMi() == mode)
            enabled = false;
        else
            enabled = true;
    }

    public static void error(String tag, String message) {
        if (enabled)
            Log.e(tag, message);
    }
}
