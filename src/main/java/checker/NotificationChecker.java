package checker;

import app.guard.NotificationRequest;

/** Decides on a notification request; null means no decision. */
public interface NotificationChecker {
    Decision decide(NotificationRequest notification);
}
