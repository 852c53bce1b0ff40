/*
 * Sets up the AdMob and AppLovin SDKs for one activity and builds ad objects from the ad unit ids
 * in SdkCore's user info. Each constructor stores the filter, user info, decoder and an AdHost
 * wrapping the activity before starting any SDK. The two-argument constructor starts only
 * AppLovin, while the three-argument one always starts AdMob and starts AppLovin only when asked.
 * Every ad unit id goes through decoder.admobDecode with the host's activity before it reaches the
 * object built. Tracker and config factories return a new object per call, but the two banners and
 * the AppLovin interstitial are built once on first access and then reused.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lanbelix.n.obfuscation.TerraObfuscator;

import core.BuildInfo;
import core.Destroyable;
import app.core.SdkCore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.Logger;

import mediation.ApplovinInterstitial;

public class AdManager implements Destroyable {

    /**
     * Shared with every object this class builds, which get the activity, listener, revenue logger
     * and analytics through its getters.
     */
    public final ads.AdHost activityHolder;

    private final AdUnitIds userInfo;
    private final StringFilter config;

    private final TerraObfuscator decoder;

    private BannerAdController admobBanner;
    private BannerAdManager applovinBanner;

    private ApplovinInterstitial applovin;

    /* Constructors */

    public AdManager(
            Activity activity,
            StringFilter config
    ) {
        this.config = config;
        this.userInfo = SdkCore.getInstance().getUserInfo();
        this.decoder = new TerraObfuscator();

        this.activityHolder = new ads.AdHost(activity);

        // This constructor does not initialize AdMob, so AdMob-backed objects rely on it being
        // started elsewhere.
        initAppLovin(activity);
    }

    public AdManager(
            Activity activity,
            StringFilter config,
            boolean initAppLovin
    ) {
        this.config = config;
        this.userInfo = SdkCore.getInstance().getUserInfo();
        this.decoder = new TerraObfuscator();

        this.activityHolder = new ads.AdHost(activity);

        // Must come after activityHolder is assigned, because initAdMob reads the activity from
        // it.
        initAdMob();
        if (initAppLovin) initAppLovin(activity);
    }

    /* Initialization helpers */

    private void initAdMob() {

        List<String> devices = new ArrayList<>();
        // One test device id is registered in every build, and debug builds add six more.
        devices.add("B3EEABB8EE11C2BE770B684D95219ECB");

        if (BuildInfo.INSTANCE.isDebug()) {
            devices.add("295401A95DF235D20B8ACF31A27BA81A");
            devices.add("247B58FDF8F4713AB79178C071903357");
            devices.add("DB123ACFBEB7D6AE4E4B4C640B6BCA86");
            devices.add("65D3DF93EFB4BE9B229F9801F75E62A8");
            devices.add("DAF1ADB5B629E1AE733FFD843AD524EE");
            devices.add("8DC1ED3640A32C05C529B894EF5852A2");
        }

        // The request configuration is set before MobileAds.initialize so that the test device
        // list applies to requests made after startup.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(devices)
                        .build()
        );

        MobileAds.initialize(activityHolder.getActivity());
    }

    private void initAppLovin(Activity activity) {
        // The mediation provider and settings are applied before initializeSdk is called. Verbose
        // logging is on in release builds as well.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(true);

        // In debug builds, initialization happens on a background thread, so the log line below
        // can run before the SDK has started initializing.
        if (BuildInfo.INSTANCE.isDebug()) {
            initAppLovinWithAdvertisingId(activity);
        } else {
            AppLovinSdk.initializeSdk(activity, config ->
                    onSdkInitialized(config)
            );
        }

        Logger.tag("acc_animation")
                .debug("Applovin Config " + AppLovinSdk.getInstance(activity).getSettings());
    }

    /**
     * The initialization result is ignored. Nothing waits on this callback.
     */
    private static void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    void initAppLovinWithAdvertisingId(Context context) {
        // getAdvertisingIdInfo blocks, and Google Play services does not allow it on the main
        // thread, so it runs on a new thread. If one of the caught exceptions is thrown, only the
        // stack trace is printed and this path never initializes AppLovin.
        new Thread() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String adid = adInfo.getId();

                    // Marks the current device's advertising id as an AppLovin test device before
                    // the SDK is initialized, so debug builds receive test ads.
                    AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Collections.singletonList(adid));

                    AppLovinSdk.initializeSdk(activityHolder.getActivity(), config ->
                            onSdkInitialized(config)
                    );
                } catch (IOException | GooglePlayServicesNotAvailableException |
                         GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /* Tracker factories */

    public PlacementAd getAfterActionTracker() {
        // Each call builds a new tracker, tagged with the placement label "afterAction".
        return new PlacementAd(
                activityHolder,
                config,
                decoder.admobDecode(userInfo.getAfterActionId(), activityHolder.getActivity()),
                "afterAction"
        );
    }

    public PlacementAd getAfterSplashTracker() {
        return new PlacementAd(
                activityHolder,
                config,
                decoder.admobDecode(userInfo.getAfterSplashId(), activityHolder.getActivity()),
                "afterSplash"
        );
    }

    /* AdMob config Factories */

    public AdmobAdConfig getInterstitialConfig() {
        return new AdmobAdConfig(
                decoder.admobDecode(userInfo.getAdmobBannerId(), activityHolder.getActivity()),
                activityHolder.getListener(),
                activityHolder.getRevenueLogger(),
                activityHolder.getAnalytics()
        );
    }

    public InterstitialAdManager getInterstitialManager() {
        // Each call returns a new manager. The final -1 is passed through unchanged.
        return new InterstitialAdManager(
                decoder.admobDecode(userInfo.getRewardedId(), activityHolder.getActivity()),
                activityHolder.getRevenueLogger(),
                activityHolder.getListener(),
                activityHolder.getAnalytics(),
                -1
        );
    }

    /* Ad unit loaders (lazy) */

    public BannerAdController getAdmobBanner() {
        // Created on the first call and cached. Later calls return the same instance and do not
        // reread the ad unit id.
        if (admobBanner == null) {
            admobBanner = new BannerAdController(
                    activityHolder.getActivity(),
                    activityHolder
            );
        }
        return admobBanner;
    }

    public BannerAdManager getApplovinBanner() {
        if (applovinBanner == null) {
            applovinBanner = new BannerAdManager(
                    activityHolder.getActivity(),
                    activityHolder,
                    activityHolder.getAnalytics(),
                    decoder.admobDecode(userInfo.getAdmobInterstitialId(), activityHolder.getActivity())
            );
        }
        return applovinBanner;
    }

    /* AppLovin access */

    public ApplovinInterstitial getApplovin() {
        if (applovin == null) {
            applovin = new ApplovinInterstitial(
                    activityHolder.getActivity(),
            SdkCore.getInstance().getSessionTracker(),
            SdkCore.getInstance().getSecondaryController(),
            SdkCore.getInstance().getEventLogger()
            );
        }
        return applovin;
    }

    public void showInterstitial() {
        // Creates the interstitial on demand if it does not exist yet, then asks it to show.
        getApplovin().showAd();
    }

    public boolean isInterstitialReady() {
        if (applovin == null) {
            getApplovin();
        }
        // The first call constructs the interstitial, so the result comes from isReady on the
        // cached instance.
        return applovin != null && applovin.isReady();
    }

    @Override
    public void onDestroy() {
        // No explicit cleanup required.
    }
}
