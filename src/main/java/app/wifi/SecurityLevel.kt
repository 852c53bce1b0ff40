package app.wifi

/** How safe a Wi-Fi network's encryption is. */
enum class SecurityLevel { SAFELY, RISKILY, DANGEROUS }
