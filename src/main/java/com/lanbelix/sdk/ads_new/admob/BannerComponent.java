/*
 * Ties an AdMob banner to a lifecycle owner: onResume and onPause forward to the ad view's resume
 * and pause, and onDestroy destroys the view and then runs hideAd. hideAd can also be called on
 * its own; it tears down the ad view only while adShown is set, but it hides the placeholder every
 * time.
 */
package com.lanbelix.sdk.ads_new.admob;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class BannerComponent implements DefaultLifecycleObserver {
    private FrameLayout placeholderView;
    /**
     * Guards the teardown in hideAd, which clears it so that a repeat call skips the destroy and
     * the hide.
     */
    private boolean adShown;
    private AdView adView;

    public void hideAd() {
        if (adShown) {
            adShown = false;
            BaseAdView baseAdView = adView;
            if (baseAdView != null) {
                baseAdView.destroy();
            }
            View container = adView;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
        // Runs even when no ad was shown, so the slot collapses in every case.
        FrameLayout placeholder = placeholderView;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }

        hideAd();
    }
}
