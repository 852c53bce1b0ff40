/*
 * Robolectric tests that fill the shadow WifiManager with scan results, the connection info and
 * the DHCP data. They then check the WifiScanner built over the application's context. The first
 * grants the permissions and reads both the network list and the details of the connected network;
 * the second grants nothing and expects an empty list and no details.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    /**
     * Only the first test calls this; the second relies on no permission being granted.
     */
    private void grant() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE");
    }

    @Test
    public void networksAreRatedBySecuritySortedBySignalAndTheConnectedOneIsDetailed() {
        grant();
        // Five results become three rows: the two "Home" BSSIDs count as one network, the one with
        // an empty SSID is not listed, and the rows run strongest first (-40, -70, -80).
        shadowOf(wifiManager).setScanResults(List.of(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][WPS][ESS]", -60, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -40, 5180),
                ShadowScanResult.newInstance("Old", "00:00:00:00:00:04", "[WEP][ESS]", -70, 2412),
                ShadowScanResult.newInstance("", "00:00:00:00:00:05", "[WPA2-PSK-CCMP]", -30, 2412)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID carries quotes as WifiInfo reports it; the scanner still matches it to the
        // "Home" scan result as the connected network.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setBSSID("00:00:00:00:00:02");
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100A8C0;
        shadowOf(wifiManager).setDhcpInfo(dhcp);

        WifiScanner scanner = new WifiScanner(app);
        List<WifiNetwork> networks = scanner.scanNetworks();
        List<String> seen = new ArrayList<>();
        for (WifiNetwork network : networks) {
            seen.add(network.getSsid() + " " + network.getSecurityLevel() + " " + network.getConnected());
        }
        assertEquals(List.of("Home SAFELY true", "Old RISKILY false", "Cafe DANGEROUS false"), seen);

        ConnectionDetails details = scanner.connectionDetails(networks);
        assertEquals("WPA2/WPA3", details.getSecurity());
        assertEquals(80, details.getSignalStrength());
        assertEquals("192.168.0.1", details.getGateway());
        assertEquals(72, details.getLinkSpeed());
    }

    @Test
    public void withoutPermissionsNothingIsScannedAndNoNetworkIsConnected() {
        shadowOf(wifiManager).setScanResults(List.of(ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412)));
        WifiScanner scanner = new WifiScanner(app);
        assertTrue(scanner.scanNetworks().isEmpty());
        // With no networks passed in, no connection details are returned.
        assertNull(scanner.connectionDetails(new ArrayList<>()));
    }
}
