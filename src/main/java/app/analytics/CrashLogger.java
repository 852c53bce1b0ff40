/*
 * Sends each message both to the Crashlytics log and to Logcat at debug level under tag CMU, and
 * returns the result of Log.d.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashLogger {

    public static final CrashLogger instance = new CrashLogger();
    private CrashLogger() {}

    @SuppressLint("LogNotTimber")
    public final int log(String msg) {
        FirebaseCrashlytics.getInstance().log(msg);
        return Log.d("CMU", msg);
    }
}
