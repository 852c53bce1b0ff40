/*
 * Reads each ad unit id from the app's string resources, with one getter per placement. Nothing is
 * cached, so every call does a fresh lookup. SdkCore makes a single instance lazily, with the
 * application context.
 */
package ads;

import android.content.Context;

import com.alterel.ultra.R;

/**
 * The ad unit ids of the app, kept as string resources. Each goes through TerraObfuscator's
 * admobDecode before use.
 */
public final class AdUnitIds {

    /**
     * Used only for resource lookups, so it resolves strings for whatever configuration that
     * context carries.
     */
    private final Context context;

    public AdUnitIds(Context context) {
        this.context = context;
    }

    public String getAfterActionId() {
        return context.getString(R.string.ads_unit_after_action);
    }

    public String getAfterSplashId() {
        return context.getString(R.string.ads_unit_after_splash);
    }

    public String getAdmobBannerId() {
        return context.getString(R.string.ads_unit_admob_banner);
    }

    public String getRewardedId() {
        return context.getString(R.string.ads_unit_rewarded);
    }

    public String getAdmobInterstitialId() {
        return context.getString(R.string.ads_unit_admob_interstitial);
    }

    public String getBannerAdId() {
        return context.getString(R.string.ads_unit_banner);
    }

    public String getApplovinInterstitialId() {
        return context.getString(R.string.ads_unit_applovin_interstitial);
    }
}
