/*
 * Owns one lazily built adaptive banner view, places it in a host container and toggles its
 * visibility and loading. attachToContainer must run first: showBanner stops while no container is
 * set, and updateVisibility stops while attached is false. Listener events feed impression and
 * click logging, failed loads are logged and retried a bounded number of times, and paid
 * impressions go to the host's value collector as banner revenue.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import zalraVia.AdEventLogger;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import app.core.SdkCore;

public class BannerAdManager implements MaxAdViewAdListener {
    
    public interface BannerCallback {
        // Callback for banner events
    }
    
    private final Context context;
    private final AdHost host;
    private final AdEventLogger adEventLogger;
    private final String adUnitId;
    private MaxAdView adView;
    private FrameLayout container;
    /**
     * Pixel height of the adaptive banner, set when the view is first built and 0 until then.
     */
    private int bannerHeightPx;
    /**
     * Set when showBanner starts a load, so repeated show calls do not reload until hideBanner
     * clears it.
     */
    private boolean bannerShowing = false;
    private boolean attached = false;
    /**
     * Only ever incremented, so the instance allows three retries in total across all failed
     * loads.
     */
    private int retryCount = 0;

    public BannerAdManager(Context context, AdHost host, AdEventLogger adEventLogger, String adUnitId) {
        this.context = context;
        this.host = host;
        this.adEventLogger = adEventLogger;
        this.adUnitId = adUnitId;
    }

    /**
     * The view is built on the first call only: the activity's adaptive banner height in dp is
     * converted to pixels and used as the layout height at full parent width.
     */
    public View getAdView() {
        if (adView == null) {
            adView = new MaxAdView(adUnitId, host.getActivity());
            adView.setListener(this);
            adView.setRevenueListener(ad -> reportRevenue(ad));
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(host.getActivity()).getHeight();
            bannerHeightPx = AppLovinSdkUtils.dpToPx(host.getActivity(), heightDp);
            adView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, bannerHeightPx));
            adView.setExtraParameter("adaptive_banner", "true");
            adView.setBackgroundColor(Color.BLACK);
        }
        return adView;
    }

    /**
     * The minimum height keeps the slot at banner size, and adding the view also creates it if
     * needed.
     */
    public void attachToContainer(FrameLayout container) {
        this.container = container;
        container.addView(getAdView());
        container.setMinimumHeight(getBannerHeight());
        attached = true;
    }

    public void showBanner(final @Nullable BannerCallback callback) {
        if (container == null) return;
        container.setVisibility(View.VISIBLE);
        
        if (!bannerShowing) {
            bannerShowing = true;
            adView.setVisibility(View.VISIBLE);
            adView.loadAd();
        }
    }

    private void hideBanner(boolean removeFromParent) {
        if (container == null) return;
        if (bannerShowing) {
            bannerShowing = false;
            hideAdView();
        }
        if (removeFromParent) {
            container.setVisibility(View.GONE);
        }
    }

    public void hideAdView() {
        adView.setVisibility(View.GONE);
    }

    /**
     * shouldHide wins over shouldShow, and when both are false the banner is hidden too. Only
     * (false, true) shows it, and any hide also sets the container to GONE.
     */
    public void updateVisibility(boolean isAdsOrPaywallOnAnother, boolean shouldHide, boolean shouldShow, final @Nullable BannerCallback callback) {
        if (!attached) return;
        if (!isAdsOrPaywallOnAnother) return;
        
        if (shouldHide) {
            hideBanner(true);
        } else if (shouldShow) {
            showBanner(callback);
        } else {
            hideBanner(true);
        }
    }

    public int getBannerHeight() {
        return bannerHeightPx;
    }

    private void reportRevenue(MaxAd ad) {
        host.getValueCollector().logRevenue(ad, "banner");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {}
    @Override
    public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {
        int code = error.getCode();
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", code);
        SdkCore.getInstance().getEventLogger().logEvent("failed_load_banner", bundle);
        // The retry is skipped when an active network exists but reports not connected; a null
        // active network does not skip it.
        ConnectivityManager cm = (ConnectivityManager) host.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isDisconnected = activeNetwork != null &&
                !activeNetwork.isConnected();
        if (isDisconnected) {
            return;
        }
        // Error code 204 is logged but not retried.
        if (code == 204) return;
        // retryCount 0, 1 and 2 each trigger a reload, and the log line shows the count before it
        // is incremented.
        if (retryCount < 3) {
            adView.loadAd();
            Log.d("TerraSDK", "Retrying to load banner " + retryCount + " time");
            retryCount++;
        }
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
        adEventLogger.logAdImpression(AdEventLogger.AdType.BANNER, adView.getAdUnitId(), "banner");
    }
    @Override
    public void onAdClicked(MaxAd ad) {
        adEventLogger.logAdClick(AdEventLogger.AdType.BANNER, adView.getAdUnitId(), "banner");
    }
    @Override
    public void onAdHidden(MaxAd ad) {}
    @Override
    public void onAdExpanded(MaxAd ad) {}
    @Override
    public void onAdCollapsed(MaxAd ad) {}
    @Override
    public void onAdDisplayFailed(MaxAd ad, com.applovin.mediation.MaxError error) {}
}
