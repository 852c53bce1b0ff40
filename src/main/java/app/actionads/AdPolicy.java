package app.actionads;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import ads.InterstitialAdManager;

import mediation.ApplovinInterstitial;

/** Hands the ad steps the activity's interstitials. */
public interface AdPolicy {

    /** The AdMob interstitial. */
    LiveData<InterstitialAdManager> interLiveData();

    /** The AppLovin MAX interstitial. */
    LiveData<ApplovinInterstitial> applovinLiveData();

    /** Called once an AdMob interstitial has been shown at the activity. */
    void show(Activity activity);
}
