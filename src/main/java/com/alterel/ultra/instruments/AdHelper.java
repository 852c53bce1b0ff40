/*
 * Loads and shows MainActivity's interstitials one at a time, reporting to an optional AdCallback.
 * load first checks the billing manager's premium flag and, when it is set, reports failure
 * without loading. An ad already cached is reused instead of fetched again; otherwise a new load
 * stores the ad and shows it when show is set. show takes the cached ad out before displaying it,
 * so each loaded ad is shown at most once.
 */
package com.alterel.ultra.instruments;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alterel.ultra.activities.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdRequestBuilder;

/**
 * One interstitial of MainActivity. load(show, callback) loads it and, when show is set, shows it
 * as soon as it is there; a premium user gets none (the callback hears that it failed).
 */
public class AdHelper {
    /**
     * Every hook defaults to doing nothing, so a caller overrides only what it needs; a null
     * callback is accepted everywhere.
     */
    public abstract static class AdCallback {
        public void onAdFailed() {
        }

        public void onAdOpened() {
        }

        public void onAdClosed() {
        }
    }

    private final Activity activity;
    private final MainActivity mainActivity;
    private final String adUnit;
    private InterstitialAd ad;

    public AdHelper(Activity activity, MainActivity mainActivity, String adUnit) {
        this.activity = activity;
        this.mainActivity = mainActivity;
        this.adUnit = adUnit;
    }

    public void load(boolean show, AdCallback callback) {
        if (mainActivity.getBillingManager().isPremiumActive()) {
            if (callback != null) callback.onAdFailed();
            return;
        }
        // An ad loaded earlier with show false stays here; a later load(true, ...) shows it with
        // no new request.
        if (ad != null) {
            if (show) show(callback);
            return;
        }
        InterstitialAd.load(activity, adUnit, AdRequestBuilder.buildAdRequest(activity).build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd loaded) {
                ad = loaded;
                if (show) show(callback);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                if (callback != null) callback.onAdFailed();
            }
        });
    }

    private void show(AdCallback callback) {
        InterstitialAd shown = ad;
        // Cleared before showing, so the same ad is never shown twice and the next load fetches a
        // new one.
        ad = null;
        shown.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (callback != null) callback.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (callback != null) callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (callback != null) callback.onAdFailed();
            }
        });
        shown.show(activity);
    }
}
