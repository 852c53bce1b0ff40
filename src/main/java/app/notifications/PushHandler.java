package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanbelix.n.obfuscation.TerraObfuscator;

import zalraVia.EventLogger;

/**
 * Shows a "big push": the notification's full-screen intent is started as an activity, and the
 * push is logged with the notification's bundle. Nothing here needs the obfuscator.
 */
public final class PushHandler {
    private final Context context;
    private final EventLogger analytics;

    public PushHandler(Context context, TerraObfuscator terraObfuscator, EventLogger analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public void showNotification(Bundle bundle, Intent intent) {
        analytics.logEvent("big_push", bundle);
        context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
