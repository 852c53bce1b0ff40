/*
 * Keeps the app-wide services in one static instance. The constructor wires the context holder,
 * the traffic flags, attribution and the feature managers in order. Notifications, the widget
 * config, the ad unit ids and session tracking are built on first get. Every service shares the
 * application context and one EventLogger, so all analytics reach one sink. getInstance returns
 * null until init runs, and a second init replaces every service.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.context.ContextHolder;
import app.launch.PackageUtilsKt;
import app.guard.NotificationGuard;
import app.launch.RemoteFlags;
import app.notifications.NotificationPublisher;

import com.lanbelix.n.obfuscation.TerraObfuscator;
import com.lanbelix.sdk.R;
import com.lanbelix.sdk.foreground.WidgetConfig;

import features.Feature;
import features.FeatureIcon;
import features.Features;

import java.util.List;

import remote.RemoteConfig;

import zalraVia.EventLogger;
import zalraVia.GaidChecker;
import zalraVia.InstallReferrerTracker;
import zalraVia.SecondaryController;

/**
 * The app's services, created once by the application: analytics, attribution, the feature
 * managers and the context holder.
 */
public final class SdkCore {
    /**
     * No synchronization guards it, so other threads see it only once init has finished.
     */
    private static SdkCore instance;

    private final Context context;
    private final ContextHolder contextHolder = new ContextHolder();
    private final EventLogger eventLogger = new EventLogger();
    private final GaidChecker gaidChecker = new GaidChecker();
    private final RemoteConfig postbackClient = new RemoteConfig();
    private final AppHealth appHealth = new AppHealth();
    private final RemoteFeatures remoteFeatures = new RemoteFeatures();
    private final SecondaryController secondaryController;
    private final InstallReferrerTracker referrerTracker;
    private final RateManager rateManager;
    private final Features features;

    private SdkCore(Context context) {
        this.context = context;
        contextHolder.setContext(context);
        // RemoteFlags is set up here, before any getter, so the notification guard's later isPaid
        // lookup finds an instance.
        RemoteFlags.init(context);
        secondaryController = new SecondaryController(context);
        // secondaryController must already exist, since the tracker takes it along with the same
        // logger and postback client that the getters hand out.
        referrerTracker = new InstallReferrerTracker(context, eventLogger, postbackClient, secondaryController);
        rateManager = new RateManager(context);
        features = new Features(context);
    }

    /** Called once by the application. */
    public static void init(Context context) {
        // Only the application context is kept, and getNotificationGuard's cast to Application
        // depends on it.
        instance = new SdkCore(context.getApplicationContext());
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public ContextHolder getContextHolder() {
        return contextHolder;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public GaidChecker getGaidChecker() {
        return gaidChecker;
    }

    public InstallReferrerTracker getReferrerTracker() {
        return referrerTracker;
    }

    public RateManager getRateManager() {
        return rateManager;
    }

    public AppHealth getAppHealth() {
        return appHealth;
    }

    public RemoteFeatures getRemoteFeatures() {
        return remoteFeatures;
    }

    /** Logs that the app was opened from a notification or from the widget. */
    public void trackNotificationOpen(Activity activity, Intent intent) {
        // Any intent carrying a "fromWidget" extra counts as a widget open, whatever its value;
        // every other open is logged as a notification.
        String type = intent.hasExtra("fromWidget") ? "widget" : "notification";
        eventLogger.logEvent("notification_open", PackageUtilsKt.buildPushBundle(intent, type));
    }

    public RemoteConfig getPostbackClient() {
        return postbackClient;
    }

    public SecondaryController getSecondaryController() {
        return secondaryController;
    }

    public Features getFeatures() {
        return features;
    }

    /** The activity the launcher starts. */
    public Class<?> getMainActivityClass() {
        // getLaunchIntentForPackage returns null for a package with no launcher activity, and then
        // getComponent throws before the catch below is reached.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private NotificationGuard notificationGuard;
    private NotificationPublisher notificationPublisher;
    private WidgetConfig widgetConfig;

    /** Gates notifications and the widget; made on first use, paid traffic being the black flow's. */
    public NotificationGuard getNotificationGuard() {
        if (notificationGuard == null) {
            // The supplier reads isPaid on each use, not once, so a later setPaid is seen by the
            // guard.
            notificationGuard = new NotificationGuard((Application) context, () -> RemoteFlags.getInstance().isPaid());
        }
        return notificationGuard;
    }

    /** Posts the app's notifications, through the guard. */
    public NotificationPublisher getNotificationPublisher() {
        if (notificationPublisher == null) {
            // Calling getNotificationGuard() rather than reading the field makes sure the guard
            // exists before the publisher takes it.
            notificationPublisher = new NotificationPublisher(new TerraObfuscator(), context, eventLogger, getNotificationGuard());
        }
        return notificationPublisher;
    }

    /** The widget notification: the features that the main activity can open from it. */
    public WidgetConfig getWidgetConfig() {
        if (widgetConfig == null) {
            // Colors are read from resources once, on the first call, and the cached config keeps
            // them afterwards.
            widgetConfig = new WidgetConfig(
                    new WidgetConfig.Icon(R.drawable.widget_small_icon, R.layout.widget_notification),
                    List.of(new FeatureIcon(Feature.Memory, R.drawable.widget_memory),
                            new FeatureIcon(Feature.Energy, R.drawable.widget_energy),
                            new FeatureIcon(Feature.Cpu, R.drawable.widget_cpu),
                            new FeatureIcon(Feature.Junk, R.drawable.widget_junk)),
                    R.drawable.widget_close,
                    new WidgetConfig.Tints(context.getColor(R.color.widget_icon_on), context.getColor(R.color.widget_icon_off),
                            new WidgetConfig.Colors.Color.Custom(context.getColor(R.color.widget_icon_on_dark)), null));
        }
        return widgetConfig;
    }

    private ads.AdUnitIds userInfo;
    private ads.SessionTracker sessionTracker;

    /** The ad unit ids. */
    public ads.AdUnitIds getUserInfo() {
        // Made on first call with the application context.
        if (userInfo == null) userInfo = new ads.AdUnitIds(context);
        return userInfo;
    }

    public ads.SessionTracker getSessionTracker() {
        // Shares the core's EventLogger, so "session_start" goes to the same sink as every other
        // event.
        if (sessionTracker == null) sessionTracker = new ads.SessionTracker(context, eventLogger);
        return sessionTracker;
    }
}
