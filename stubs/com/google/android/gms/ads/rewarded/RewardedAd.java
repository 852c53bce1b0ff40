// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (the older API): with no ad network in the build no rewarded ad is ever served; a load reports "no fill" on the main looper, and a show reports that the ad is not ready.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        handler.post(() -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        handler.post(() -> callback.onRewardedAdFailedToShow(RewardedAdCallback.ERROR_CODE_NOT_READY));
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** No ad has been served, so there is no response. */
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
