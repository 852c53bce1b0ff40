/*
 * Shows, hides and reloads an anchored adaptive Google Mobile Ads banner inside a caller's
 * FrameLayout, and logs its load failures, impressions, opens and paid revenue. createBanner, or
 * init with a layout, must run first, because it builds the AdView and stores the container that
 * updateVisibility and hideAd use without null checks. updateVisibility then chooses load or hide
 * from three flags, and a failed load may retry or pass a no-fill to the BannerListener. The
 * no-argument init separately watches a preferences file and passes its changes to the registered
 * Callbacks.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.lanbelix.n.obfuscation.TerraObfuscator;
import com.yandex.metrica.AdType;

import java.util.ArrayList;
import java.util.List;

import app.core.SdkCore;

import zalraVia.AdEventLogger;

public class BannerAdController {

    private final Context context;
    private final AdHost adsContext;

    /**
     * True from loadBanner until the next hideAd; it stops repeat loads and makes hideAd pause
     * only a live banner.
     */
    private boolean isShowing = false;
    private FrameLayout container;
    private AdView adView;

    /**
     * Counts retries after failed loads and only ever grows, so at most three retries happen over
     * this controller's life.
     */
    private int retryCount;

    /**
     * Converts the screen width from pixels to dp, truncating, then asks for an anchored adaptive
     * size for the current orientation; for example, 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize createAdSize() {
        Display display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public BannerAdController(Context context, AdHost adsContext) {
        this.context = context;
        this.adsContext = adsContext;
    }

    /**
     * Only a banner that is showing is paused, so repeated calls are harmless; loadBanner resumes
     * it, and onDestroy destroys it. All callers pass true, which also collapses the container.
     */
    private void hideAd(boolean removeContainer) {

        if (isShowing) {
            isShowing = false;
            adView.pause();
            adView.setVisibility(View.GONE);
        }

        if (removeContainer) container.setVisibility(View.GONE);
    }

    private BannerListener listener;

    private void loadBanner() {
        // A banner that is already showing is left alone, so repeated updateVisibility calls
        // request no new ad.
        if (!isShowing) {
            isShowing = true;
            adView.resume();
            adView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);

            AdRequest adRequest = AdRequestBuilder.buildAdRequest(context).build();
            adView.loadAd(adRequest);
            AdEventLogger adEventLogger=new AdEventLogger(SdkCore.getInstance().getEventLogger());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    int errorCode = adError.getCode();
                    Bundle params = new Bundle();
                    params.putInt("error_code", errorCode);
                    SdkCore.getInstance().getEventLogger()
                            .logEvent("failed_load_banner", params);

                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                    // No retries while the device reports a disconnected network
                    if (!(networkInfo != null && !networkInfo.isConnected())) {

                        // No fill goes to the BannerListener, if one is set, and is never retried.
                        if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {

                            if (listener != null) {
                                listener.onNoFill();
                            }
                            return;
                        }



                        // Invalid requests are not retried; other codes retry while retryCount is
                        // below three, so counts 0, 1 and 2 each reload and log, and the fourth
                        // failure stops.
                        if (!(errorCode==AdRequest.ERROR_CODE_INVALID_REQUEST)&&retryCount < 3) {
                            AdRequest adRequest = AdRequestBuilder.buildAdRequest(context).build();
                            adView.loadAd(adRequest);
                            Log.d("TerraSDK", "Retrying to load banner " + retryCount + " time");
                            retryCount++;
                        }
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    adEventLogger.logAdImpression(AdEventLogger.AdType.BANNER,adView.getAdUnitId(),"");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                    // An opened ad is logged as a click.
                    adEventLogger.logAdClick(AdEventLogger.AdType.BANNER,adView.getAdUnitId(),"");
                }
            });
        }
    }

    /**
     * Takes the response info from the view at the time of payment and sends it through the host's
     * shared revenue reporter, with an empty string as the second argument.
     */
    private void reportPaidEvent(String adUnitId, AdValue adValue) {
        adsContext.getRevenueLogger()
                .trackPaidAdImpression(adUnitId, "", AdType.BANNER, adValue,
                        adView.getResponseInfo());
    }

    public void updateVisibility(boolean isAdsEnabled, boolean isSubscribed,
                                 boolean shouldDisplayBanner) {

        // With ads disabled, the banner is left as it is, neither loaded nor hidden.
        if (!isAdsEnabled) return;

        // Example: enabled, not subscribed and display true loads the banner; subscribed hides it
        // whatever the display flag says.
        if (isSubscribed) {
            hideAd(true);
        } else {
            if (shouldDisplayBanner) {
                loadBanner();
            } else {
                hideAd(true);
            }
        }
    }

    public void onResume() {
        BaseAdView view = adView;
        if (view != null) view.resume();
    }

    public void onPause() {
        BaseAdView view = adView;
        if (view != null) view.pause();
    }

    public void onDestroy() {
        BaseAdView view = adView;
        if (view != null) {
            // The view is destroyed before hideAd, which still pauses it if it was showing and
            // collapses the container.
            view.destroy();
            hideAd(true);
        }
    }

    public void createBanner(FrameLayout layout) {
        container = layout;

        adView = new AdView(context);
        TerraObfuscator terraObfuscator = new TerraObfuscator();
        String adUnitId = terraObfuscator.admobDecode(
                SdkCore.getInstance().getUserInfo().getBannerAdId(), context);
        // The paid-event listener captures the same id from admobDecode that is set on the view,
        // so revenue is reported under the unit that served the ad.
        adView.setOnPaidEventListener(adValue -> reportPaidEvent(adUnitId, adValue));
        adView.setAdUnitId(adUnitId);
        layout.addView(adView);

        AdSize adaptiveSize = createAdSize();

        adView.setAdSize(adaptiveSize);
        // The container keeps the adaptive height as its minimum, so while visible it holds that
        // space even before an ad loads.
        layout.setMinimumHeight(adaptiveSize.getHeightInPixels(context));
    }

    public void init(FrameLayout loBanner, BannerListener bannerListener) {
        createBanner(loBanner);
        // The listener is set after createBanner, which only builds the view and loads nothing, so
        // no failure can arrive before it is set.
        listener = bannerListener;
    }

    public interface BannerListener {

        void onNoFill();
    }

    /** Told when the ads flag changes, and when purchases change. */
    public interface Callback {

        void onAdsStateChanged();

        void onPurchasesUpdated();
    }

    /**
     * Filled by addListener; duplicates are kept, so a callback added twice is told twice.
     */
    private final List<Callback> callbacks = new ArrayList<>();

    /** Held here because the preferences keep their change listeners only weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener adsStateListener;

    /**
     * Starts watching the ads flag, which BannerPrefs keeps in the "WAD_HELPER" preferences: each
     * change is passed to the callbacks as onAdsStateChanged.
     */
    public void init() {
        adsStateListener = (prefs, key) -> {
            // Iterates over a copy, so a callback may add callbacks during dispatch without a
            // ConcurrentModificationException; the changed key is not checked, so any write to the
            // file dispatches.
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onAdsStateChanged();
            }
        };
        context.getSharedPreferences("WAD_HELPER", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(adsStateListener);
    }

    public void addListener(Callback callback) {
        callbacks.add(callback);
    }

    /** True once init has run, so the callbacks hear of every later change. */
    public boolean isReady() {
        return adsStateListener != null;
    }
}
