/*
 * Decides whether app-supplied notification callbacks run. The decision uses saved allowance
 * flags, whether an activity is in the foreground, a checker decision and a paid-traffic flag. The
 * flags are stored in private shared preferences and copied into fields at construction, and the
 * allow methods update both. A lifecycle callback keeps the foreground flag current for
 * showNotification to read.
 */
package app.guard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

public final class NotificationGuard {
    public static final Companion Companion = new Companion(null);

    private final kotlin.jvm.functions.Function0<Boolean> isPaidTraffic;
    private final SharedPreferences prefs;
    private boolean notificationAllowed;
    private boolean widgetAllowed;
    private boolean isForeground;

    private final checker.DefaultChecker defaultChecker;
    private checker.NotificationChecker customChecker;

    public NotificationGuard(Application application, kotlin.jvm.functions.Function0<Boolean> isPaidTraffic) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(isPaidTraffic, "isPaidTraffic");
        this.isPaidTraffic = isPaidTraffic;

        // Preferences under this name hold both allowance flags and are also given to the default
        // checker, so both read one store.
        SharedPreferences sharedPreferences = application.getSharedPreferences("guard_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;

        this.defaultChecker = new checker.DefaultChecker(this.prefs, config.NotificationConfig.Companion.create(application));
        // Must run after prefs is assigned; it copies the saved flags into fields so later checks
        // read fields rather than preferences.
        loadAllowances();

        application.registerActivityLifecycleCallbacks(new lifecycle.ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                super.onActivityStarted(activity);
                logging.Logger.INSTANCE.debug("Activity is started: " + activity);
                // Started and resumed both mark the app as foreground and pause clears it, so with
                // two activities the last event received wins.
                NotificationGuard.this.isForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                super.onActivityResumed(activity);
                logging.Logger.INSTANCE.debug("Activity is resumed: " + activity);
                NotificationGuard.this.isForeground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                logging.Logger.INSTANCE.debug("Activity is paused: " + activity);
                NotificationGuard.this.isForeground = false;
                super.onActivityPaused(activity);
            }
        });
    }

    private final void loadAllowances() {
        // Both flags default to false, so notifications and widgets stay blocked until an allow
        // method is called.
        this.notificationAllowed = this.prefs.getBoolean("notification_allowance", false);
        this.widgetAllowed = this.prefs.getBoolean("widget_allowance", false);
    }

    public final void allowNotifications() {
        // apply writes asynchronously, so the field is also set directly to make the change take
        // effect at once.
        this.prefs.edit().putBoolean("notification_allowance", true).apply();
        notificationAllowed = true;
    }

    public final void allowWidgets() {
        this.prefs.edit().putBoolean("widget_allowance", true).apply();
        widgetAllowed = true;
    }

    public final void runIfWidgetAllowed(kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (this.widgetAllowed) {
            action.invoke();
        }
    }

    public final void showNotification(NotificationRequest notification, kotlin.jvm.functions.Function0<Unit> action, kotlin.jvm.functions.Function0<Unit> bigPushAction) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(bigPushAction, "bigPushAction");
        // Each gate returns early, in order: allowance, foreground, checker decision; only a
        // request passing all three reaches the callbacks.
        if (!notificationAllowed) {
            logging.Logger.tag("NotificationGuard").debug("Notifications are disabled");
            return;
        }

        if (isForeground) {
            logging.Logger.tag("NotificationGuard").debug("The app in a foreground");
            return;
        }

        // Falls back to the default checker when there is no custom checker or it gives no decision
        checker.NotificationChecker custom = customChecker;
        checker.Decision decision;
        // The assignment inside the condition runs only when a custom checker exists, and a null
        // decision from it also falls through to the default checker.
        if (custom == null || (decision = custom.decide(notification)) == null) {
            decision = defaultChecker.decide(notification);
        }
        if (!decision.isAllowed()) {
            return;
        }

        var notificationId = notification.getNotificationId();
        // Reads as (paid decision and paid traffic) or ID 411; for example, ID 411 runs
        // bigPushAction even when the decision is not paid.
        if (decision.isPaid() && isPaidTraffic.invoke() || notificationId == 411) {
            bigPushAction.invoke();
        }

        var mode = notification.getType();
        // Independent of the gate above, so both callbacks may run; an Idle request on unpaid
        // traffic runs neither.
        if (isPaidTraffic.invoke() || mode == DisplayMode.AlwaysDisplayable) {
            action.invoke();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
