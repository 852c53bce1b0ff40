// Stand-in for com.yandex.metrica.AdRevenue: one ad revenue report and its builder.
package com.yandex.metrica;

import java.util.Currency;
import java.util.Map;

public final class AdRevenue {
    public final double adRevenue;
    public final Currency currency;
    public final AdType adType;
    public final String adNetwork;
    public final String adUnitId;
    public final String adPlacementId;
    public final String precision;
    public final Map<String, String> payload;

    private AdRevenue(Builder b) {
        adRevenue = b.adRevenue;
        currency = b.currency;
        adType = b.adType;
        adNetwork = b.adNetwork;
        adUnitId = b.adUnitId;
        adPlacementId = b.adPlacementId;
        precision = b.precision;
        payload = b.payload;
    }

    public static Builder newBuilder(double adRevenue, Currency currency) {
        return new Builder(adRevenue, currency);
    }

    public static final class Builder {
        private final double adRevenue;
        private final Currency currency;
        private AdType adType;
        private String adNetwork;
        private String adUnitId;
        private String adPlacementId;
        private String precision;
        private Map<String, String> payload;

        private Builder(double adRevenue, Currency currency) {
            this.adRevenue = adRevenue;
            this.currency = currency;
        }

        public Builder withAdType(AdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder withAdNetwork(String adNetwork) {
            this.adNetwork = adNetwork;
            return this;
        }

        public Builder withAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder withAdPlacementId(String adPlacementId) {
            this.adPlacementId = adPlacementId;
            return this;
        }

        public Builder withPrecision(String precision) {
            this.precision = precision;
            return this;
        }

        public Builder withPayload(Map<String, String> payload) {
            this.payload = payload;
            return this;
        }

        public AdRevenue build() {
            return new AdRevenue(this);
        }
    }
}
