/*
 * Writes debug, info and error lines to Logcat under one tag; INSTANCE uses the tag "Logger", and
 * tag() makes a fresh logger on each call.
 */
package logging;

import android.util.Log;

/**
 * Tagged debug logger of the app, written to Logcat. Messages with arguments are formatted with
 * String.format.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger("Logger");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    /**
     * With no arguments the message goes out as is and is not read as a pattern; with arguments, a
     * pattern that does not match them makes String.format throw IllegalFormatException.
     */
    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    /**
     * The throwable goes to Log.e, so Logcat prints its stack trace under the message.
     */
    public void error(Throwable throwable, String message, Object... args) {
        Log.e(tag, format(message, args), throwable);
    }
}
