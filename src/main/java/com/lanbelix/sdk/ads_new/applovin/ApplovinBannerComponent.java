/*
 * Holds an AppLovin MAX banner and its placeholder; when the lifecycle owner is destroyed,
 * onDestroy destroys the ad view and then hides both views through hideAd. Unlike the AdMob
 * component, hideAd here only hides the ad view and leaves it alive.
 */
package com.lanbelix.sdk.ads_new.applovin;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.ads.MaxAdView;

public final class ApplovinBannerComponent implements DefaultLifecycleObserver {
    private MaxAdView adView;
    private boolean adShown;
    private FrameLayout placeholderView;

    public void hideAd() {
        if (adShown) {
            adShown = false;
            View view = adView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        // Hidden whether or not an ad was shown.
        FrameLayout container = placeholderView;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        MaxAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        hideAd();
    }
}
