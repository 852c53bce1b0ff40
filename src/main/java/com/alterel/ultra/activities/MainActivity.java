/*
 * Runs the app's single-activity shell: it owns the toolbar, a splash overlay, an adaptive banner
 * and a simple-stack backstack, and hands each backstack change to a ScreenNavigator that swaps
 * fragments. Startup runs in stages. onCreate binds views and builds the billing, ad and rate
 * helpers. The first onResume calls setupNavigation, which shows the splash on a stub screen,
 * opens the start screen, then runs consent, an optional splash interstitial and finishSplash.
 * Screens open through public post methods that defer backstack changes to the toolbar's queue,
 * while the resumed flag and two task queues decide when deferred work runs around onPause and
 * onPostResume.
 */
package com.alterel.ultra.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.BackgroundEvents;
import com.alterel.ultra.frags.MainFragment;
import com.alterel.ultra.instruments.AdHelper;
import com.alterel.ultra.instruments.ConsentPrefs;
import com.alterel.ultra.instruments.PurchaseFlow;
import com.alterel.ultra.instruments.RewardedAdManager;
import com.alterel.ultra.instruments.billing.BillingManager;
import com.alterel.ultra.LanguageItem;
import com.alterel.ultra.LanguageRepository;
import com.alterel.ultra.navfrag.ActionKey;
import com.alterel.ultra.navfrag.BaseKey;
import com.alterel.ultra.navfrag.DescKey;
import com.alterel.ultra.navfrag.EnergyActionKey;
import com.alterel.ultra.navfrag.MainKey;
import com.alterel.ultra.navfrag.NavFragment;
import com.alterel.ultra.navfrag.OfferKey;
import com.alterel.ultra.navfrag.ResultKey;
import com.alterel.ultra.navfrag.ScreenNavigator;
import com.alterel.ultra.navfrag.StubKey;
import com.alterel.ultra.navfrag.SubsKey;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.yandex.metrica.AdType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.IronSource;
import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChange;
import com.zhuinden.simplestack.StateChanger;
import com.zhuinden.simplestack.navigator.Navigator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import ads.AdRequestBuilder;
import app.analytics.OfferTimer;
import app.analytics.RateAppDialog;

public class MainActivity extends BaseActivity implements BillingManager.PurchaseListener, StateChanger, ScreenNavigator.FragmentSwitchListener, NavigationHost {

    /**
     * Tasks queued while the activity is paused; onPostResume drains them on the next resume.
     */
    private final Queue<Runnable> pendingResumeTasks = new ArrayDeque<>();
    /**
     * Tasks queued while the activity is resumed; onPause drains them before calling
     * super.onPause.
     */
    private final Queue<Runnable> pendingTasks = new ArrayDeque<>();
    private SharedPreferences languagePrefs;
    private RateAppDialog rateHelper;
    private RewardedAdManager rewardedAdManager;
    private ConsentForm consentForm;
    /**
     * Set true in onResume and false in onPause. It picks the queue in queueWhenResumed and
     * decides whether onNewIntent acts at once.
     */
    private boolean resumed = false;
    /**
     * Wall-clock milliseconds of the last onPause. It stays 0 until the first pause, and onResume
     * treats 0 as no reason to replay the splash ad.
     */
    private long pauseTime = 0L;
    /**
     * Intent action that arrived before the activity was resumed with navigation installed;
     * onResume consumes it once.
     */
    private String pendingAction;
    /**
     * Set by the first setupNavigation call, so later resumes do not install the navigator again.
     */
    private boolean navigationReady = false;
    private ArrayList<LanguageItem> languages;
    private OfferTimer premiumHelper;
    private PurchaseFlow purchaseFlow;

    public ArrayList<BackgroundEvents.Event> cachedItems;

    /**
     * Set by markReadyForNav and cleared in onPause. While true, a result screen requested after
     * an interstitial waits for a resume instead of opening at once.
     */
    private boolean readyForNav;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_fragment_container)
    ViewGroup mainFragmentContainer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_premium_item)
    TextView premiumItem;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_splash_progress_bar)
    ProgressBar splashProgressBar;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_splash_progress_text)
    TextView splashProgressText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_splash_image)
    ImageView splashImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_banner_view)
    FrameLayout bannerView;
    private AdView bannerAdView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_splash_group)
    Group splashGroup;
    private BillingManager billingManager;
    private ScreenNavigator screenNavigator;
    /**
     * Percentage shown on the splash bar, kept in 0..100 and reset by showSplash.
     */
    private int splashProgress = 0;
    /**
     * While true, onBackPressed ignores back on ordinary screens; blockBack and unblockBack toggle
     * it.
     */
    private boolean backBlocked = false;
    /**
     * Bottom bar mode of the current fragment, copied in onFragmentSwitched; only CAN_SHOW lets
     * the banner load.
     */
    private NavFragment.BottomBarMode barMode = NavFragment.BottomBarMode.CAN_SHOW;
    private AdHelper splashInterstitial;
    /**
     * True from the moment a banner load starts until hideBanner clears it, so loadBannerAd never
     * issues a second request meanwhile.
     */
    private boolean bannerLoaded = false;
    /**
     * Retries made after failed banner loads while online. It is never reset, so the activity
     * makes at most 3 retries in its lifetime.
     */
    private int adRetryCount = 0;
    /**
     * True when the current fragment sits above the root. It switches the home icon between the
     * flag and the logo, and it enables back navigation.
     */
    private boolean overRoot = false;
    /**
     * False only on the first launch, because onCreate reads has_visited before writing it.
     */
    private boolean hasVisited;
    /**
     * Set at the start of requestConsentInfo. Until then updateBannerVisibility returns early, so
     * no banner loads before consent handling begins.
     */
    private boolean consentChecked = false;
    /**
     * Set when the start screen is the tutorial or the subscription screen, so the splash
     * interstitial is not shown over it.
     */
    private boolean skipSplashInter = false;
    private AdHelper interstitial;

    private void showLanguageDialog() {
        languagePrefs = getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = languagePrefs.edit();
        languages = LanguageRepository.getInstance(this).getLanguages();
        // Each label is built in the same order as languages, so the tapped index maps back to the
        // same LanguageItem in onLanguageChosen.
        final String[] items = new String[languages.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = languages.get(i).getLabel() + " " + languages.get(i).getDescription();
        }
        androidx.appcompat.app.AlertDialog.Builder popup = new androidx.appcompat.app.AlertDialog.Builder(this);
        popup.setTitle(R.string.select_language);
        popup.setItems(items, (dialog, item) -> onLanguageChosen(editor, dialog, item));
        popup.create();
        popup.show();
    }

    private void loadBannerAd() {
        // The bannerLoaded guard means repeated calls from updateBannerVisibility start one load
        // until hideBanner clears the flag.
        if (!bannerLoaded) {
            bannerView.setVisibility(View.VISIBLE);
            bannerLoaded = true;
            bannerAdView.setVisibility(View.VISIBLE);
            bannerAdView.loadAd(AdRequestBuilder.buildAdRequest(this).build());
            // The listener handles failures of the first load and of each retry it issues itself.
            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    Bundle params = new Bundle();
                    params.putInt("error_code", i);
                    ((App) getApplicationContext()).getAnalytics().logEvent("failed_load_banner", params);
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // When there is no active network info the device counts as connected, so
                    // retries can still happen.
                    boolean isConnected = true;
                    if (activeNetwork != null) {
                        isConnected = activeNetwork.isConnected();
                    }
                    // When offline, the splash is dropped at once and no retry is made.
                    if (!isConnected) {
                        hideSplash();
                    } else {
                        // Error code 1 is never retried. Other codes retry while adRetryCount is
                        // below 3: counts 0, 1 and 2 give three extra loads in total.
                        if (i != 1) {
                            if (adRetryCount < 3) {
                                bannerAdView.loadAd(AdRequestBuilder.buildAdRequest(MainActivity.this).build());
                                Log.d("MegaCleaner", "Retrying to load banner " + adRetryCount + " time");
                                adRetryCount++;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reports each paid banner impression to the app's revenue tracker, with the banner unit id,
     * the ad value and the response info. onCreate registers it.
     */
    private void onBannerPaidEvent(AdValue adValue) {
        ((App) getApplication()).getAdRevenueTracker().trackPaidAdImpression(getString(R.string.def_banner_ad_id), "", AdType.BANNER, adValue, bannerAdView.getResponseInfo());
    }

    /**
     * BillingManager calls this through PurchaseListener; it removes both the AdView and its
     * container from view.
     */
    @Override
    public void onPurchaseActive() {
        hideBanner(true);
    }

    private void openDescription() {
        // Jumps to the root, then swaps that root for the description screen, leaving a history
        // with one entry.
        final Backstack backstack = Navigator.getBackstack(this);
        backstack.jumpToRoot();
        backstack.replaceTop(DescKey.create(), StateChange.REPLACE);
    }

    /**
     * Persisting the flag first means later launches skip the remote fetch and go straight to
     * openStartScreen in setupNavigation.
     */
    private void onRemoteConfigFetched(SharedPreferences sharedPref, FirebaseRemoteConfig remote) {
        sharedPref.edit().putBoolean("splash_inter_settings_has_checked", true).apply();
        openStartScreen();
        // Consent runs after the start screen has been posted, the same order as the cached path
        // in setupNavigation.
        requestConsentInfo();
    }

    private void queueWhenResumed(Runnable r) {
        // While resumed, the task waits for the next onPause; while paused, it waits for the next
        // onPostResume.
        if (resumed) {
            pendingTasks.add(r);
        } else {
            pendingResumeTasks.add(r);
        }
    }

    private void updatePremiumItem() {
        // The countdown is stopped first so that each call leaves at most one running. The
        // callback passed to start re-enters this method.
        premiumHelper.stopCountdown();
        if (billingManager.isPremiumActive()) {
            premiumItem.setVisibility(View.GONE);
            return;
        }
        // Once the offer timer has expired, the item stays visible with a fixed label instead of a
        // countdown.
        if (premiumHelper.isExpired()) {
            premiumItem.setVisibility(View.VISIBLE);
            premiumItem.setText(R.string.free_offer);
            return;
        }
        premiumItem.setVisibility(View.VISIBLE);
        // When the countdown ends it calls back here, and this method then takes the expired
        // branch.
        premiumHelper.start(premiumItem, this::updatePremiumItem);
    }

    private void showConsentForm() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://developer.example/privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(MainActivity.this, privacyUrl);
        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
                // The chosen status is stored both in the consent SDK and in ConsentPrefs, then
                // startup continues with the splash interstitial.
                ConsentInformation.getInstance(MainActivity.this).setConsentStatus(status);
                ConsentPrefs.setPersonalized(MainActivity.this, status == ConsentStatus.PERSONALIZED);
                showSplashInterstitial();
            }

            @Override
            public void onConsentFormLoaded() {
                // The form is shown only after it has loaded, which relies on consentForm being
                // assigned before load() runs below.
                consentForm.show();
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // A form error does not stop startup; the flow goes on to the splash interstitial
                // as after a closed form.
                showSplashInterstitial();
            }

            @Override
            public void onConsentFormOpened() {

            }
        });
        // The form offers the user both a personalized and a non-personalized choice.
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        consentForm = builder.build();
        consentForm.load();
    }

    /**
     * disable chooses whether the container disappears or stays visible as an empty slot. The
     * AdView is hidden only if a load was started; it stays for the next load until onDestroy.
     */
    private void hideBanner(boolean disable) {
        if (bannerLoaded) {
            bannerLoaded = false;
            bannerAdView.setVisibility(View.GONE);
        }
        if (disable) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    private void openStartScreen() {
        // The tutorial or subscription screen opens only on a first launch with the remote flag
        // set and subscriptions supported; every other case goes to main.
        if (shouldShowSubscriptionOnStart()) {
            App application = (App) getApplicationContext();
            boolean showTutorialBeforeSub = application.getRemoteConfig().getBoolean("show_tutorial_before_subscription");
            if (showTutorialBeforeSub) {
                postTutorialScreen();
            } else {
                postSubscriptionScreen();
            }
            // Set synchronously, before requestConsentInfo can reach showSplashInterstitial,
            // because the screen itself only opens later through a post.
            skipSplashInter = true;
        } else {
            postGoToMain();
        }
    }

    private void openEnergyScreen(String action) {
        // Pushes the energy screen for the action on top of whatever screen is showing.
        Backstack backstack = Navigator.getBackstack(this);
        backstack.goTo(EnergyActionKey.create(action));
    }

    private void openResultScreen(int resultId) {
        Backstack backstack = Navigator.getBackstack(this);
        // Premium users skip the result screen and return to the root. Otherwise a history of
        // [Main, Action] becomes [Main, Result], while a lone root gets the result pushed on top.
        if (billingManager.isPremiumActive()) {
            backstack.jumpToRoot();
        } else {
            if (backstack.getHistory().size() > 1) {
                backstack.replaceTop(ResultKey.create(resultId), StateChange.FORWARD);
            } else {
                backstack.goTo(ResultKey.create(resultId));
            }
        }
    }

    private void onLanguageChosen(SharedPreferences.Editor editor, DialogInterface dialog, int position) {
        // clear() also removes has_visited, which lives in the same prefs. After recreate(),
        // onCreate therefore treats the run as a first launch and rewrites start_time, while
        // applyCountryTheme picks up the new flag.
        editor.clear();
        editor.putString("country", languages.get(position).getCountryCode());
        editor.apply();
        recreate();
    }

    private void applyCountryTheme() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int resId;
        // On the root, the home icon is the flag of the saved country, falling back to the device
        // locale's country. Above the root it is the theme's logo.
        if (!overRoot) {
            languagePrefs = getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
            String defValue = Locale.getDefault().getCountry();
            String country = languagePrefs.getString("country", defValue);

            ArrayList<LanguageItem> languages = LanguageRepository.getInstance(this).getLanguages();

            for (LanguageItem language : languages) {
                if (TextUtils.equals(country, language.getCountryCode())) {
                    // The action bar height comes from AppTheme and is converted to dp, and 65% of
                    // that number becomes the bitmap's side. For example, 168 px at scale 3 gives
                    // 56, so the flag is a 36x36 bitmap.
                    TypedArray a = getTheme().obtainStyledAttributes(R.style.AppTheme, new int[]{R.attr.actionBarSize});
                    float attributeDimension = a.getDimension(0, 0);
                    int actionBarSize = (int) pxToDp(attributeDimension, this);

                    int flagHeight = (int) (actionBarSize * 0.65);
                    Drawable flag = getResources().getDrawable(language.getFlagResId());
                    Bitmap bitmap = ((BitmapDrawable) flag).getBitmap();
                    Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, flagHeight, flagHeight, true);

                    Drawable flagDrawable = new BitmapDrawable(getResources(), bitmapResized);

                    getSupportActionBar().setHomeAsUpIndicator(flagDrawable);

                    // Stops at the first matching country; if none matches, the home indicator
                    // stays as it was.
                    break;
                }
            }
        } else {
            TypedArray a = getTheme().obtainStyledAttributes(R.style.AppTheme, new int[]{R.attr.logo});
            resId = a.getResourceId(0, 0);
            getSupportActionBar().setHomeAsUpIndicator(resId);
        }
    }

    private void setupBilling() {
        App application = (App) getApplicationContext();
        billingManager = new BillingManager(this, application.getBillingRepository());
        // Registers this activity for purchase events; onDestroy removes it again.
        billingManager.addPurchaseListener(this);
    }

    private void loadLanguagePrefs() {
        languagePrefs = getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
    }

    /**
     * Maps five uppercase country codes to language codes and lower-cases any other value: "UA"
     * gives "uk", "DE" gives "de". A null country throws NullPointerException.
     */
    public static String normalizeCountry(String country) {
        if (country.equals("US")) {
            country = "en";
        }
        if (country.equals("RU")) {
            country = "ru";
        }
        if (country.equals("KZ")) {
            country = "kk";
        }
        if (country.equals("UA")) {
            country = "uk";
        }
        if (country.equals("ES")) {
            country = "es";
        }

        country = country.toLowerCase();
        return country;
    }

    private void loadCachedItems() {
        cachedItems = new ArrayList<>();
        // Holds up to the 100 most recent events from the app's event store.
        cachedItems = (ArrayList) ((App) getApplicationContext()).getEventStore().getLatest(100);
    }

    private void openSubscriptions() {
        Backstack backstack = Navigator.getBackstack(this);
        // When something sits above the root, the subscription screen replaces it rather than
        // stacking on it; over a lone root it is pushed.
        if (backstack.getHistory().size() > 1) {
            backstack.replaceTop(SubsKey.create(), StateChange.REPLACE);
        } else {
            backstack.goTo(SubsKey.create());
        }
    }

    private void hideSplash() {
        Log.d("SPLASH", "hideSplash: ");
        ((App) getApplicationContext()).getAnalytics().logEvent("hide_splash");
        splashGroup.setVisibility(View.GONE);
        // Removes the no-limits window flag that onCreate and showSplash set, so the layout
        // returns to normal window bounds.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void showSplash() {
        Log.d("SPLASH", "showSplash: ");
        splashProgress = 0;
        splashProgressBar.setProgress(0);
        splashProgressText.setText("0%");
        splashGroup.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Starts the progress loop at once; it reposts itself every 100 ms until it reaches 100.
        progressTicker.run();
    }

    /**
     * Kept in a field so that the same Runnable instance is reposted on each tick.
     */
    private final Runnable progressTicker = this::advanceSplashProgress;

    private void advanceSplashProgress() {
        // Adds 0 or 1 per tick, capped at 100. Reaching 100% takes about 200 ticks, or 20 s on
        // average, and the value is not tied to any load.
        splashProgress = Math.min(100, splashProgress + new Random().nextInt(2));
        splashProgressBar.setProgress(splashProgress);
        splashProgressText.setText(splashProgress + "%");
        if (splashProgress < 100) {
            splashProgressBar.postDelayed(progressTicker, 100);
        }
    }

    private void updateBannerVisibility() {
        if (!consentChecked) return;
        // The banner loads only for non-premium users on screens that allow it. Otherwise the
        // container collapses for HIDE_COMPLETELY or premium, and stays as an empty slot for any
        // other mode.
        if (barMode.equals(NavFragment.BottomBarMode.CAN_SHOW) && !billingManager.isPremiumActive()) {
            loadBannerAd();
        } else {
            hideBanner(barMode.equals(NavFragment.BottomBarMode.HIDE_COMPLETELY) || billingManager.isPremiumActive());
        }
    }

    private void openOffer() {
        Backstack backstack = Navigator.getBackstack(this);
        // Follows the same replace-or-push rule as openSubscriptions, but with a forward animation
        // direction.
        if (backstack.getHistory().size() > 1) {
            backstack.replaceTop(OfferKey.create(), StateChange.FORWARD);
        } else {
            backstack.goTo(OfferKey.create());
        }
    }

    private boolean shouldShowSubscriptionOnStart() {
        // All three must hold: first launch, the remote flag is on, and subscriptions are
        // supported.
        return !hasVisited
                && ((App) getApplicationContext()).getRemoteConfig().getBoolean("show_subscription_on_start")
                && billingManager.isSubscriptionsSupported();
    }

    private void showSplashInterstitial() {
        // Every consent path ends here, so ConsentPrefs is applied before any ad request below.
        ConsentPrefs.applyConsent(this);
        ((App) getApplicationContext()).getAnalytics().logEvent("show_splash_inter_oncreate");
        // consentChecked is already true at this point, so this is the first place the banner can
        // load.
        updateBannerVisibility();
        // Skipped after a tutorial or subscription start, or when remote config disables it; in
        // every case finishSplash runs in the end.
        if (!skipSplashInter && !((App) getApplicationContext()).getRemoteConfig().getBoolean("disable_splash_inter")) {
            // The helper is kept in splashInterstitial so that onResume can load it again after a
            // long pause.
            splashInterstitial = new AdHelper(this, this, getString(R.string.def_splash_ad_id));
            splashInterstitial.load(true, new AdHelper.AdCallback() {
                @Override
                public void onAdFailed() {
                    finishSplash();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    finishSplash();
                }
            });
        } else {
            finishSplash();
        }
    }

    private void setupNavigation() {
        // Set before any other work so that a later onResume never installs the navigator twice.
        navigationReady = true;
        screenNavigator = new ScreenNavigator(getSupportFragmentManager(), R.id.main_fragment_container, this);
        // Non-premium users start on a stub screen behind the splash while config, consent and ads
        // settle. Premium users go straight to MainKey with no splash.
        if (!billingManager.isPremiumActive()) {
            Navigator.Installer builder = Navigator.configure();
            builder.setStateChanger(this);
            builder.install(this, mainFragmentContainer, History.single(StubKey.create()));
            showSplash();
            SharedPreferences sharedPref = getSharedPreferences("SplashInterPrefs", Context.MODE_PRIVATE);
            // Only the very first run waits for a remote config fetch; onRemoteConfigFetched
            // writes this flag.
            boolean hasChecked = sharedPref.getBoolean("splash_inter_settings_has_checked", false);
            if (hasChecked) {
                openStartScreen();
                requestConsentInfo();
            } else {
                ((App) getApplicationContext()).getRemoteConfig().fetchAndNotify(remote -> {
                    onRemoteConfigFetched(sharedPref, remote);
                });
            }
        } else {
            Navigator.Installer builder = Navigator.configure();
            builder.setStateChanger(this);
            builder.install(this, mainFragmentContainer, History.single(MainKey.create()));
            hideSplash();
        }
    }

    private MainFragment currentMainFragment() {
        Backstack backstack = Navigator.getBackstack(this);
        // Returns the root fragment only when the root key is a MainKey, found by the key's
        // describe() tag. Other cases are reported to Crashlytics and return null, so each caller
        // checks for null.
        BaseKey key = (BaseKey) backstack.getHistory().root();
        if (key == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Root fragment is null"));
            return null;
        }
        if (!(key instanceof MainKey)) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Root fragment is not MainFragment. Key is " + key.getClass().getSimpleName()));
            return null;
        }

        return (MainFragment) getSupportFragmentManager().findFragmentByTag(key.describe());
    }

    private void openActionScreen(String action, boolean afterRewarded) {
        Backstack backstack = Navigator.getBackstack(this);
        // Follows the same replace-or-push rule as openResultScreen, carrying the action and the
        // afterRewarded flag in the key.
        if (backstack.getHistory().size() > 1) {
            backstack.replaceTop(ActionKey.create(action, afterRewarded), StateChange.FORWARD);
        } else {
            backstack.goTo(ActionKey.create(action, afterRewarded));
        }
    }

    /**
     * Result requests run at once unless they follow an interstitial while readyForNav is set (the
     * ad opened). In that case they go through queueWhenResumed.
     */
    private void openResultWhenReady(int resultId, boolean afterInterstitial) {
        final Runnable task = () -> openResultScreen(resultId);
        if (!afterInterstitial || !readyForNav) {
            task.run();
        } else {
            queueWhenResumed(task);
        }
    }

    private void requestConsentInfo() {
        consentChecked = true;
        // When the SDK places the request outside the EEA, personalized ads are assumed and
        // startup continues.
        if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
            String[] publisherIds = {getString(R.string.publisher_id)};
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // The form appears only for UNKNOWN status unless remote config says to skip
                    // it. A skipped UNKNOWN is stored as non-personalized, since only PERSONALIZED
                    // maps to true.
                    if (consentStatus == ConsentStatus.UNKNOWN && !((App) getApplicationContext()).getRemoteConfig().getBoolean("skip_consent_dialog")) {
                        showConsentForm();
                    } else {
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            ConsentPrefs.setPersonalized(MainActivity.this, true);
                        } else {
                            ConsentPrefs.setPersonalized(MainActivity.this, false);
                        }
                        showSplashInterstitial();
                    }

                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // If the status update fails, the flow falls back to showing the form.
                    showConsentForm();
                }
            });
        } else {
            ConsentPrefs.setPersonalized(MainActivity.this, true);
            showSplashInterstitial();
        }
    }

    private AdSize computeBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is the pixel width over density: 1080 px at density 2.75 gives 392 dp for
        // the anchored adaptive banner.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public static float pxToDp(float px, Context context) {
        // Divides by densityDpi/160: 168 px at 480 dpi (scale 3) gives 56 dp.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private void goToMainScreen() {
        Backstack backstack = Navigator.getBackstack(this);
        Object root = backstack.getHistory().root();
        // If main is already the root, the call is made with a fresh MainKey. Otherwise the top is
        // replaced with MainKey using direction 0.
        if (root instanceof MainKey) {
            backstack.goUp(MainKey.create());
        } else {
            // jumpToRoot runs first so that the replaced top is the root, which leaves MainKey as
            // the only entry.
            backstack.jumpToRoot();
            backstack.replaceTop(MainKey.create(), StateChange.REPLACE);
        }
    }

    private SharedPreferences ratePrefs() {
        return getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE);
    }

    private void finishSplash() {
        interstitial = new AdHelper(this, this, getString(R.string.def_interstitial_ad_id));
        // The regular interstitial and a rewarded ad are preloaded here for later screens, after
        // the splash ad has finished or been skipped.
        interstitial.load(false, null);
        rewardedAdManager.requestAd(false, null);

        // Only non-premium users get a banner check; both branches hide the splash.
        if (!billingManager.isPremiumActive()) {
            updateBannerVisibility();
            hideSplash();
        } else {
            hideSplash();
        }
    }

    @Override
    public boolean isActivityResumed() {
        // Exposes the flag that onResume and onPause maintain.
        return resumed;
    }

    public void postTutorialScreen() {
        // Posting defers the backstack change until the toolbar's queue runs it on the main
        // thread, after the current callback returns.
        toolbar.post(this::openDescription);
    }

    public void postSubscriptionScreen() {
        toolbar.post(this::openSubscriptions);
    }

    public void maybeShowRateDialog() {
        int startCount = ratePrefs().getInt("start_app", 0);
        Log.d("RATE", startCount + "");
        boolean isRateShow = ratePrefs().getBoolean("is_rate_show", false);
        // Whole days since start_time, rounded down: 3.9 days counts as 3.
        int day = (int) ((System.currentTimeMillis() - ratePrefs().getLong("start_time", 0L)) / TimeUnit.DAYS.toMillis(1L));
        Log.d("RATE", "is day" + day);
        // Needs at least three launches and three days, and shows only once, because is_rate_show
        // is set right after.
        if (startCount >= 3 && day >= 3 && !isRateShow) {
            rateHelper.show(this);
            ratePrefs().edit().putBoolean("is_rate_show", true).apply();
        }
    }

    public void setToolbarTitle(int titleRes) {
        getSupportActionBar().setTitle(titleRes);
    }

    @Override
    public void handleStateChange(StateChange nextState, StateChanger.Callback transaction) {
        // A change whose new top equals the old one finishes without touching fragments; any other
        // change goes to screenNavigator. Simple-stack holds later navigation until
        // stateChangeComplete is called, so both paths call it.
        if (nextState.isTopNewKeyEqualToPrevious()) {
            transaction.stateChangeComplete();
            return;
        }
        screenNavigator.handleStateChange(nextState);
        transaction.stateChangeComplete();
    }

    public void unblockBack() {
        // Clears the block and shows the main fragment's nav view again, which happens only when
        // the root is a MainKey.
        backBlocked = false;
        if (currentMainFragment() != null) {
            currentMainFragment().showNavView();
        }
    }

    public void postGoToMain() {
        toolbar.post(this::goToMainScreen);
    }

    public void openOfferIfNotPremium() {
        // Premium users never see the offer; for them the call does nothing.
        if (!billingManager.isPremiumActive()) {
            toolbar.post(this::openOffer);
        }
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    public void postEnergyAction(String action) {
        toolbar.post(() -> openEnergyScreen(action));
    }

    public AdHelper getInterstitial() {
        return interstitial;
    }

    public void postActionScreen(String action, boolean afterRewarded) {
        toolbar.post(() -> openActionScreen(action, afterRewarded));
    }

    @Override
    public void onFragmentSwitched(Fragment fragment) {
        // The cast requires each switched fragment to be a NavFragment. It supplies the title, bar
        // mode, root flag and action bar choice.
        NavFragment navFragment = (NavFragment) fragment;
        getSupportActionBar().setTitle(navFragment.getTitleRes());
        barMode = navFragment.getBottomBarMode();
        // barMode and overRoot must be set before applyCountryTheme and updateBannerVisibility,
        // which both read them.
        overRoot = navFragment.isOverRoot();
        applyCountryTheme();
        // The isShowing checks avoid calling hide or show when the action bar is already in that
        // state.
        if (!navFragment.showsActionBar()) {
            if (getSupportActionBar().isShowing()) {
                getSupportActionBar().hide();
            }
        } else {
            if (!getSupportActionBar().isShowing())
                getSupportActionBar().show();
        }
        updateBannerVisibility();
    }

    @Override
    public void onBackPressed() {
        Object currentTop = Navigator.getBackstack(this).getHistory().top();
        // On the subscription screen, back goes to main once the offer timer has expired, and
        // otherwise to the offer for non-premium users.
        if (currentTop instanceof SubsKey) {
            boolean offerWasShown = new OfferTimer(this).isExpired();
            if (offerWasShown) {
                postGoToMain();
            } else {
                openOfferIfNotPremium();
            }
        } else if (currentTop instanceof OfferKey) {
            postGoToMain();
        } else if (!backBlocked && overRoot && !Navigator.onBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AlteRel", "MainActivity.onCreate()");
        setTheme(R.style.AppTheme);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        premiumHelper = new OfferTimer(this);

        loadLanguagePrefs();
        // A first launch also stamps start_time, which maybeShowRateDialog uses for its day count.
        hasVisited = languagePrefs.getBoolean("has_visited", false);
        if (!hasVisited) {
            ratePrefs().edit().putLong("start_time", System.currentTimeMillis()).apply();
            languagePrefs.edit().putBoolean("has_visited", true).apply();
            Log.d("RATE", "SETUP TIME" + ratePrefs().getLong("start_time", 0L));
        }

        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);

        ((App) getApplicationContext()).onMainActivityCreated();
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        this.rewardedAdManager = new RewardedAdManager(this);
        this.purchaseFlow = new PurchaseFlow(this, rewardedAdManager);
        this.rateHelper = new RateAppDialog(this);

        // The AdView is created in code and added to bannerView. The container's minimum height
        // reserves the adaptive banner's height before any ad loads.
        bannerAdView = new AdView(this);
        bannerAdView.setOnPaidEventListener(this::onBannerPaidEvent);
        bannerAdView.setAdUnitId(getString(R.string.def_banner_ad_id));
        bannerView.addView(bannerAdView);
        AdSize adSize = computeBannerSize();
        bannerAdView.setAdSize(adSize);
        bannerView.setMinimumHeight(adSize.getHeightInPixels(this));
        loadCachedItems();

        setupBilling();
        // Each creation counts as a launch for maybeShowRateDialog, including recreate() after a
        // language change.
        int startCount = ratePrefs().getInt("start_app", 0);
        startCount = startCount + 1;
        ratePrefs().edit().putInt("start_app", startCount).apply();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is hidden before the AdView is destroyed, and for premium users the container
        // collapses as well.
        hideBanner(billingManager.isPremiumActive());
        bannerAdView.destroy();
        // Pairs with addPurchaseListener in setupBilling.
        billingManager.removePurchaseListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra("fromNotification")) {
            Log.d("MegaCleaner", "Opened from notification");
            ((App) getApplicationContext()).getAnalytics().logEvent("opened_notification");
        }
        if (intent.hasExtra("fromWidget")) {
            Log.d("MegaCleaner", "Opened from widget");
            ((App) getApplicationContext()).getAnalytics().logEvent("opened_widget");
        }

        final String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            // An action that arrives while paused, or before navigation exists, is stored for
            // onResume; a later action overwrites an earlier one.
            if (!resumed || !navigationReady) {
                pendingAction = action;
            } else {
                // The action reaches the main fragment only when the root is a MainKey; otherwise
                // it is dropped.
                if (currentMainFragment() != null) {
                    currentMainFragment().openAction(action);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // On the root screen the home icon is the country flag, and tapping it opens the language
        // choice.
        if (menuItem.getItemId() == android.R.id.home) {
            if (!overRoot) {
                showLanguageDialog();
            } else {
                // Virtual back press by clicking toolbar main icon
                onBackPressed();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {

        premiumHelper.stopCountdown();
        IronSource.onPause(this);

        // Recorded so that onResume can measure how long the app was away.
        pauseTime = System.currentTimeMillis();
        resumed = false;
        // Both flags drop before the queued tasks run, so a task that calls queueWhenResumed now
        // lands in pendingResumeTasks.
        readyForNav = false;
        // Runs every task queued while resumed, in order, until the queue is empty, before
        // super.onPause.
        while (true) {
            final Runnable task = pendingTasks.poll();
            if (task == null) {
                break;
            }
            task.run();
        }
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // resumed is already true here, so a task that queues more work sends it to pendingTasks
        // for the next onPause.
        while (true) {
            final Runnable task = pendingResumeTasks.poll();
            if (task == null) {
                break;
            }
            task.run();
        }
    }

    @OnClick(R.id.main_premium_item)
    public void onPremiumClick(View v) {
        // Does nothing without subscription support. While the offer timer runs it opens the
        // offer, and after it expires, the subscription screen.
        if (!billingManager.isSubscriptionsSupported()) {
            return;
        }
        if (!premiumHelper.isExpired()) {
            openOfferIfNotPremium();
        } else {
            postSubscriptionScreen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Restarts the countdown that onPause stopped.
        updatePremiumItem();
        ((App) getApplication()).getSessionTracker().onForeground();

        IronSource.onResume(this);

        // The first resume installs navigation; later resumes may replay the splash interstitial.
        if (!navigationReady) {
            setupNavigation();
        } else {
            if (splashInterstitial != null) {
                // Needs a pause longer than 5 whole minutes, so 5 min 59 s truncates to 5 and does
                // not count. It also needs the splash interstitial to have been created in
                // showSplashInterstitial.
                if (pauseTime != 0L && TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - pauseTime) > 5L) {
                    ((App) getApplicationContext()).getAnalytics().logEvent("show_splash_inter_onresume");
                    showSplash();
                    splashInterstitial.load(true, new AdHelper.AdCallback() {
                        @Override
                        public void onAdFailed() {
                            hideSplash();
                        }

                        @Override
                        public void onAdClosed() {
                            hideSplash();
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });
                }
            }
        }
        // Replays an action saved by onNewIntent. It is cleared even when the root is not a
        // MainKey, in which case the action is lost.
        if (!TextUtils.isEmpty(pendingAction)) {
            if (currentMainFragment() != null) {
                currentMainFragment().openAction(pendingAction);
            }
            pendingAction = null;
        }
    }

    public void blockBack() {
        // Also hides the main fragment's nav view, but only when the root is a MainKey.
        backBlocked = true;
        if (currentMainFragment() != null) {
            currentMainFragment().hideNavView();
        }
    }

    public void markReadyForNav() {
        // Cleared again on the next onPause.
        readyForNav = true;
    }

    public void startPurchase(ResultCallback callback) {
        // The result is passed to the caller. An init error only shows a toast and never calls the
        // callback, and the subscription path opens the subscription screen.
        purchaseFlow.start(new PurchaseFlow.PurchaseCallback() {
            @Override
            public void onPurchaseResult(boolean result) {
                callback.onResult(result);
            }

            @Override
            public void onInitError() {
                Toast.makeText(MainActivity.this, R.string.init_payment_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOpenSubscriptions() {
                postSubscriptionScreen();
            }
        });
    }

    public void postResultScreen(int resultId, boolean afterInterstitial) {
        ((App) getApplicationContext()).getAnalytics().logEvent("try_show_result_fragment");
        // Logs the attempt, then posts so that openResultWhenReady decides whether to open now or
        // after the next resume.
        toolbar.post(() -> openResultWhenReady(resultId, afterInterstitial));
    }

    /**
     * Receives true when the purchase flow reports a successful purchase.
     */
    public interface ResultCallback {
        void onResult(boolean isPurchased);
    }
}
