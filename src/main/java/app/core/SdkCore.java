package app.core;

import android.content.Context;
import android.content.Intent;

import app.context.ContextHolder;
import app.launch.RemoteFlags;

import features.Features;

import remote.RemoteConfig;

import zalraVia.EventLogger;
import zalraVia.GaidChecker;
import zalraVia.SecondaryController;

/**
 * The app's services, created once by the application: analytics, attribution, the feature
 * managers and the context holder.
 */
public final class SdkCore {
    private static SdkCore instance;

    private final Context context;
    private final ContextHolder contextHolder = new ContextHolder();
    private final EventLogger eventLogger = new EventLogger();
    private final GaidChecker gaidChecker = new GaidChecker();
    private final RemoteConfig postbackClient = new RemoteConfig();
    private final SecondaryController secondaryController;
    private final Features features;

    private SdkCore(Context context) {
        this.context = context;
        contextHolder.setContext(context);
        RemoteFlags.init(context);
        secondaryController = new SecondaryController(context);
        features = new Features(context);
    }

    /** Called once by the application. */
    public static void init(Context context) {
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
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ads.AdUnitIds userInfo;
    private ads.SessionTracker sessionTracker;

    /** The ad unit ids. */
    public ads.AdUnitIds getUserInfo() {
        if (userInfo == null) userInfo = new ads.AdUnitIds(context);
        return userInfo;
    }

    public ads.SessionTracker getSessionTracker() {
        if (sessionTracker == null) sessionTracker = new ads.SessionTracker(context, eventLogger);
        return sessionTracker;
    }
}
