package com.alterel.ultra.instruments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alterel.ultra.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdRequestBuilder;

/** The application's ads: an interstitial loaded ahead, and the native ad of the result screen. */
public class AppAds {
    public interface NativeAdCallback {
        void onNativeAdLoaded(View adView, UnifiedNativeAd nativeAd);
    }

    private final Context context;

    public AppAds(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        InterstitialAd.load(context, context.getString(R.string.def_interstitial_ad_id),
                AdRequestBuilder.buildAdRequest(context).build(), new InterstitialAdLoadCallback() {
                });
    }

    /** The callback gets a view of the ad for the container, once the ad is there. */
    public void loadNativeAd(NativeAdCallback callback, FrameLayout container) {
        new AdLoader.Builder(context, context.getString(R.string.def_native_ad_id))
                .forUnifiedNativeAd(ad -> {
                    TextView headline = new TextView(container.getContext());
                    headline.setText(ad.getHeadline());
                    callback.onNativeAdLoaded(headline, ad);
                })
                .build()
                .loadAd(AdRequestBuilder.buildAdRequest(context).build());
    }
}
