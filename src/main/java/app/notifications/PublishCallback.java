/*
 * Acts as the zero-argument callback that NotificationPublisher hands to the guard. When invoked,
 * it passes the request's bundle and the wrapped intent to the publisher's push handler. It does
 * nothing when no big intent was supplied.
 */
package app.notifications;

import app.guard.BigIntent;
import app.guard.NotificationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishCallback extends Lambda<Unit> implements Function0<Unit> {
    final BigIntent bigIntent;
    final NotificationPublisher publisher;
    final NotificationRequest notification;

    PublishCallback(final BigIntent bigIntent, final NotificationPublisher publisher, final NotificationRequest notification) {
        // The 0 is the arity of this zero-argument function.
        super(0);
        this.bigIntent = bigIntent;
        this.publisher = publisher;
        this.notification = notification;
    }

    @Override
    public Unit invoke() {
        showWithIntent();
        return Unit.INSTANCE;
    }

    public final void showWithIntent() {
      BigIntent intent = bigIntent;
      // Null when publish got no intent, for example from publishDefault with mask bit 2 set; the
      // callback then shows nothing.
      if (intent != null) {
        NotificationPublisher.getPushHandler(publisher).showNotification(notification.getBundle(), intent.getIntent());
      }
    }
}
