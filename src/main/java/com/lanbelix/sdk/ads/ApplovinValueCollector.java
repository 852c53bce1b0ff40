/*
 * Turns each paid AppLovin MAX impression into one "paid_ad_impression" analytics event, sent
 * through the EventLogger given at construction.
 */
package com.lanbelix.sdk.ads;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;

import ads.RevenuePrecisionKt;

import zalraVia.EventLogger;

/** Reports the revenue of AppLovin MAX ads to analytics. MAX gives revenue in US dollars. */
public final class ApplovinValueCollector {

    private final EventLogger logger;

    public ApplovinValueCollector(EventLogger logger) {
        this.logger = logger;
    }

    /**
     * The event carries the ad unit, the revenue with its precision code, the serving network and
     * the caller's placement as "action"; the currency is always USD.
     */
    public void logRevenue(MaxAd ad, String placement) {
        Bundle params = new Bundle();
        params.putString("adunitid", ad.getAdUnitId());
        params.putString("currency", "USD");
        params.putDouble("value", ad.getRevenue());
        params.putInt("precision", RevenuePrecisionKt.getRevenuePrecisionCode(ad));
        params.putString("network", ad.getNetworkName());
        params.putString("action", placement);
        logger.logEvent("paid_ad_impression", params);
    }
}
