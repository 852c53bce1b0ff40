/*
 * Tests of the installed-app scanner from SdkCore's features. Apps are installed into
 * Robolectric's package manager with chosen permissions and grant flags, then the scan's order,
 * risk levels, permission groups and counters are checked. Trusting an app removes it from the
 * threat count and from a later scan. The second test follows the needs-scan flag, which a scan
 * lowers and the wake-up worker raises, as seen through the listener.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.core.SdkCore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSecurityScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs an app holding the given permissions; only those marked granted count. */
    private void install(String packageName, boolean system, String[] permissions, boolean... granted) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // com.example.system gets FLAG_SYSTEM and never appears in the results.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.requestedPermissions = permissions;
        info.requestedPermissionsFlags = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            info.requestedPermissionsFlags[i] = granted[i] ? PackageInfo.REQUESTED_PERMISSION_GRANTED : 0;
        }
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static List<String> names(List<ScannedApp> apps) {
        List<String> names = new ArrayList<>();
        for (ScannedApp app : apps) {
            names.add(app.getPackageName());
        }
        return names;
    }

    @Test
    public void scanRatesAppsByTheirGrantedRiskyPermissionsAndKeepsTheCounts() {
        // Four granted risky permissions are reported as LOCATION, CAMERA and MICROPHONE, with the
        // two location permissions merged into one group. The ungranted READ_SMS adds nothing, and
        // the app rates HIGH.
        install("com.example.spy", false, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_SMS"},
                true, true, true, true, false);
        // One granted location permission plus INTERNET rates MEDIUM, while INTERNET alone is not
        // a threat.
        install("com.example.map", false, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET"}, true, true);
        install("com.example.calc", false, new String[]{"android.permission.INTERNET"}, true);
        install("com.example.system", true, new String[]{"android.permission.CAMERA"}, true);

        AppSecurityScanner scanner = SdkCore.getInstance().getFeatures().getAppsManager();
        List<ScannedApp> apps = scanner.scanAppsAsync().blockingGet();

        assertEquals(List.of("com.example.spy", "com.example.map", "com.example.calc"), names(apps));
        assertEquals(ScannedApp.RiskLevel.HIGH, apps.get(0).getRisk());
        assertEquals(List.of(ScannedApp.PermissionGroup.LOCATION, ScannedApp.PermissionGroup.CAMERA,
                ScannedApp.PermissionGroup.MICROPHONE), apps.get(0).getPermissions());
        assertEquals(ScannedApp.RiskLevel.MEDIUM, apps.get(1).getRisk());
        assertFalse(apps.get(2).isThreat());
        // Three apps were scanned and two of them, spy and map, count as threats.
        assertEquals(3, scanner.getScannedAppsCount());
        assertEquals(2, scanner.getScannedThreatsCount());

        // Trusting spy drops the threat count to 1 and removes it from a fresh scan of installed
        // apps.
        scanner.addTrustedApp("com.example.spy");
        assertEquals(1, scanner.getScannedThreatsCount());
        assertEquals(List.of("com.example.map", "com.example.calc"), names(scanner.scanInstalledApps()));
    }

    @Test
    public void aScanLowersTheFlagWithOrWithoutAListenerAndTheWorkerRaisesItAgain() throws Exception {
        AppSecurityScanner scanner = SdkCore.getInstance().getFeatures().getAppsManager();
        // A fresh scanner needs a scan.
        assertTrue(scanner.needsScan());
        scanner.scanAppsAsync().blockingGet();
        assertFalse(scanner.needsScan());

        List<Boolean> states = new ArrayList<>();
        scanner.setListener(states::add);
        new com.lanbelix.sdk.business.AppsManagerWakeUpWorker(app, new androidx.work.WorkerParameters()).doWork();
        scanner.scanAppsAsync().blockingGet();
        // The recorded sequence is false, then true once the worker raises the flag, then false
        // after the second scan lowers it.
        assertEquals(List.of(false, true, false), states);
    }
}
