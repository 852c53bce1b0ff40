package app.launch

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import zalraVia.EventLogger
import logging.Logger
import java.util.regex.Pattern

/** Matches e-mail addresses. */
private val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/** Whether the whole text is an e-mail address. */
fun isEmailAddress(text: CharSequence): Boolean = EMAIL_ADDRESS_PATTERN.matcher(text).matches()

/**
 * Builds a Bundle describing a push event and logs it.
 */
fun buildPushBundle(intent: Intent, type: String): Bundle {
    val bundle = Bundle()
    bundle.putString("push_type", type)
    bundle.putString("push_name", intent.getStringExtra("DEVICE_EVENT"))
    // Stored as a string. A missing PUSH_ID extra gives "-1", and an id of 7 gives "7".
    bundle.putString("push_id", "${intent.getIntExtra("PUSH_ID", -1)}")
    bundle.putString("push_action", intent.getStringExtra("notification_action"))
    Logger.tag("push_bundle").debug("bundle sdk $bundle")
    return bundle
}

/** Opens the system app details screen for `packageName`. */
fun Fragment.openAppSettings(packageName: String, analytics: EventLogger) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.fromParts("package", packageName, null)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        analytics.logEvent("am_not_open_app_settings")
    }
}

/** Whether the current process is the app's main process. */
fun Context.isMainProcess(): Boolean = packageName == getProcessName()

/** Starts the system uninstall UI for `packageName`. */
fun Fragment.openUninstall(packageName: String, analytics: EventLogger) {
    val intent = Intent(Intent.ACTION_DELETE)
    intent.data = Uri.parse("package:$packageName")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        analytics.logEvent("am_not_uninstall_app")
    }
}

/** Name of the current process, or the package name if it can't be found. */
fun Context.getProcessName(): String {
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list falls back to the package name, so isMainProcess then reports true.
    val runningAppProcesses = manager.runningAppProcesses ?: return packageName
    // Holds this process's pid, which is matched against each entry's pid.
    val currentProcName = android.os.Process.myPid()
    runningAppProcesses.forEach { pi ->
        if (pi.pid == currentProcName) {
            return pi.processName
        }
    }
    // If no entry matches, the package name is returned here too.
    return packageName
}
