// Stand-in for com.google.android.gms.ads.MobileAds: the ad SDK's entry point; there is no ad network to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context) {
        // No ad network is part of this build: nothing to start.
    }
}
