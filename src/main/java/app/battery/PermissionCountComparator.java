/*
 * A shared, stateless Function2 that AppSecurityScanner wraps in a Comparator to sort scanned
 * apps.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Orders apps by descending number of permission entries
final class PermissionCountComparator extends Lambda<Integer> implements Function2<ScannedApp, ScannedApp, Integer> {
    public static final PermissionCountComparator INSTANCE = new PermissionCountComparator();

    PermissionCountComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(ScannedApp first, ScannedApp second) {
        Intrinsics.checkNotNullParameter(first, "<name for destructuring parameter 0>");
        Intrinsics.checkNotNullParameter(second, "<name for destructuring parameter 1>");
        List<ScannedApp.PermissionGroup> permissions = first.getPermissions();
        int otherCount = second.getPermissions().size();
        // Returns the second app's group count minus the first's. With counts 2 and 5 the result
        // is 3, which is positive and puts the app with 5 first; equal counts give 0.
        return Integer.valueOf(otherCount - permissions.size());
    }
}
