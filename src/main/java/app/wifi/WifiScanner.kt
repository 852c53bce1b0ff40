/*
 * Reads Wi-Fi state through the system WifiManager, which is fetched lazily from the application
 * context. scanNetworks first checks permissions and then takes the latest scan results. It finds
 * the result matching the current connection by SSID and BSSID, drops results with an empty SSID
 * and other access points sharing the connected SSID, grades security from the capabilities
 * string, and sorts by signal level, strongest first. connectionDetails takes that list and builds
 * a summary of the connected entry, adding IP, gateway and link speed read from the live
 * connection.
 */
package app.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import logging.Logger

class WifiScanner(private val context: Context) {

    private val wifiManager: WifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE)
                as WifiManager
    }

    private fun isConnectedTo(ssid: String, bssid: String): Boolean {
        val wifiInfo = wifiManager.connectionInfo
        Logger.tag("pcc_network")
            .debug("is wi fi ssid: $ssid && ${wifiInfo.ssid} and bssid: $bssid && ${wifiInfo.bssid}")
        // The connection reports its SSID wrapped in double quotes, so the quotes are stripped
        // before comparing with the scan result's bare SSID; the BSSID is compared as is.
        return ssid == wifiInfo.ssid.replace("\"", "") && bssid == wifiInfo.bssid
    }

    fun isConnected(): Boolean {
        val wifiInfo = wifiManager.connectionInfo
        Logger.tag("pcc_network").debug("is wi fi enable ${wifiManager.isWifiEnabled} && ${wifiInfo.networkId}")
        // A networkId of -1 means no network is associated, so Wi-Fi being enabled is not enough
        // on its own.
        return wifiManager.isWifiEnabled && wifiInfo.networkId != -1
    }

    fun hasPermissions(): Boolean {
        // All four must be granted; if any one is missing, scanNetworks returns an empty list.
        return listOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE
        ).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    private fun securityLevel(scanResult: ScanResult): SecurityLevel {
        // Branches are tried top to bottom, so capabilities listing both WPA2 and WEP grade
        // SAFELY, and anything matching none of these, plain WPA included, grades DANGEROUS.
        return when {
            scanResult.capabilities.contains("WPA2") -> SecurityLevel.SAFELY
            scanResult.capabilities.contains("WPA3") -> SecurityLevel.SAFELY
            scanResult.capabilities.contains("WEP") -> SecurityLevel.RISKILY
            scanResult.capabilities.contains("WPS") -> SecurityLevel.RISKILY
            else -> SecurityLevel.DANGEROUS
        }
    }

    @SuppressLint("MissingPermission")
    fun scanNetworks(): List<WifiNetwork> {
        if (!hasPermissions()) return emptyList()
        val list = wifiManager.scanResults
        // This is null when no result matches the current connection; the SSID filter below then
        // compares against null and keeps every entry.
        val connectedScanResult = list.firstOrNull { scanResult -> isConnectedTo(scanResult.SSID, scanResult.BSSID) }
        val networkList = list.asSequence()
            .filter { scanResult -> scanResult.SSID.isNotEmpty() }
            // Among access points sharing the connected SSID, keep only the connected one
            .filter { scanResult ->
                !((scanResult.SSID == connectedScanResult?.SSID) && (scanResult.BSSID != connectedScanResult?.BSSID))
            }
            .map { scanResult ->
                WifiNetwork(
                    scanResult = scanResult,
                    ssid = scanResult.SSID,
                    securityLevel = securityLevel(scanResult),
                    connected = scanResult == connectedScanResult
                )
            }
            .toList()
        Logger.tag("pcc_network").debug("networks ${networkList.map { "${it.ssid} ${it.connected}" }}")
        // Sorting happens after logging, so the log shows scan order rather than signal order.
        return networkList.sortedByDescending { it.scanResult.level }
    }

    fun connectionDetails(networkList: List<WifiNetwork>): ConnectionDetails? {
        // Returns null when no entry is marked connected, for example an empty list.
        val scanResult = networkList.firstOrNull { wifiNetwork -> wifiNetwork.connected }?.scanResult ?: return null
        return ConnectionDetails(
            ssid = scanResult.SSID,
            dangerous = securityLevel(scanResult) == SecurityLevel.DANGEROUS,
            security = securityName(scanResult.capabilities),
            securityLevel=securityLevel(scanResult),
            ipAddress = ipAddress(),
            gateway = gatewayAddress(),
            signalStrength = signalPercent(scanResult.level),
            linkSpeed = linkSpeed()
        )
    }

    private fun ipAddress(): String {
        val ip = wifiManager.connectionInfo.ipAddress
        return formatIp(ip)
    }

    private fun gatewayAddress(): String {
        val gw = wifiManager.dhcpInfo.gateway
        return formatIp(gw)
    }

    /**
     * The lowest byte is the first octet, so 0x0101A8C0 formats as 192.168.1.1.
     */
    private fun formatIp(ip: Int): String =
        "${ip and 0xFF}.${(ip shr 8) and 0xFF}.${(ip shr 16) and 0xFF}.${(ip shr 24) and 0xFF}"

    /**
     * The scale is linear below -50 dBm, so -90 gives 20, -75 gives 50, and -50 or stronger gives
     * 100.
     */
    private fun signalPercent(rssi: Int): Int =
        if (rssi < -50) 2 * (rssi + 100) else 100

    private fun securityName(capabilities: String): String {
        return when {
            // This is checked before plain "WPA" because "WPA2" also contains "WPA".
            capabilities.contains("WPA2") || capabilities.contains("WPA3") -> "WPA2/WPA3"
            capabilities.contains("WPA")                                    -> "WPA"
            capabilities.contains("WEP")                                    -> "WEP"
            capabilities.contains("EAP")                                    -> "EAP"
            else                                                             -> "Open"
        }
    }

    private fun linkSpeed(): Int = wifiManager.connectionInfo.linkSpeed
}
