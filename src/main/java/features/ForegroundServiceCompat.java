/*
 * Reports whether an object is the platform's ForegroundServiceStartNotAllowedException; null
 * gives false.
 */
package features;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceCompat {

    public static boolean isForegroundServiceStartNotAllowed(final Object object) {
        return object instanceof ForegroundServiceStartNotAllowedException;
    }
}
