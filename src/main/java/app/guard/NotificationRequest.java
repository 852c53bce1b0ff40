/*
 * Immutable value describing one notification to show: its integer ID, the Android Notification,
 * an optional Bundle and a DisplayMode. Equality, hashing and the string form cover all four
 * fields, and the bundle is the only field allowed to be null.
 */
package app.guard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.os.Bundle;

public final class NotificationRequest {
    private final Bundle bundle;
    private final int notificationId;
    private final Notification notification;
    private final DisplayMode type;

    public NotificationRequest(int notificationId, Notification notification, Bundle bundle, DisplayMode type) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(type, "type");
        this.notificationId = notificationId;
        this.notification = notification;
        this.bundle = bundle;
        this.type = type;
    }

    public /* synthetic */ NotificationRequest(int notificationId, Notification notification, Bundle bundle, DisplayMode displayMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask replaces bundle with null and bit 8 replaces the mode with Idle; for
        // example, mask 12 gives a request with no bundle in Idle mode, while mask 0 keeps both
        // given values.
        this(notificationId, notification, (mask & 4) != 0 ? null : bundle, (mask & 8) != 0 ? DisplayMode.Idle : displayMode);
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    public final DisplayMode getType() {
        return this.type;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationRequest)) {
            return false;
        }
        if (this.notificationId != ((NotificationRequest) other).notificationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notification, ((NotificationRequest) other).notification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, ((NotificationRequest) other).bundle)) {
            return false;
        }
        return this.type == ((NotificationRequest) other).type;
    }

    @Override
    public int hashCode() {
        // Combines ID, notification, bundle and mode in that order with a multiplier of 31; a null
        // bundle adds 0, so requests without a bundle still hash in line with equals.
        int result = ((Integer.hashCode(this.notificationId) * 31) + this.notification.hashCode()) * 31;
        Bundle bundle = this.bundle;
        return ((result + (bundle == null ? 0 : bundle.hashCode())) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        int i = this.notificationId;
        Notification notification = this.notification;
        Bundle bundle = this.bundle;
        DisplayMode displayMode = this.type;
        // The text begins with Default( whatever the mode, so the type field has to be read to
        // tell modes apart.
        return "Default(notificationId=" + i + ", notification=" + notification + ", bundle=" + bundle + ", type=" + displayMode + ")";
    }

    public final Notification getNotification() {
        return this.notification;
    }
}
