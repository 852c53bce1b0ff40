package mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanbelix.n.obfuscation.TerraObfuscator;

import ads.SessionTracker;

import app.core.SdkCore;

import zalraVia.EventLogger;
import zalraVia.SecondaryController;

/**
 * The AppLovin MAX interstitial of one activity. One listener at a time hears of its load and
 * show; the last showAd call sets it.
 */
public class ApplovinInterstitial implements MaxAdListener {

    public interface Listener {
        void onAdStarted();

        void onAdLoaded();

        void onAdFailed(int code, String message);

        void onAdShowed();

        void onAdClosed();
    }

    private final MaxInterstitialAd interstitialAd;
    private final String adUnitId;
    private final EventLogger logger;

    private Listener listener;
    private String placement;
    private boolean showWhenLoaded;

    /** The session tracker and the attribution store come with it from AdManager; the ad needs neither. */
    public ApplovinInterstitial(Activity activity, SessionTracker sessionTracker, SecondaryController controller,
                                EventLogger logger) {
        this.logger = logger;
        adUnitId = new TerraObfuscator().admobDecode(
                SdkCore.getInstance().getUserInfo().getApplovinInterstitialId(), activity);
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(this);
    }

    public boolean isReady() {
        return interstitialAd.isReady();
    }

    /** Shows the loaded ad, if there is one. */
    public void showAd() {
        if (isReady()) interstitialAd.showAd(placement);
    }

    /**
     * Loads the ad unless one is ready; with show true, the ad is then shown at the placement,
     * otherwise the listener only hears that it loaded.
     */
    public void showAd(boolean show, Listener listener, String placement) {
        this.listener = listener;
        this.placement = placement;
        this.showWhenLoaded = show;
        if (isReady()) {
            onAdLoaded(null);
            return;
        }
        listener.onAdStarted();
        trackEvent("ad_inter_load", null);
        interstitialAd.loadAd();
    }

    private void trackEvent(String event, MaxError error) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit", adUnitId);
        bundle.putString("ad_adapter", "applovin");
        if (error != null) {
            bundle.putInt("error_code", error.getCode());
            bundle.putString("error_message", error.getMessage());
        }
        logger.logEvent(event, bundle);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (listener != null) listener.onAdLoaded();
        if (showWhenLoaded) interstitialAd.showAd(placement);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        trackEvent("failed_load_inter", error);
        if (listener != null) listener.onAdFailed(error.getCode(), error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        trackEvent("ad_inter_show", null);
        if (listener != null) listener.onAdShowed();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (listener != null) listener.onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        trackEvent("failed_show_inter", error);
        if (listener != null) listener.onAdFailed(error.getCode(), error.getMessage());
    }
}
