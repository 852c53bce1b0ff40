package app.wifi

import android.net.wifi.ScanResult

/** A network seen by a Wi-Fi scan. */
data class WifiNetwork(
    val scanResult: ScanResult,
    val ssid: String,
    val securityLevel: SecurityLevel,
    val connected: Boolean
)
