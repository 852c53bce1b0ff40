// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd: a MAX interstitial; with no ad network in the build none
// is ever loaded, so every load reports "no fill" (204) to its listener on the main looper and a show finds no ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill: the ad network is not part of this build."));
        });
    }

    /** No ad is ever loaded. */
    public boolean isReady() {
        return false;
    }

    public void showAd(String placement) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdDisplayFailed(null, new MaxError(-24, "No ad is ready to show."));
        });
    }
}
