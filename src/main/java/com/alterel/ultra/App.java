package com.alterel.ultra;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alterel.ultra.cleanup.AppComponentProvider;
import com.alterel.ultra.cleanup.JunkScanner;
import com.alterel.ultra.cleanup.MemoryBooster;
import com.alterel.ultra.instruments.AppAds;
import com.alterel.ultra.instruments.nativedata.SubscriptionManager;

import java.util.UUID;

import ads.AdRevenueReporter;
import ads.SessionTracker;
import app.core.SdkCore;
import app.scheduling.WorkerScheduler;
import mediation.config.RemoteConfigManager;
import zalraVia.EventLogger;
import zalraVia.SecondaryController;

/**
 * The application that MainActivity's screens cast to: each getter makes its controller once. Once MainActivity has run, the app going to the background
 * (App_LifecycleAdapter) schedules the "System errors" reminder that AlarmReceiver posts, and its
 * coming back cancels it.
 */
public class App extends Application implements LifecycleObserver {
    private MemoryBooster memoryBooster;
    private JunkScanner junkScanner;
    private AppComponentProvider appComponentProvider;
    private BackgroundEvents backgroundEvents;
    private RemoteConfigManager remoteConfig;
    private SubscriptionManager billingRepository;
    private AdRevenueReporter adRevenueTracker;
    private AppAds ads;
    private boolean mainActivityCreated;

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    void onAppForegrounded() {
        WorkerScheduler.INSTANCE.cancelAlarm(this, AlarmReceiver.class);
    }

    void onAppBackgrounded() {
        if (mainActivityCreated) {
            WorkerScheduler.INSTANCE.scheduleAlarm(this, AlarmReceiver.class);
        }
    }

    public void onMainActivityCreated() {
        mainActivityCreated = true;
    }

    public EventLogger getAnalytics() {
        return SdkCore.getInstance().getEventLogger();
    }

    public EventLogger getEventLogger() {
        return getAnalytics();
    }

    public SessionTracker getSessionTracker() {
        return SdkCore.getInstance().getSessionTracker();
    }

    public SecondaryController getAppSettings() {
        return SdkCore.getInstance().getSecondaryController();
    }

    /** The id this install sends to the stats server, made once and kept. */
    public String getClientId() {
        SharedPreferences prefs = getSharedPreferences("app_client", MODE_PRIVATE);
        if (!prefs.contains("client_id")) {
            prefs.edit().putString("client_id", UUID.randomUUID().toString()).apply();
        }
        return prefs.getString("client_id", null);
    }

    public synchronized MemoryBooster getMemoryBooster() {
        if (memoryBooster == null) memoryBooster = new MemoryBooster(this);
        return memoryBooster;
    }

    public synchronized JunkScanner getJunkScanner() {
        if (junkScanner == null) junkScanner = new JunkScanner(this);
        return junkScanner;
    }

    public synchronized AppComponentProvider getAppComponentProvider() {
        if (appComponentProvider == null) appComponentProvider = new AppComponentProvider(this);
        return appComponentProvider;
    }

    public synchronized BackgroundEvents getBackgroundEvents() {
        if (backgroundEvents == null) backgroundEvents = new BackgroundEvents();
        return backgroundEvents;
    }

    /** The background events also keep the record of what ran. */
    public BackgroundEvents getEventStore() {
        return getBackgroundEvents();
    }

    public synchronized RemoteConfigManager getRemoteConfig() {
        if (remoteConfig == null) remoteConfig = new RemoteConfigManager(this);
        return remoteConfig;
    }

    public synchronized SubscriptionManager getBillingRepository() {
        if (billingRepository == null) billingRepository = new SubscriptionManager(this, getEventLogger());
        return billingRepository;
    }

    public synchronized AdRevenueReporter getAdRevenueTracker() {
        if (adRevenueTracker == null) adRevenueTracker = new AdRevenueReporter(getEventLogger());
        return adRevenueTracker;
    }

    public synchronized AppAds getAds() {
        if (ads == null) ads = new AppAds(this);
        return ads;
    }
}
