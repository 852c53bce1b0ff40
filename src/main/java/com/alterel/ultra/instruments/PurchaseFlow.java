package com.alterel.ultra.instruments;

import android.app.Activity;

import com.alterel.ultra.instruments.billing.PremiumGate;

/**
 * The gate before a junk clean: a premium user goes on at once; anyone else watches a rewarded ad
 * (closing it without the reward leads to the subscription instead), and goes on without one when
 * no ad can be had.
 */
public class PurchaseFlow {
    public interface PurchaseCallback {
        /** True when a rewarded ad was watched to its reward. */
        void onPurchaseResult(boolean result);

        void onInitError();

        void onOpenSubscriptions();
    }

    private final Activity activity;
    private final RewardedAdManager rewardedAds;

    public PurchaseFlow(Activity activity, RewardedAdManager rewardedAds) {
        this.activity = activity;
        this.rewardedAds = rewardedAds;
    }

    public void start(PurchaseCallback callback) {
        if (new PremiumGate(activity).isActive()) {
            callback.onPurchaseResult(false);
            return;
        }
        rewardedAds.requestAd(true, new RewardedAdManager.RewardedAdListener() {
            @Override
            public void onAdFailed() {
                callback.onPurchaseResult(false);
            }

            @Override
            public void onAdClosed(boolean rewarded) {
                if (rewarded) {
                    callback.onPurchaseResult(true);
                } else {
                    callback.onOpenSubscriptions();
                }
            }
        });
    }
}
