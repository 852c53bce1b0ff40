package ads;

import android.app.Activity;

import com.lanbelix.sdk.ads.ApplovinValueCollector;

public class ActivityProvider {

    private final Activity activity;
    private final AnalyticsEvents.EventLogger listener;
    private final AdRevenueReporter revenueLogger;
    private final ApplovinValueCollector valueCollector;
    private final AnalyticsEvents.AdEventLogger analytics;

    /**
     * Every helper here wraps the same event logger, which is fetched once at construction, so all
     * ad analytics and revenue go to one sink.
     */
    public ActivityProvider(Activity activity) {
        this.activity = activity;
        listener = AppServices.SdkCore.getInstance().getEventLogger();
        analytics = new AnalyticsEvents.AdEventLogger(listener);
        revenueLogger = new AdRevenueReporter(listener);
        valueCollector = new ApplovinValueCollector(listener);
    }

    public Activity getActivity() {
        return activity;
    }

    public AnalyticsEvents.EventLogger getListener() {
        return listener;
    }

    public AdRevenueReporter getRevenueLogger() {
        return revenueLogger;
    }

    public ApplovinValueCollector getValueCollector() {
        return valueCollector;
    }

    public AnalyticsEvents.AdEventLogger getAnalytics() {
        return analytics;
    }
}
