/*
 * Turns ad clicks and impressions into analytics events. Each call packs the ad type name, a
 * placement string and an action string into a Bundle and hands it to the shared EventLogger under
 * a fixed event name.
 */
package zalraVia;

import android.os.Bundle;

public class AdEventLogger {
    private final EventLogger analytics;

    public AdEventLogger(EventLogger analytics) {
        this.analytics = analytics;
    }

    /**
     * adType must not be null, because its toString() is called; tag and status may be null and
     * are stored as null strings.
     */
    public void logAdClick(AdType adType, String tag, String status) {
        final Bundle params = new Bundle();
        params.putString("adType", adType.toString());
        params.putString("placementId", tag);
        params.putString("action", status);
        analytics.logEvent("ad_click_mine", params);
    }

    public void logAdImpression(AdType ad, String adId, String eventName) {
        final Bundle params = new Bundle();
        params.putString("adType", ad.toString());
        params.putString("placementId", adId);
        params.putString("action", eventName);
        analytics.logEvent("ad_impression_mine", params);
    }

    public enum AdType {
        INTERSTITIAL, REWARDED, NATIVE, BANNER, APP_OPEN,
    }
}
