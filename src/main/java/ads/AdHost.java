/*
 * Builds and holds the ad helpers for one activity. It reads the event logger from the SdkCore
 * singleton once and gives that same logger to the analytics, revenue and value-collector helpers,
 * so they all report to one sink. Other ad classes reach these shared objects through the getters.
 */
package ads;

import android.app.Activity;

import com.lanbelix.sdk.ads.ApplovinValueCollector;

import app.core.SdkCore;

import zalraVia.AdEventLogger;
import zalraVia.EventLogger;

public class AdHost {

    private final Activity activity;
    private final EventLogger listener;
    private final AdRevenueReporter revenueLogger;
    private final ApplovinValueCollector valueCollector;
    private final AdEventLogger analytics;

    public AdHost(Activity activity) {
        this.activity = activity;
        // The logger is read only once, here, so a logger swapped into SdkCore later is not seen
        // by these helpers.
        listener = SdkCore.getInstance().getEventLogger();
        analytics = new AdEventLogger(listener);
        revenueLogger = new AdRevenueReporter(listener);
        valueCollector = new ApplovinValueCollector(listener);
    }

    public Activity getActivity() {
        return activity;
    }

    public EventLogger getListener() {
        return listener;
    }

    public AdRevenueReporter getRevenueLogger() {
        return revenueLogger;
    }

    public ApplovinValueCollector getValueCollector() {
        return valueCollector;
    }

    public AdEventLogger getAnalytics() {
        return analytics;
    }
}
