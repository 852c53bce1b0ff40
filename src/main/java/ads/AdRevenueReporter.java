/*
 * Sends each AdMob paid impression to two sinks: a "paid_ad_impression" Bundle event through the
 * injected EventLogger, and an AdRevenue record reported to Yandex Metrica. trackPaidAdImpression
 * calls these in that order with the same unit, placement, value and response info. The AdType is
 * used only by the Metrica report.
 */
package ads;

import zalraVia.EventLogger;

import android.os.Bundle;

import kotlin.collections.MapsKt;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.yandex.metrica.AdRevenue;
import com.yandex.metrica.AdType;
import com.yandex.metrica.YandexMetrica;

import java.util.Currency;

import kotlin.TuplesKt;

/**
 * Forwards AdMob paid impression data to analytics endpoints.
 */
public final class AdRevenueReporter {

    private final EventLogger analytics;

    public AdRevenueReporter(EventLogger analytics) {
        this.analytics = analytics;
    }

    public void trackPaidAdImpression(
            String unit,
            String placementId,
            AdType type,
            AdValue adValue,
            ResponseInfo info
    ) {
        logPaidImpression(unit, placementId, adValue, info);
        reportAdRevenueToMetrica(unit, placementId, type, adValue, info);
    }

    private void logPaidImpression(
            String adUnit,
            String placement,
            AdValue adValue,
            ResponseInfo responseInfo
    ) {
        Bundle params = new Bundle();
        params.putString("adUnit", adUnit);
        params.putString("currency", adValue.getCurrencyCode());
        // Converts micros to currency units, so 1,500,000 micros is logged as 1.5.
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putLong("valueMicros", adValue.getValueMicros());
        params.putInt("precision", adValue.getPrecisionType());
        params.putString("action", placement);
        // Repeats valueMicros and adUnit under lower-case key names, so the event carries both
        // spellings.
        params.putLong("valuemicros", adValue.getValueMicros());
        params.putString("adunitid", adUnit);

        // Without response info, the provider and network keys are left out entirely. A null
        // adapter class name is sent as an empty string under both keys.
        if (responseInfo != null) {
            String adapterClassName = responseInfo.getMediationAdapterClassName();
            if (adapterClassName == null) {
                adapterClassName = "";
            }
            params.putString("provider", adapterClassName);
            params.putString("network", adapterClassName);
        }

        analytics.logEvent("paid_ad_impression", params);
    }

    private void reportAdRevenueToMetrica(
            String adUnit,
            String placement,
            AdType adType,
            AdValue adValue,
            ResponseInfo responseInfo
    ) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code. Because this report runs after the Bundle event, that event has already been
        // logged in that case. The precision int is sent as its decimal string, and the payload
        // keeps the raw micros as text.
        AdRevenue.Builder builder = AdRevenue.newBuilder(
                        adValue.getValueMicros() / 1_000_000d,
                        Currency.getInstance(adValue.getCurrencyCode())
                )
                .withAdType(adType)
                .withPrecision(String.valueOf(adValue.getPrecisionType()))
                .withAdUnitId(adUnit)
                .withAdPlacementId(placement)
                .withPayload(MapsKt.mapOf(
                        TuplesKt.to(
                                "valueMicros",
                                String.valueOf(adValue.getValueMicros())
                        )
                ));

        // The ad network is set only when response info exists, and a null adapter name becomes an
        // empty string.
        if (responseInfo != null) {
            String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            builder.withAdNetwork(mediationAdapterClassName == null ? "" : mediationAdapterClassName);
        }

        YandexMetrica.reportAdRevenue(builder.build());
    }
}
