/*
 * Builds and posts custom-layout notifications for device events: charging, two battery events,
 * and a package being installed or uninstalled. Each public notify method takes a resource entry,
 * either chosen from a list in the SdkCore resources or passed in, and builds a launch intent with
 * buildIntent plus event extras. It then wraps that intent in a PendingIntent, builds RemoteViews
 * (text with a resource icon, or an image made by the Companion's bitmap conversion) and hands
 * everything to showNotification. showNotification creates the channel on API 26 and above,
 * configures a NotificationCompat builder on channel "10213", and posts through a
 * NotificationPublisher with a display mode taken from a payload flag.
 */
package app.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppServices.SdkCore;
import app.guard.PushCallbacks;
import app.init.SdkInitializer;
import app.launch.AnalyticsBundles.PackageUtilsKt;
import app.launch.AnalyticsBundles.RemoteFlags;
import app.notifications.NotificationPublisher;
import app.notifications.NotificationUtils;
import app.process.ProcessUtils;
import trigger.ResourcesListFactory;
import trigger.ResourcesListFactory.ResourcesList;
import trigger.TriggerResources;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.lanbelix.sdk.R;

import features.Feature;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class NotificationHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the static helper used by createImageRemoteViews; the public constructor taking a
     * DefaultConstructorMarker only forwards to the private one, so the single instance is the
     * static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns a Bitmap for any drawable, reusing the one a BitmapDrawable already holds and
         * otherwise drawing the drawable onto a new ARGB_8888 bitmap of its intrinsic size.
         */
        public final Bitmap drawableToBitmap(Drawable drawable) {
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                return bitmap;
            }
            Bitmap bitmapCreateBitmap;
            // A drawable that reports no intrinsic size, for example a width of -1, still gets a
            // 1x1 bitmap so that createBitmap never receives a zero or negative dimension; a 24x48
            // drawable gets a 24x48 bitmap.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmapCreateBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNull(bitmapCreateBitmap);
            } else {
                bitmapCreateBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNull(bitmapCreateBitmap);
            }
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            // The bounds must match the canvas before draw, or the drawable paints at its previous
            // bounds, which may be empty, and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmapCreateBitmap;
        }
    }

    private final void showNotification(Context context, NotificationPublisher notificationController, int notifyId, RemoteViews remoteViews, PendingIntent pendingIntent, Intent launchIntent, boolean isAdNotification, boolean ifFromCloud) {
        // The channel is created before the builder posts on "10213"; the id given here must match
        // the one passed to the builder below, or the post targets a channel that does not exist.
        if (Build.VERSION.SDK_INT >= 26) {
            SdkInitializer.ensureInitialized();
            NotificationChannel notificationChannelCreateNotificationChannel = com.google.android.gms.ads.internal.util.OknYTCDUXeu9jO.DaZ2ycxUTw("10213", "noti_push_channel", 4);
            notificationChannelCreateNotificationChannel.setDescription("Remind Push Notification");
            if (notificationController != null) {
                notificationController.createChannel(notificationChannelCreateNotificationChannel);
            }
        }
        // The push bundle is built from the same launch intent used for the PendingIntent and is
        // passed into the NotificationRequest with the built notification.
        Bundle bundleBuildPushBundle = PackageUtilsKt.buildPushBundle(launchIntent, "trigger");
        NotificationCompat.Builder builderAutoCancel = new NotificationCompat.Builder(context, "10213").UPYXh5W94va1URvE("").O0rOyG6yPJzSqpXEXfi4JK9(R.drawable.ic_notification).BwUSPj9MR7(1).setStyle(new NotificationCompat.XbrQteVIDOyu4XN2B()).HRUhDEXehIYVBga(remoteViews).gjzkDxGQaVe3A(pendingIntent).TesP8BmO73RiBRA(null).F6c4mNVT2jH("alarm").setAutoCancel(true);
        Intrinsics.checkNotNullExpressionValue(builderAutoCancel, "setAutoCancel(...)");
        // When getProcessName returns false, the same remote views are also passed to one more
        // builder call.
        if (!ProcessUtils.getProcessName(context)) {
            builderAutoCancel.l3tOjuIGxTAUGChQwT8K4iylnsdKX(remoteViews);
        }
        if (notificationController != null) {
            // The payload comes from the secondary controller, while the notification itself is
            // posted through the controller passed in, which is the primary one for every caller
            // shown.
            Map<String, String> payload = SdkCore.getInstance().getSecondaryController().getPayload();
            // cplEnabled is true only for an exact "1"; a missing key, or a value such as "0" or
            // "true", leaves it false.
            boolean cplEnabled = payload.containsKey("cpl") ? Intrinsics.areEqual("1", payload.get("cpl")) : false;
            // Only cloud-sourced requests with cpl off get AlwaysDisplayable. For example,
            // notifyBattery20 passes true, so with no "cpl" key it is AlwaysDisplayable, and with
            // "cpl" set to "1" it is Idle; notifyCharge passes false and is always Idle.
            PushCallbacks.DisplayMode displayMode = (ifFromCloud && !cplEnabled) ? PushCallbacks.DisplayMode.AlwaysDisplayable : PushCallbacks.DisplayMode.Idle;
            Logger.Logger.instance.withTag("accountant").log("type %s", displayMode);
            // A BigIntent wrapping the launch intent is attached only for requests flagged as ads,
            // which are the install and uninstall paths; every other caller sends null.
            notificationController.showWithIntent(new PushCallbacks.NotificationRequest(notifyId, builderAutoCancel.build(), bundleBuildPushBundle, displayMode), isAdNotification ? new PushCallbacks.BigIntent(launchIntent) : null);
        }
    }

    /**
     * Builds views from the layout and view ids supplied by the SdkCore resources, using a
     * drawable resource id as the icon and zeroing the padding of the view whose id is the layout
     * value.
     */
    private final RemoteViews createTextRemoteViews(Context context, String text, String imgText, int icon) {
        TriggerResources appResources = SdkCore.getInstance().getInAppMessenger();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), appResources.getLayout());
        remoteViews.setViewPadding(appResources.getLayout(), 0, 0, 0, 0);
        remoteViews.setCharSequence(appResources.getTextIdValue(), "setText", text);
        remoteViews.setImageViewResource(appResources.getIconId(), icon);
        remoteViews.setCharSequence(appResources.getButtonId(), "setText", imgText);
        return remoteViews;
    }

    /**
     * Same layout and ids as the text variant, but the icon is set as a bitmap converted from the
     * given drawable, and no padding reset is made.
     */
    private final RemoteViews createImageRemoteViews(Context context, String text, String imgText, Drawable icon) {
        TriggerResources appResources = SdkCore.getInstance().getInAppMessenger();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), appResources.getLayout());
        Bitmap bitmapDrawableToBitmap = Companion.drawableToBitmap(icon);
        remoteViews.setCharSequence(appResources.getTextIdValue(), "setText", text);
        remoteViews.setImageViewBitmap(appResources.getIconId(), bitmapDrawableToBitmap);
        remoteViews.setCharSequence(appResources.getButtonId(), "setText", imgText);
        return remoteViews;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private final PendingIntent createPendingIntent(Context context, Intent intent) {
        // Every notification here uses the fixed request code 56215. Android matches
        // PendingIntents by request code and intent equality, not extras, so whether a later call
        // replaces an earlier one's extras depends on the flags returned by getPendingFlags.
        PendingIntent activities = PendingIntent.getActivities(context, 56215, new Intent[]{intent}, NotificationUtils.instance.getPendingFlags());
        Intrinsics.checkNotNullExpressionValue(activities, "getActivities(...)");
        return activities;
    }

    /**
     * Starts from the shared launch intent and records what the notification showed (id, body
     * text, button text, icon) along with the action name passed as widgetId, so the launched
     * screen can read them back.
     */
    private final Intent buildIntent(Context context, int classify, int iconId, String text, String btn, String widgetId) {
        Intent intentCreateLaunchIntent = NotificationUtils.instance.createLaunchIntent(context);
        intentCreateLaunchIntent.putExtra("PUSH_ID", classify);
        intentCreateLaunchIntent.putExtra("ACTIVITY_BODY", text);
        intentCreateLaunchIntent.putExtra("ACTIVITY_BUTTON", btn);
        intentCreateLaunchIntent.putExtra("ACTIVITY_ICON", iconId);
        intentCreateLaunchIntent.putExtra("fromNotification", true);
        intentCreateLaunchIntent.putExtra("notification_action", widgetId);
        RemoteFlags currentFlags = RemoteFlags.instance.getCurrent();
        // A missing or inactive current flag set marks the push as "trigger_w" instead of
        // "trigger".
        if (currentFlags != null && currentFlags.isActive()) {
            intentCreateLaunchIntent.putExtra("push_type", "trigger");
        } else {
            intentCreateLaunchIntent.putExtra("push_type", "trigger_w");
        }
        return intentCreateLaunchIntent;
    }

    /**
     * Chooses one entry from the charge list, posts it as notification 405 with the "CHARGE" event
     * extra, and treats it as not from the cloud and not an ad.
     */
    public final void notifyCharge(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TriggerResources appResources = SdkCore.getInstance().getInAppMessenger();
        ResourcesListFactory triggerResource = ResourcesListFactory.instance;
        List<ResourcesList> chargeList = appResources.getChargeList();
        ResourcesList resourcesList = triggerResource.chooseResourcesList(chargeList);
        int identifier = resourcesList.getId();
        int icon = resourcesList.getIconValue();
        String textValue = resourcesList.getText();
        String buttonText = resourcesList.getButtonTextRaw();
        Feature featureType = resourcesList.getFeature();
        // Semicolons become spaces only in the displayed text, so "Phone;charging" shows as "Phone
        // charging". The second replace finds nothing left to change, and the intent still
        // receives the raw text with semicolons.
        String textValue2 = StringsKt.replace(StringsKt.replace(textValue, ";", " ", false), ";", " ", false);
        Intent launchIntent = buildIntent(context, identifier, icon, textValue, buttonText, featureType.name());
        launchIntent.putExtra("DEVICE_EVENT", "CHARGE");
        launchIntent.putExtra("notifyID", 405);
        NotificationPublisher notificationController = SdkCore.getInstance().getPrimaryController();
        // Existing notifications on the primary controller are cancelled before the new one is
        // built and posted.
        notificationController.cancelAll();
        showNotification(context, notificationController, 405, createTextRemoteViews(context, textValue2, buttonText, icon), createPendingIntent(context, launchIntent), launchIntent, false, false);
    }

    /**
     * Same flow as notifyCharge using the battery-twenty list and the "BATTERY_20" event, but with
     * ifFromCloud true, so the display mode depends on the "cpl" payload flag.
     */
    public final void notifyBattery20(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TriggerResources appResources = SdkCore.getInstance().getInAppMessenger();
        ResourcesListFactory triggerResource = ResourcesListFactory.instance;
        List<ResourcesList> batteryTwentyList = appResources.getBatteryTwentyList();
        ResourcesList resourcesList = triggerResource.chooseResourcesList(batteryTwentyList);
        int identifier = resourcesList.getId();
        int icon = resourcesList.getIconValue();
        String textValue = resourcesList.getText();
        String buttonText = resourcesList.getButtonTextRaw();
        Feature featureType = resourcesList.getFeature();
        String textValue2 = StringsKt.replace(textValue, ";", " ", false);
        Intent launchIntent = buildIntent(context, identifier, icon, textValue, buttonText, featureType.name());
        launchIntent.putExtra("notifyID", 405);
        launchIntent.putExtra("DEVICE_EVENT", "BATTERY_20");
        NotificationPublisher notificationController = SdkCore.getInstance().getPrimaryController();
        notificationController.cancelAll();
        showNotification(context, notificationController, 405, createTextRemoteViews(context, textValue2, buttonText, icon), createPendingIntent(context, launchIntent), launchIntent, false, true);
    }

    /**
     * Identical to notifyBattery20 apart from drawing on the battery-thirty list and tagging the
     * event "BATTERY_30"; both post under id 405.
     */
    public final void notifyBattery30(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TriggerResources appResources = SdkCore.getInstance().getInAppMessenger();
        ResourcesListFactory triggerResource = ResourcesListFactory.instance;
        List<ResourcesList> batteryThirtyList = appResources.getBatteryThirtyList();
        ResourcesList resourcesList = triggerResource.chooseResourcesList(batteryThirtyList);
        int identifier = resourcesList.getId();
        int icon = resourcesList.getIconValue();
        String textValue = resourcesList.getText();
        String buttonText = resourcesList.getButtonTextRaw();
        Feature featureType = resourcesList.getFeature();
        String textValue2 = StringsKt.replace(textValue, ";", " ", false);
        Intent launchIntent = buildIntent(context, identifier, icon, textValue, buttonText, featureType.name());
        launchIntent.putExtra("notifyID", 405);
        launchIntent.putExtra("DEVICE_EVENT", "BATTERY_30");
        NotificationPublisher notificationController = SdkCore.getInstance().getPrimaryController();
        notificationController.cancelAll();
        showNotification(context, notificationController, 405, createTextRemoteViews(context, textValue2, buttonText, icon), createPendingIntent(context, launchIntent), launchIntent, false, true);
    }

    /**
     * Posts notification 410 for an installed package, showing the package icon when the map
     * supplies one and falling back to the entry's resource icon otherwise.
     */
    public final void notifyInstall(Context context, HashMap<String, Drawable> packageAndIcon, ResourcesList resourcesList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageAndIcon, "packageAndIcon");
        Intrinsics.checkNotNullParameter(resourcesList, "resourcesList");
        // HashMap iteration order is unspecified, so with several entries the chosen package is
        // whichever comes last; an empty map leaves the name "" and the drawable null.
        Iterator<Map.Entry<String, Drawable>> it = packageAndIcon.entrySet().iterator();
        Drawable value = null;
        String key = "";
        // The last entry's icon is used; a null key keeps the previous package name
        while (it.hasNext()) {
            Map.Entry<String, Drawable> next = it.next();
            String entryKey = next.getKey();
            value = next.getValue();
            if (entryKey != null) {
                key = entryKey;
            }
        }
        String buttonText = resourcesList.getButtonText();
        String text = resourcesList.getTextValue();
        // Only the displayed text has semicolons replaced; buildIntent below receives the original
        // text.
        String textValue = StringsKt.replace(text, ";", " ", false);
        int icon = resourcesList.getIcon();
        Intent launchIntent = buildIntent(context, resourcesList.getIdentifier(), icon, text, buttonText, resourcesList.getActionValue().name());
        launchIntent.putExtra("notifyID", 410);
        launchIntent.putExtra("PACKAGE_NAME", key);
        launchIntent.putExtra("DEVICE_EVENT", "INSTALL");
        NotificationPublisher notificationController = SdkCore.getInstance().getPrimaryController();
        notificationController.cancelAll();
        // The pending intent is created only after all extras, including the package name, have
        // been put on the launch intent.
        PendingIntent pendingIntentCreatePendingIntent = createPendingIntent(context, launchIntent);
        // A null drawable from the map, including the empty-map case, selects the text layout with
        // the resource icon instead of the bitmap layout.
        RemoteViews remoteViewsCreateImageRemoteViews = value != null ? createImageRemoteViews(context, textValue, buttonText, value) : null;
        if (remoteViewsCreateImageRemoteViews == null) {
            remoteViewsCreateImageRemoteViews = createTextRemoteViews(context, textValue, buttonText, icon);
        }
        // Marked as an ad and as from the cloud, so the BigIntent is attached and the display mode
        // follows the "cpl" flag.
        showNotification(context, notificationController, 410, remoteViewsCreateImageRemoteViews, pendingIntentCreatePendingIntent, launchIntent, true, true);
    }

    /**
     * Mirrors notifyInstall for the "UNINSTALL" event, but posts under id 405 and passes
     * ifFromCloud false, so its display mode is always Idle.
     */
    public final void notifyUninstall(Context context, HashMap<String, Drawable> packageAndIcon, ResourcesList resourcesList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageAndIcon, "packageAndIcon");
        Intrinsics.checkNotNullParameter(resourcesList, "resourcesList");
        String buttonText = resourcesList.getButtonText();
        String text = resourcesList.getTextValue();
        String textValue = StringsKt.replace(text, ";", " ", false);
        int icon = resourcesList.getIcon();
        Iterator<Map.Entry<String, Drawable>> it = packageAndIcon.entrySet().iterator();
        Drawable value = null;
        String key = "";
        // The last entry's icon is used; a null key keeps the previous package name
        while (it.hasNext()) {
            Map.Entry<String, Drawable> next = it.next();
            String entryKey = next.getKey();
            value = next.getValue();
            if (entryKey != null) {
                key = entryKey;
            }
        }
        Intent launchIntent = buildIntent(context, resourcesList.getIdentifier(), icon, text, buttonText, resourcesList.getActionValue().name());
        launchIntent.putExtra("DEVICE_EVENT", "UNINSTALL");
        launchIntent.putExtra("PACKAGE_NAME", key);
        launchIntent.putExtra("notifyID", 405);
        NotificationPublisher notificationController = SdkCore.getInstance().getPrimaryController();
        notificationController.cancelAll();
        PendingIntent pendingIntentCreatePendingIntent = createPendingIntent(context, launchIntent);
        // As in notifyInstall, a missing package icon falls back to the text layout built from the
        // entry's icon resource.
        RemoteViews remoteViewsCreateImageRemoteViews = value != null ? createImageRemoteViews(context, textValue, buttonText, value) : null;
        if (remoteViewsCreateImageRemoteViews == null) {
            remoteViewsCreateImageRemoteViews = createTextRemoteViews(context, textValue, buttonText, icon);
        }
        showNotification(context, notificationController, 405, remoteViewsCreateImageRemoteViews, pendingIntentCreatePendingIntent, launchIntent, true, false);
    }
}
