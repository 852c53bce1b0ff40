// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (the older API): told whether a rewarded ad loaded.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
