/*
 * Holds stateless notification helpers on a single shared instance. It checks whether the
 * post-notifications permission is granted. It exposes two pending flag values fixed once by SDK
 * level when the class loads, and builds a launcher intent for the main activity class supplied by
 * SdkCore.
 */
package app.notifications;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.core.SdkCore;

public final class NotificationUtils {

  public static final NotificationUtils instance = new NotificationUtils();

  private final static int pendingFlags;
  private final static int pendingFlagsLegacy;

  private NotificationUtils() {
  }

  public boolean hasNotificationPermission(Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
    return ContextCompat.checkSelfPermission(
        context,
        "android.permission.POST_NOTIFICATIONS") == 0;
  }

  public int getPendingFlagsLegacy() {
    return pendingFlagsLegacy;
  }

  public int getPendingFlags() {
    return pendingFlags;
  }

  // Flag sets chosen by SDK level.
  static {
    // Below SDK 31 both getters return the same value; from SDK 31 on they differ.
    pendingFlags = Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728;
    pendingFlagsLegacy = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
  }

  public Intent createLaunchIntent(final Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // The target activity class is read from the SdkCore singleton on each call, not cached.
    Intent intent = new Intent(context, SdkCore.getInstance().getMainActivityClass());
    intent.setFlags(335544320);
    intent.setAction("android.intent.action.MAIN");
    intent.addCategory("android.intent.category.LAUNCHER");
    return intent;
  }
}
