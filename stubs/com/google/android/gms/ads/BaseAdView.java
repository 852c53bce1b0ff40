// Stand-in for com.google.android.gms.ads.BaseAdView: a banner view; with no ad network in the build it stays empty
// and every load reports "no fill" to its AdListener on the main looper; once destroyed, it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** No ad has been served, so there is no response. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest request) {
        if (destroyed) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            AdListener listener = adListener;
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                    "No ad to show: the ad network is not part of this build.", "com.google.android.gms.ads", null, null));
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public void pause() {
        // No ad is running.
    }

    public void resume() {
        // No ad is running.
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
