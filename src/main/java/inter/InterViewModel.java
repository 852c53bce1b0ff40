package inter;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ads.AdManager;
import ads.InterstitialAdManager;

import app.actionads.AdPolicy;

import mediation.ApplovinInterstitial;

/** The main activity's interstitials, AdMob's and AppLovin's, for its ad steps. */
public final class InterViewModel extends ViewModel implements AdPolicy {

    private final AdManager adManager;
    private final MutableLiveData<InterstitialAdManager> inter = new MutableLiveData<>();
    private final MutableLiveData<ApplovinInterstitial> applovin = new MutableLiveData<>();

    public InterViewModel(AdManager adManager) {
        this.adManager = adManager;
        inter.setValue(adManager.getInterstitialManager());
        applovin.setValue(adManager.getApplovin());
    }

    @Override
    public LiveData<InterstitialAdManager> interLiveData() {
        return inter;
    }

    @Override
    public LiveData<ApplovinInterstitial> applovinLiveData() {
        return applovin;
    }

    /** Shows the AppLovin interstitial too, when one is loaded. */
    @Override
    public void show(Activity activity) {
        adManager.showInterstitial();
    }

    /** Stops the AdMob interstitial's load or show and drops its ad. */
    public void release() {
        InterstitialAdManager manager = inter.getValue();
        if (manager != null) manager.release();
    }
}
