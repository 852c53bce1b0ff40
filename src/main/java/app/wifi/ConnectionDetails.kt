package app.wifi

/** The connected network's security and link figures. */
data class ConnectionDetails(
    val ssid: String,
    val dangerous: Boolean,
    val security: String,
    val securityLevel: SecurityLevel,
    val ipAddress: String,
    val gateway: String,
    val signalStrength: Int,
    val linkSpeed: Int
)
