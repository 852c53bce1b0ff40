// Stand-in for com.applovin.mediation.MaxAdRevenueListener: told of an ad's revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
