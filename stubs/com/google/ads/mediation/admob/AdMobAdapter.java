// Stand-in for com.google.ads.mediation.admob.AdMobAdapter: names the AdMob network when extras are added to a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
