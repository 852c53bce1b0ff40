/*
 * Drives the Wi-Fi security check from the settings tab of the main activity under Robolectric.
 * The first test grants permissions and fakes three scan results and a connection, then clicks
 * start and checks the result screen, its toolbar title, headline, rated rows and that the feature
 * no longer reports it is needed. The second test starts without permissions: a denial must keep
 * the tabs and show a message, and a later grant must open the result screen with its empty state.
 * After each step a test drains the main looper so that clicks and fragment changes take effect
 * before the asserts.
 */
package wifisecurity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.core.SdkCore;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import tabs.MainTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class WifiSecurityFlowTest {
    /**
     * Order matters: the second test compares the launched request with this array element by
     * element.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything posted to the main looper, such as fragment transactions and click handlers,
     * so the asserts see the settled screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View settingsTab(CmuMainActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        return pager.getChildAt(4);
    }

    /**
     * Joins each row's label and value with one space, so a row with an empty value still ends in
     * a space, as the empty-state row below does.
     */
    private static List<String> rows(CmuMainActivity activity) {
        ViewGroup rows = activity.findViewById(R.id.whiteb_rows);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            seen.add(((TextView) rows.getChildAt(i).findViewById(R.id.whiteb_row_label)).getText() + " "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.whiteb_row_value)).getText());
        }
        return seen;
    }

    @Test
    public void fromTheSettingsTabTheNetworksAreRatedAndTheCheckIsDone() {
        // Granted before the activity is built, so the check can run on the first click.
        shadowOf(app).grantPermissions(PERMISSIONS);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Cafe is open ([ESS] only), Home uses WPA2-PSK and Old uses WEP. The expected rows put
        // Home, Old, Cafe, not the scan order Cafe, Home, Old.
        shadowOf(wifiManager).setScanResults(List.of(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 5180),
                ShadowScanResult.newInstance("Old", "00:00:00:00:00:04", "[WEP][ESS]", -70, 2412)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Set with quotes, as WifiInfo reports an SSID, while the headline expects plain Home, so
        // the quotes must be stripped for display.
        shadowOf(info).setSSID("\"Home\"");
        // Matches the BSSID of the Home scan result, which ties the connection to that network.
        shadowOf(info).setBSSID("00:00:00:00:00:02");
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setDhcpInfo(new DhcpInfo());
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        idle();
        // Still needed before the check; the last assert expects it to turn false once the result
        // is shown.
        assertTrue(SdkCore.getInstance().getFeatures().getWifiSecurity().isNeedToUse());

        settingsTab(activity).findViewById(R.id.whiteb_start).performClick();
        idle();

        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof WifiSecurityResultFragment);
        assertEquals("Wi-Fi security", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Connected to Home: Safe", ((TextView) activity.findViewById(R.id.whiteb_headline)).getText().toString());
        // One row per scan result: the SSID as label and its rating as value, in the exact order
        // and wording shown.
        assertEquals(List.of("Home Safe", "Old Risky", "Cafe Dangerous"), rows(activity));
        assertFalse(SdkCore.getInstance().getFeatures().getWifiSecurity().isNeedToUse());
    }

    @Test
    public void theCheckWaitsForThePermissionsAndADenialKeepsTheTab() {
        // Nothing is granted here, so the first click must ask for the permissions before any
        // check.
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        idle();
        View tab = settingsTab(activity);

        tab.findViewById(R.id.whiteb_start).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Robolectric records the request but never answers it, so the test replies itself with
        // the recorded code and four denials, one per permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        // A denial keeps the tabs, shows the message in the settings tab and leaves the check
        // pending.
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof MainTabsFragment);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.whiteb_message).getVisibility());
        assertTrue(SdkCore.getInstance().getFeatures().getWifiSecurity().isNeedToUse());

        tab.findViewById(R.id.whiteb_start).performClick();
        idle();
        // The second click raises a new request; replying with its recorded code routes the answer
        // to the same registration.
        request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow as well means any later permission check by the feature also sees
        // them granted.
        shadowOf(app).grantPermissions(PERMISSIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        idle();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof WifiSecurityResultFragment);
        // No scan results and no connection here.
        assertEquals("Not connected to a Wi-Fi network", ((TextView) activity.findViewById(R.id.whiteb_headline)).getText().toString());
        // With no scan results the list holds a single placeholder row whose value is empty, hence
        // the trailing space added by rows().
        assertEquals(List.of("No Wi-Fi networks found "), rows(activity));
    }
}
