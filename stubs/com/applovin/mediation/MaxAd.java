// Stand-in for com.applovin.mediation.MaxAd: a served MAX ad (none is served in this build).
package com.applovin.mediation;

public interface MaxAd {
    String getRevenuePrecision();

    double getRevenue();

    String getAdUnitId();

    String getNetworkName();
}
