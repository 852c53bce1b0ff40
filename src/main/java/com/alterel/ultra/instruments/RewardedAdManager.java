/*
 * Manages one rewarded ad from the Google Mobile Ads SDK, loading it, showing it and reporting the
 * outcome to a single listener. requestAd is the entry point: it creates and loads an ad, or shows
 * an ad that is already loaded when asked to. The load callback either shows the ad once it is
 * ready or retries failed loads, and the show callback records whether a reward was earned. When
 * the ad closes, the listener is told and the next ad is preloaded. Paid impressions go to the
 * app's revenue tracker, and failures go to its event logger.
 */
package com.alterel.ultra.instruments;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yandex.metrica.AdType;

import ads.AdRequestBuilder;
import ads.AdRevenueReporter;
import zalraVia.EventLogger;

public class RewardedAdManager {
    private final EventLogger analytics;
    private final Activity activity;
    private final AdRevenueReporter adTracker;
    /**
     * Set by each requestAd call and read by the load callback, so a retry or a later load keeps
     * the caller's choice to show.
     */
    private boolean showWhenLoaded;
    private RewardedAd rewardedAd;
    /**
     * Counts failed loads since the last successful load, and is reset only in onRewardedAdLoaded.
     */
    private int retryCount = 0;
    private RewardedAdListener listener;
    /**
     * Cleared before each show and set by onUserEarnedReward, then passed to onAdClosed so the
     * listener can tell a finished view from an early close.
     */
    private boolean rewarded = false;

    public interface RewardedAdListener {
        void onAdFailed();
        void onAdClosed(boolean rewarded);
    }

    public RewardedAdManager(Activity activity) {
        this.activity = activity;
        this.analytics = ((App) activity.getApplicationContext()).getEventLogger();
        this.adTracker = ((App) activity.getApplicationContext()).getAdRevenueTracker();
    }

    /**
     * If the ad is not loaded yet, this loads it again with showWhenLoaded set, so it will be
     * shown once the load succeeds.
     */
    private void showAd(RewardedAd rewardedAd) {
        if (rewardedAd.isLoaded()) {
            rewarded = false;
            rewardedAd.show(activity, createShowCallback());
        }
        else {
            requestAd(true, listener);
        }
    }

    private RewardedAdLoadCallback createLoadCallback(RewardedAd rewardedAd) {
        return new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Log.d("AlteRel", "onRewardedAdLoaded");
                retryCount = 0;
                if (showWhenLoaded) {
                    showAd(rewardedAd);
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                Bundle bundle = new Bundle();
                bundle.putInt("error_code", errorCode);
                analytics.logEvent("failed_load_rewarded", bundle);

                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A null network info is not counted as disconnected, so that case goes on to the
                // retry logic below.
                boolean isDisconnected = activeNetwork != null && !activeNetwork.isConnected();
                if (isDisconnected) {
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                    return;
                }

                // Retry up to three times unless the request itself was invalid
                if (errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST &&
                        retryCount < 3) {
                    retryCount ++;
                    // The same instance is reloaded, because rewardedAd is still non-null here.
                    requestAd(showWhenLoaded, listener);
                    Log.d("AlteRel", "Retrying to load rewarded ad " + retryCount + " time");
                }
                else {
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                    Log.d("AlteRel", "Wasn't able to load rewarded ad at all");
                }
            }
        };
    }

    private void onPaidEvent(RewardedAd paidAd, AdValue adValue) {
        adTracker.trackPaidAdImpression(activity.getString(R.string.reward_ad_unit_id), "", AdType.REWARDED, adValue, paidAd.getResponseInfo());
    }

    private RewardedAdCallback createShowCallback() {
        return new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                // Clearing the reference makes the next requestAd build a new RewardedAd instead
                // of reusing this one.
                rewardedAd = null;
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d("AlteRel", "onRewardedVideoAdClosed");
                rewardedAd = null;
                if (listener != null) {
                    listener.onAdClosed(rewarded);
                }
                // Preloads the next ad without showing it; passing null also clears the listener,
                // so failures of this preload reach no one.
                requestAd(false, null);
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                rewardedAd = null;
                rewarded = true;
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                Bundle bundle = new Bundle();
                bundle.putInt("error_code", errorCode);
                analytics.logEvent("failed_show_rewarded", bundle);
                rewardedAd = null;
                if (listener != null) {
                    listener.onAdFailed();
                }
            }
        };
    }

    /**
     * Replaces the stored flag and listener on every call, even when it only preloads. With no ad,
     * or an ad that is not loaded, it starts a load. With a loaded ad, it shows the ad only if
     * showWhenLoaded is true, and otherwise does nothing.
     */
    public void requestAd(boolean showWhenLoaded, RewardedAdListener listener) {
        this.showWhenLoaded = showWhenLoaded;
        this.listener = listener;

        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            if (rewardedAd == null) {
                rewardedAd = new RewardedAd(activity, activity.getString(R.string.reward_ad_unit_id));
                // Captures this instance, so paid events are credited to the ad that earned them
                // even after the field is cleared or replaced.
                RewardedAd paidAd = rewardedAd;

                rewardedAd.setOnPaidEventListener(adValue -> onPaidEvent(paidAd, adValue));
            }

            rewardedAd.loadAd(AdRequestBuilder.buildAdRequest(activity).build(), createLoadCallback(rewardedAd));
        }
        else if (showWhenLoaded) {
            showAd(rewardedAd);
        }
    }
}
