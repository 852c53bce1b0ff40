/*
 * Posts app notifications through the platform notification manager and can route each request
 * through an optional guard first. With no guard, publish shows the request at once. Otherwise the
 * guard gets two callbacks: one that shows the request directly and a PublishCallback that hands
 * the request's bundle and big intent to the push handler. Showing happens only when notifications
 * are enabled and the post permission is held; a denied permission is logged with the notification
 * id instead. The static accessors let PublishCallback reach the private push handler and show
 * method.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import zalraVia.EventLogger;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import app.guard.BigIntent;
import app.guard.NotificationGuard;
import app.guard.NotificationRequest;

import com.lanbelix.n.obfuscation.TerraObfuscator;

public final class NotificationPublisher {

  private final Context context;
  private final NotificationGuard guard;
  private final EventLogger analytics;
  private final NotificationManagerCompat notificationManager;
  /**
   * Built in the constructor from the context, the first constructor argument and the analytics
   * logger; PublishCallback reaches it through getPushHandler.
   */
  private final PushHandler pushHandler;
  /**
   * guard is not null-checked; when it is null, publish skips the guard and shows
   * directly.
   */
  public NotificationPublisher(TerraObfuscator terraObfuscator, Context context, EventLogger analytics, NotificationGuard guard) {
    Intrinsics.checkNotNullParameter(terraObfuscator, "terraObfuscator");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.context = context;
    this.analytics = analytics;
    this.guard = guard;
    NotificationManagerCompat from = NotificationManagerCompat.from(context);
    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
    this.notificationManager = from;
    this.pushHandler = new PushHandler(context, terraObfuscator, analytics);
  }

  public void createChannel(NotificationChannel channel) {
    Intrinsics.checkNotNullParameter(channel, "channel");
    this.notificationManager.createNotificationChannel(channel);
  }

  @SuppressLint({"MissingPermission"})
  private void showNow(NotificationRequest notification) {
    // When the app's notifications are switched off, nothing is shown and nothing is logged.
    if (this.notificationManager.areNotificationsEnabled()) {
      if (NotificationUtils.instance.hasNotificationPermission(this.context)) {
        Bundle bundle = notification.getBundle();
        // The bundle is optional: it is logged only when present, and notify runs either way.
        if (bundle != null) {
          this.analytics.logEvent("push_intent", bundle);
        }
        this.notificationManager.notify(notification.getNotificationId(), notification.getNotification());
      } else {
        // Only the id is logged here, so the denied case can be told apart from the "push_intent"
        // event above.
        Bundle bundle = new Bundle();
        bundle.putInt("id", notification.getNotificationId());
        this.analytics.logEvent("ntf_pm_was_denied_we_cant_show", bundle);
      }
    }
  }

  public static final PushHandler getPushHandler(NotificationPublisher publisher) {
    return publisher.pushHandler;
  }

  /**
   * Calls showNow directly and so skips the guard even when one is set.
   */
  public static final void publishNow(NotificationPublisher publisher, NotificationRequest notification) {
    publisher.showNow(notification);
  }

  public void publish(final NotificationRequest notification, final BigIntent bigIntent) {
    Intrinsics.checkNotNullParameter(notification, "notification");
    if (this.guard == null) {
      showNow(notification);
    } else {
      Function0<Unit> showCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
          NotificationPublisher.this.showNow(notification);
          return Unit.INSTANCE;
        }
      };
      // The guard decides whether the direct-show callback or PublishCallback runs, and when.
      this.guard.showNotification(notification, showCallback, new PublishCallback(bigIntent, this, notification));
    }
  }

  // Bit 2 of the mask means the intent argument was omitted and defaults to null.
  public static void publishDefault(NotificationPublisher publisher, NotificationRequest notification, BigIntent bigIntent, int mask, Object marker) {
    // For example, mask 3 has bit 2 set and passes null, while mask 1 passes bigIntent through;
    // marker is not read.
    publisher.publish(notification, (mask & 2) != 0 ? null : bigIntent);
  }

  public final void cancelAll() {
    this.notificationManager.cancelAll();
  }
}
