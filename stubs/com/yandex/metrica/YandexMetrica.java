// Stand-in for com.yandex.metrica.YandexMetrica: ad revenue reports are written to android.util.Log.
package com.yandex.metrica;

import android.util.Log;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    /**
     * Nothing is sent to AppMetrica, unlike the real method, which reports the revenue there.
     */
    public static void reportAdRevenue(AdRevenue revenue) {
        Log.i("AppMetrica", "Ad revenue: " + revenue.adRevenue + " " + revenue.currency.getCurrencyCode()
                + ", type=" + revenue.adType + ", network=" + revenue.adNetwork + ", unit=" + revenue.adUnitId
                + ", placement=" + revenue.adPlacementId + ", precision=" + revenue.precision + ", payload=" + revenue.payload);
    }
}
