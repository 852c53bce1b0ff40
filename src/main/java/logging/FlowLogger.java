package logging;

import android.os.Bundle;

import app.analytics.CrashLogger;

/** Leaves a trail of the main screen's lifecycle, with its state bundle, in the crash logs. */
public final class FlowLogger {
    private FlowLogger() {
    }

    public static void log(String event, Bundle state) {
        CrashLogger.instance.log(event + " " + state);
    }
}
