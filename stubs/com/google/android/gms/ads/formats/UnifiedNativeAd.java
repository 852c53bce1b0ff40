// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (the older API): a loaded native ad, released with destroy (no ad network in the build serves one).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract String getHeadline();

    public abstract void destroy();
}
