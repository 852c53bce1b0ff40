/*
 * Hosts the app's main screen: it inflates the layout, picks an AdMob-based or AppLovin-based ad
 * manager and splash delegate, and creates a MainFlowHost that swaps fragments inside the
 * container. Each selected fragment supplies TransitionOptions, which drive the toolbar, back
 * icon, premium label and banner. A single session Bundle is built lazily and stamped by every
 * lifecycle callback before it goes to FlowLogger. The splash is shown in onCreate through
 * logSplashStart and startFlowConsent, and is hidden directly, by a fragment change, or by the
 * splash delegate's first event through splashListener. A remote mediation change is saved and
 * broadcast locally; the receiver finishes the activity, and onDestroy starts CmuGetDataActivity
 * and kills the process.
 */
package com.alterel.ultra.cmu_activities

import app.analytics.ActionDialogFragment
import app.analytics.BackPressHandler
import app.analytics.BannerPrefs
import app.analytics.CrashLogger
import app.analytics.OfferTimer
import app.analytics.RateAppDialog
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ads.AdManager
import ads.BannerAdManager
import ads.ConsentManager
import ads.StringFilter
import ads.BannerAdController
import base.BaseActivity
import app.battery.Feature
import binding.ActivityMainBinding
import com.alterel.ultra.R
import com.alterel.ultra.cmu_app.CmuApp
import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperFragment
import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey
import com.alterel.ultra.cmu_navigations.general_flow.CmuOfferKey
import com.alterel.ultra.cmu_navigations.general_flow.CmuSubsKey
import com.alterel.ultra.cmu_utilits.splash_ads.CmuSplashAdmobAdsDelegate
import com.alterel.ultra.cmu_utilits.splash_ads.CmuSplashApplovinAdsDelegate
import com.lanbelix.sdk.foreground.ForegroundService
import app.core.SdkCore
import app.flow.BaseFragment as CmuBaseTopFragment
import app.flow.MainFlowHost
import app.flow.TransitionOptions
import inter.InterViewModel
import inter.InterViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launch.ActionCallback
import app.launch.RemoteFlags
import logging.FlowLogger
import features.Feature as NotificationAction
import app.launch.buildPushBundle
import mediation.config.MediationConfigStore
import mediation.config.RemoteConfigManager
import lorsaria.AnalyticsSink
import lorsaria.LorsaRiaDelegate
import timber.log.Timber
import tracking.ActivityTracker
import java.util.concurrent.TimeUnit

/**
 * Acts as the banner controller's callback, the flow host's callback (onFragmentSelected,
 * onFlowEmpty) and a StringFilter whose test answers from foreground and splash state.
 */
class CmuMainActivity :
    BaseActivity(),
    BannerAdController.Callback,
    MainFlowHost.FlowCallback,
    StringFilter {

    /**
     * Built in onCreate by ViewModelProvider with a factory wrapping adManager, and released in
     * onDestroy only while adManager is still non-null.
     */
    lateinit var interModel: InterViewModel
    private var notificationJob: Job? = null
    /**
     * Set by adapterChangedReceiver; onDestroy reads it to decide whether to restart the process.
     */
    private var adapterChanged: Boolean = false
    private var rateAppDialog: RateAppDialog? = null
    private var progressAnimator: ValueAnimator? = null
    private var remoteConfigReady: Boolean = false
    /**
     * Becomes true on the splash delegate's first reportEvent and stays true, so later events are
     * ignored, test("afterSplash") turns false and onResume tears the splash delegate down.
     */
    private var splashFinished: Boolean = false
    var adManager: AdManager? = null
        private set
    private var transitionOptions: TransitionOptions? = null
    var mainFlowHost: MainFlowHost? = null
        private set
    private var lorsaRiaDelegate: LorsaRiaDelegate? = null
    private var languagePrefs: SharedPreferences? = null
    private var sessionBundle: Bundle? = null
    private var broadcastManager: LocalBroadcastManager? = null
    private var offerTimer: OfferTimer? = null
    private var backDialog: ActionDialogFragment? = null
    /**
     * Time of the last onPause; while it is 0 (never paused), isSplashStale is false, so the first
     * onResume never reshows the splash.
     */
    private var pausedAt: Long = 0L
    private var interModelFactory: InterViewModelFactory? = null
    /**
     * Five-minute close timer started in onPause and cancelled in onResume.
     */
    private var pauseJob: Job? = null
    /**
     * Set when the AdMob banner's init callback attaches the AppLovin banner instead; from then on
     * updateBanner sends every update to AppLovin.
     */
    private var useFallbackBanner: Boolean = false
    private var remoteConfigManager: RemoteConfigManager? = null
    /**
     * True from onResume until onPause; showInterAfterSplash also sets it, because test() reads it
     * while the splash interstitial runs.
     */
    private var inForeground: Boolean = false
    private var _binding: ActivityMainBinding? = null
    /**
     * Set when a notification or widget intent arrives while the host is inside the main flow;
     * while set, isAdsAllowed is false, and handleBack clears it.
     */
    private var pendingFlowSkip: Boolean = false
    /**
     * Last source given to showMainFlow or startFlowConsent, handed to the splash delegate as its
     * session id.
     */
    private var splashSource: String = ""
    /**
     * Registered on the application in onCreate and unregistered in onDestroy, so it must not
     * outlive this activity.
     */
    private val lifecycleCallbacks = ActivityTracker.LifecycleCallbacks(this)

    /**
     * Throws if read before onCreate inflates the layout.
     */
    private val binding: ActivityMainBinding
        get() = _binding!!

    /**
     * Passed to the splash delegate, whose calls this maps onto the splash UI: reportCode sets the
     * progress as a percent (40 gives the bar 40 and the text "40 %"), reportEvent ends the splash
     * once, and reportNotice shows it again.
     */
    private val splashListener = object : AnalyticsSink {
        @SuppressLint("SetTextI18n")
        override fun reportCode(code: Int) {
            binding.splashProgressBar.progress = code
            binding.splashProgressText.text = "$code %"
        }

        // Only the first event hides the splash; isAdsAllowed() is passed as the interShown flag
        // recorded in hide_splash.
        override fun reportEvent(event: String, extras: Bundle) {
            if (!splashFinished) {
                showMainFlow(event, isAdsAllowed())
                splashFinished = true
            }
        }

        override fun getExtras(): Bundle {
            return stateBundle()
        }

        override fun reportError(error: String, extras: Bundle) {
        }

        override fun isSessionActive(): Boolean {
            return isAdsAllowed()
        }

        override fun getSessionId(): String {
            return splashSource
        }

        override fun reportNotice(notice: String, extras: Bundle) {
            showSplash()
        }
    }

    /**
     * Listens on the local broadcast that updateMediation sends; finishing here leads to the
     * restart in onDestroy.
     */
    private var adapterChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "fcm.remote.ad.adapter.changed") {
                adapterChanged = true
                finish()
            }
        }
    }

    /**
     * Does nothing when isInterstitialReady is true; otherwise shows the label and, if the offer
     * timer has not expired, starts it on that label with showPremiumGroup as its callback.
     */
    private fun initPremiumGroup() {
        if (adManager?.isInterstitialReady() == true) return
        showPremiumGroup()
        val timer = offerTimer
        if (timer != null && !timer.isExpired()) {
            val premiumText = binding.premiumGroup
            timer.start(premiumText) { showPremiumGroup() }
        }
    }

    /**
     * The text is only refreshed once the timer has expired, and updatePremiumText may then hide
     * the label again when the current options have showPremium false.
     */
    private fun showPremiumGroup() {
        binding.premiumGroup.visibility = View.VISIBLE
        if (offerTimer?.isExpired() == true) {
            updatePremiumText()
        }
    }

    /**
     * Until a fragment supplies options, this means not animated, no toolbar, no premium label,
     * and back icon 0, which gives the default one.
     */
    private fun currentTransitionOptions(): TransitionOptions =
        transitionOptions ?: TransitionOptions(false, false, false, 0, null)

    /**
     * False with no adManager; otherwise true only when isInterstitialReady is false, the intent
     * does not carry fromPncNotification=true and no flow skip is pending.
     */
    private fun isAdsAllowed(): Boolean =
        adManager?.let { !it.isInterstitialReady() && !isFromPncIntent() && !pendingFlowSkip } ?: false

    /**
     * Records the source, forces the banner visible, then hides the splash with the given flag.
     */
    private fun showMainFlow(source: String, interShown: Boolean) {
        splashSource = source
        // prem is true when isInterstitialReady is true or BannerPrefs says no banner is showing;
        // for example, not ready and showing gives false.
        val prem = adManager?.isInterstitialReady() == true || !BannerPrefs.instance.isBannerShowing(this)
        updateBanner(show = true, prem = prem, animate = transitionOptions?.animated == true, delegate = null)
        hideSplash(source, interShown)
    }

    /**
     * Returns unless the intent has notification_action or fromPncNotification. Each extra is
     * removed once handled, so a second pass over the same intent does not repeat it, and a
     * non-empty notification_action returns before the PNC branch is checked.
     */
    private fun processIntent(intent: Intent) {
        CrashLogger.instance.log("onNewIntent()")
        if (!intent.hasExtra("notification_action") && !intent.hasExtra("fromPncNotification")) return

        SdkCore.getInstance().trackNotificationOpen(this, intent)

        // Marks a skip only when the host exists and reports being inside the main flow; a null
        // host gives null, which is not false, so no skip.
        if (intent.hasExtra("fromNotification") || intent.hasExtra("fromWidget")) {
            if (mainFlowHost?.isOutsideMainFlow() == false) {
                pendingFlowSkip = true
            }
        }
        if (intent.hasExtra("notification_action")) {
            val actionValue = intent.getStringExtra("notification_action")
            intent.removeExtra("notification_action")
            if (!actionValue.isNullOrEmpty()) {
                try {
                    handleNotificationAction(actionValue)
                } catch (e: Exception) {
                    // Any failure while handling the action is swallowed and only logged.
                    SdkCore.getInstance().eventLogger.logEvent("step_from_widget_error")
                }
                return
            }
        }
        val remote = RemoteFlags.getInstance()
        // A PNC click is acted on only when RemoteFlags exists and reports paid; Junk.name then
        // matches Feature.JUNK in handleNotificationAction because that lookup ignores case.
        if (remote != null && remote.isPaid() && intent.getBooleanExtra("fromPncNotification", false)) {
            intent.removeExtra("fromPncNotification")
            SdkCore.getInstance().eventLogger.logEvent("pnc_push_click")
            handleNotificationAction(NotificationAction.Junk.name)
        }
    }

    /**
     * Builds a fresh snapshot; activity_id is the hex identity hash, so bundles from different
     * activity instances can be told apart, and step and from_hide start at 0.
     */
    private fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("timestamp", System.currentTimeMillis())
        bundle.putBoolean("is_premium", adManager?.isInterstitialReady() == true)
        bundle.putBoolean("consent_was_given", ConsentManager.hasConsentGiven(this))
        intent?.let {
            bundle.putString("action", it.action)
            bundle.putBundle("extras", it.extras)
        }
        bundle.putInt("step", 0)
        bundle.putInt("from_hide", 0)
        bundle.putString("activity_id", Integer.toHexString(hashCode()))
        return bundle
    }

    private fun updateToolbarVisibility() {
        if (currentTransitionOptions().showToolbar) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.GONE
        }
    }

    // Closes the task if the activity stays paused for five minutes.
    private fun startPauseJob() {
        // Runs in lifecycleScope, so it ends with the activity; onResume cancels it, so the task
        // is closed only after five unbroken minutes in the paused state.
        pauseJob = lifecycleScope.launch {
            try {
                Timber.tag("pauseJob").d("start")
                delay(TimeUnit.MINUTES.toMillis(5L))
                SdkCore.getInstance().eventLogger.logEvent("forcibly_close_activity")
                Timber.tag("pauseJob").d("well done")
                finishAndRemoveTask()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets progress to 0 before showing, so a reshown splash does not start from the last value.
     */
    private fun showSplash() {
        with(binding) {
            splashProgressBar.progress = 0
            splashProgressText.text = "0 %"
            splashGroup.visibility = View.VISIBLE
            splashProgressBar.visibility = View.VISIBLE
            splashProgressText.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only while the splash delegate exists; the banner is shown when that delegate reports
     * its ad closed.
     */
    override fun onAdsStateChanged() {
        lorsaRiaDelegate?.let {
            updateBanner(
                show = it.isAdClosed(),
                prem = adManager?.isInterstitialReady() == true,
                animate = transitionOptions?.animated == true,
                delegate = null
            )
        }
    }

    fun setToolbarTitle(titleRes: Int) {
        binding.toolbarTitle.setText(titleRes)
    }

    /**
     * For "afterSplash" it is true only while in the foreground and before the splash has
     * finished; for any other filter, only foreground matters.
     */
    override fun test(filter: String): Boolean {
        return if (filter == "afterSplash") {
            inForeground && !splashFinished
        } else {
            inForeground
        }
    }

    /**
     * When the host reports canNavigate, only the header is refreshed; otherwise the current
     * fragment may consume the press, and only when it does not is the default back behaviour run.
     */
    private fun handleBack() {
        if (pendingFlowSkip) { pendingFlowSkip = false }
        val host = mainFlowHost
        if (host != null && host.canNavigate()) {
            updateHeaderIcon()
        } else {
            val fragment = mainFlowHost?.getCurrentFragment()
            if (fragment is BackPressHandler && fragment.onBackPressed()) {
                updateHeaderIcon()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Standby buckets exist from Android 12 (API 31); any bucket other than ACTIVE is logged with
     * its value.
     */
    private fun reportBucket() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bucket = (getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).appStandbyBucket
            if (bucket != UsageStatsManager.STANDBY_BUCKET_ACTIVE) {
                SdkCore.getInstance().eventLogger.logEvent("app_is_in_not_active_bucket",
                    Bundle().also { it.putInt("bucket", bucket) })
            }
        }
    }

    /**
     * On a ban the activity finishes first and then starts the replacement screen, passing the
     * health status as the app_health extra.
     */
    private fun checkBanned() {
        val banned = SdkCore.getInstance().appHealth.isBanned()
        if (banned) {
            SdkCore.getInstance().eventLogger
                .logEvent("app_banned_main_finished")
            finish()
            val intent = Intent(this, CmuShowNewAppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(
                "app_health",
                SdkCore.getInstance().appHealth.status()
            )
            startActivity(intent)
        }
    }

    /**
     * Visibility follows the current options; the text is chosen in order, remove-ads when
     * isInterstitialReady is true, else the premium headline once the timer has expired, and is
     * left unchanged when neither holds.
     */
    private fun updatePremiumText() {
        binding.premiumGroup.visibility =
            if (currentTransitionOptions().showPremium) View.VISIBLE else View.GONE
        when {
            adManager?.isInterstitialReady() == true ->
                binding.premiumGroup.text = getString(R.string.btn_remove_ads)
            offerTimer?.isExpired() == true ->
                binding.premiumGroup.text = getString(R.string.common_subs_headline_premium)
        }
    }

    /**
     * Not shown while the splash is visible. The title and the feature opened from the dialog both
     * follow isJunkFirst; the first callback runs handleBack, the second opens the stepper on JUNK
     * or MEMORY, the third does nothing, and the first two clear backDialog.
     */
    private fun showBackDialog() {
        if (binding.splashGroup.visibility == View.VISIBLE) return
        val dialog = ActionDialogFragment()
        backDialog = dialog
        val titleRes =
            if (SdkCore.getInstance()
                    .remoteFeatures
                    .isJunkFirst()
            ) {
                R.string.main_back_finish_dialog_title
            } else {
                R.string.main_back_finish_dialog_familiarity_title
            }
        dialog.configure(
            titleRes,
            R.string.common_dialog_action_close,
            R.string.common_cancel,
            ActionCallback {
                handleBack()
                backDialog = null
            },
            ActionCallback {
                mainFlowHost?.let { host ->
                    val feature = if (SdkCore.getInstance()
                            .remoteFeatures
                            .isJunkFirst()
                    ) {
                        Feature.JUNK
                    } else {
                        Feature.MEMORY
                    }
                    host.navigateTo(CmuActionStepKey.COMPANION.create(
                        CmuBlackStepperWork.ProcessData(feature, 1, 1, false)
                    ))
                }
                backDialog = null
            },
            ActionCallback { }
        )
        backDialog?.show(supportFragmentManager, "back_dialog_main")
    }

    /**
     * Creates the dialog on first use and reuses that instance afterwards.
     */
    private fun rateDialog(): RateAppDialog {
        if (rateAppDialog == null) {
            rateAppDialog = RateAppDialog(this)
        }
        return rateAppDialog!!
    }

    /**
     * Sets the flowType user property to unknown only when RemoteFlags exists and cannot tell the
     * flow type.
     */
    private fun reportFlowType() {
        val remote = RemoteFlags.getInstance()
        if (remote != null && !remote.isFlowTypeKnown()) {
            SdkCore.getInstance()
                .eventLogger
                .setUserProperty("flowType", "unknown")
        }
    }

    /**
     * Hands interModel to the splash delegate; the splash is hidden later, when the delegate
     * reports an event through splashListener.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun showInterAfterSplash() {
        inForeground = true
        FlowLogger.log("enter_inter_after_splash", sessionBundle)
        val model = interModel
        lorsaRiaDelegate?.showInterstitial(model)
    }

    /**
     * Returns the existing bundle unless none exists or, with create true, the current one is
     * marked on_stop or on_destroy. For example, onStop marks on_stop and the next onStart
     * rebuilds, so flags from the old session do not carry over; calls with create false never
     * rebuild a marked bundle.
     */
    private fun getStateBundle(create: Boolean): Bundle? {
        sessionBundle = when {
            sessionBundle == null -> buildAnalyticsBundle()
            create && sessionBundle?.getBoolean("on_stop") == true -> buildAnalyticsBundle()
            create && sessionBundle?.getBoolean("on_destroy") == true -> buildAnalyticsBundle()
            else -> sessionBundle
        }
        return sessionBundle
    }

    /**
     * Runs on the IO dispatcher; the first fetch applies mediation with push false, and later
     * updates apply it with push true.
     */
    private fun initRemoteConfig() {
        lifecycleScope.launch(Dispatchers.IO) {
            remoteConfigManager = RemoteConfigManager(this@CmuMainActivity)
            remoteConfigManager?.fetchAndNotify { remoteConfigReady = true; updateMediation(push = false) }
            remoteConfigManager?.addUpdateListener(ActionCallback { updateMediation(push = true) })
        }
    }

    // A new ad mediation from remote config is stored and restarts the app on it.
    private fun updateMediation(push: Boolean) {
        val value = remoteConfigManager?.getString("mediation").orEmpty()
        val store = MediationConfigStore(this)
        if (value.isEmpty() || value == store.value) return
        store.setPush(push)
        store.saveValue(value)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("fcm.remote.ad.adapter.changed"))
    }

    /**
     * Reads the current intent, which onNewIntent replaces through setIntent.
     */
    private fun isFromPncIntent(): Boolean = intent.getBooleanExtra("fromPncNotification", false)

    private fun initBannerController() {
        adManager?.admobBanner?.init()
        adManager?.admobBanner?.addListener(this)
    }

    /**
     * Creates the host if needed and stops when it reports being outside the main flow. The
     * feature name is matched ignoring case on a background coroutine, and navigation switches to
     * Main; an unknown name navigates nowhere, but the status bar color and push_start logging
     * still run.
     */
    private fun handleNotificationAction(action: String) {
        // The widget's close icon takes the widget away; the next start brings it back.
        if (action == "close_widget") {
            stopService(Intent(this, ForegroundService::class.java))
            return
        }
        if (mainFlowHost == null) {
            initMainFlow()
        }
        if (mainFlowHost?.isOutsideMainFlow() == true) return
        backDialog?.dismissDialog()
        backDialog = null
        var feature: Feature? = null
        notificationJob = GlobalScope.launch {
            feature = Feature.values().firstOrNull { it.name.equals(action, ignoreCase = true) }
            val selected = feature ?: return@launch
            withContext(Dispatchers.Main) {
                mainFlowHost?.navigateTo(
                    CmuActionStepKey.COMPANION.create(CmuBlackStepperWork.ProcessData(selected, 1, 1, false))
                )
            }
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        if (intent.hasExtra("fromNotification")) {
            val extras = buildPushBundle(intent, "notification")
            SdkCore.getInstance()
                .eventLogger.logEvent("push_start", extras)
        }
    }

    /**
     * sub_scenario "-" marks a splash started in onCreate, unlike the "a" and "b" that onResume
     * writes.
     */
    private fun logSplashStart() {
        SdkCore.getInstance().eventLogger.logEvent("show_splash_inter_oncreate")
        FlowLogger.log("show_splash_oncreate", sessionBundle)
        stateBundle()
            .putString("sub_scenario", "-")
        startFlowConsent("start_flow_consent")
    }

    private fun updateHeaderIcon() {
        val options = currentTransitionOptions()
        if (options.backIconResId != 0) {
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(this, options.backIconResId))
        } else {
            binding.backIcon.setImageResource(R.drawable.ic_cat_png)
        }
        updatePremiumText()
    }

    /**
     * The from_splash extra is used once: with it the splash interstitial runs and the splash
     * stays up; without it the main flow is shown at once.
     */
    private fun startFlowConsent(source: String) {
        splashSource = source
        val prem = adManager?.isInterstitialReady() == true || !BannerPrefs.instance.isBannerShowing(this)
        updateBanner(show = true, prem = prem, animate = transitionOptions?.animated == true, delegate = null)
        if (intent.hasExtra("from_splash")) {
            intent.removeExtra("from_splash")
            showInterAfterSplash()
        } else {
            showMainFlow(source, adManager?.isInterstitialReady() == true)
        }
    }

    private fun registerAdChangeReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager?.registerReceiver(adapterChangedReceiver, IntentFilter("fcm.remote.ad.adapter.changed"))
    }

    /**
     * Each call overwrites add_hide_splash with the latest source and flag before logging.
     */
    private fun hideSplash(source: String, premium: Boolean) {
        SdkCore.getInstance().eventLogger.logEvent("hide_splash")
        stateBundle()
            .putBundle("add_hide_splash", Bundle().apply {
                putString("source", source)
                putBoolean("premium", premium)
            })
        FlowLogger.log("hide_splash", sessionBundle)
        binding.splashGroup.visibility = View.GONE
    }

    /**
     * The non-null assertion holds because getStateBundle builds a bundle whenever none exists.
     */
    private fun stateBundle(): Bundle = getStateBundle(create = false)!!

    /**
     * The activity is passed as the host's callback, so fragment changes come back to
     * onFragmentSelected.
     */
    private fun initMainFlow() {
        val container = binding.mainFragmentContainer
        mainFlowHost = MainFlowHost(this, container, supportFragmentManager, this)
    }

    /**
     * Any fragment that is not the base top fragment fails the cast. Options are stored before
     * updateBanner, updateHeaderIcon and updateToolbarVisibility, so each reads the new fragment's
     * options, and any fragment change hides the splash.
     */
    override fun onFragmentSelected(fragment: Fragment) {
        val base = fragment as CmuBaseTopFragment
        binding.toolbarTitle.setText(base.getTitleResId())
        transitionOptions = base.getTransitionOptions()
        val prem = adManager?.isInterstitialReady() == true || !BannerPrefs.instance.isBannerShowing(this)
        updateBanner(show = true, prem = prem, animate = transitionOptions?.animated == true, delegate = null)
        hideSplash("ontopfragmentchange", false)
        updateHeaderIcon()
        updateToolbarVisibility()
    }

    /**
     * The backstack always keeps its root key, so the flow never runs out of screens.
     */
    override fun onFlowEmpty() {
    }

    /**
     * Stale means more than five whole minutes since the pause; 6 minutes gives 6 > 5, true, while
     * 5 minutes 59 seconds truncates to 5, false, and 0 means never paused.
     */
    fun isSplashStale(timestamp: Long): Boolean =
        timestamp != 0L && TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - timestamp) > 5L

    override fun onPurchasesUpdated() {
        updateHeaderIcon()
    }

    /**
     * The AdMob banner takes no delegate, so the delegate only reaches the AppLovin banner.
     */
    private fun updateBanner(show: Boolean, prem: Boolean, animate: Boolean, delegate: BannerAdManager.BannerCallback?) {
        // Once the fallback is taken, every later update goes to the AppLovin banner regardless of the
        // provider check.
        if (useFallbackBanner) {
            adManager?.applovinBanner?.updateVisibility(show, prem, animate, delegate)
            return
        }

        if (CmuApp.isAdmob(this)) {
            adManager?.admobBanner
                ?.updateVisibility(show, prem, animate)
        } else {
            adManager?.applovinBanner
                ?.updateVisibility(show, prem, animate, delegate)
        }
    }

    /**
     * Order matters here: the ad manager must exist before the view model factory, the banner
     * controller and the premium label use it, and the flow host must exist before the click
     * handlers and processIntent can navigate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offerTimer = OfferTimer(this)
        setTheme(R.style.Theme_ClearMaster)
        languagePrefs = getSharedPreferences("MyLanguage", MODE_PRIVATE)
        // has_visited is missing on the first run, so onFirstLaunch is reported once and the flag
        // is then saved.
        if (languagePrefs?.getBoolean("has_visited", false) == false) {
            SdkCore.getInstance().rateManager.onFirstLaunch()
            languagePrefs?.edit()?.putBoolean("has_visited", true)?.apply()
        }
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.splashGroup.visibility = View.GONE
        if (CmuApp.isAdmob(this)) {
            adManager = AdManager(this, this, true)
            lorsaRiaDelegate = CmuSplashAdmobAdsDelegate(this, this, splashListener)
        } else {
            adManager = AdManager(this, this)
            lorsaRiaDelegate = CmuSplashApplovinAdsDelegate(this, this, splashListener)
        }
        // The assertion holds because both branches above assign adManager.
        val factory = InterViewModelFactory(adManager!!)
        interModelFactory = factory
        interModel = ViewModelProvider(this, factory).get(InterViewModel::class.java)
        getStateBundle(create = true)?.putBoolean("on_create", true)
        FlowLogger.log("main_activity_on_create", sessionBundle)
        binding.toolbar.setTitle(R.string.app_name)
        setSupportActionBar(binding.toolbar)
        initBannerController()
        Timber.tag("wad").d(BannerPrefs.instance.isBannerShowing(this).toString())
        // The banner area is shown only when isInterstitialReady is false and BannerPrefs says a
        // banner is showing.
        if (adManager?.isInterstitialReady() != true && BannerPrefs.instance.isBannerShowing(this)) {
            binding.bannerContainer.visibility = View.VISIBLE
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
        initPremiumGroup()
        // Cleared before a banner is attached, so only one provider's view sits in the container.
        binding.bannerContainer.removeAllViews()
        if (CmuApp.isAdmob(this)) {
            adManager?.admobBanner?.init(binding.bannerContainer) {
                // Falls back to the other banner provider.
                adManager?.applovinBanner?.attachToContainer(binding.bannerContainer)
                useFallbackBanner = true
            }
        } else {
            adManager?.applovinBanner?.attachToContainer(binding.bannerContainer)
        }

        SdkCore.getInstance()
            .rateManager
            .onLaunch()

        if (mainFlowHost == null) {
            initMainFlow()
        }

        // At the flow's root the icon runs the fragment's own action, if any; elsewhere it acts as
        // back.
        binding.backIcon.setOnClickListener {
            if (mainFlowHost?.isAtRoot() == true) {
                transitionOptions?.iconAction?.run()
            } else {
                onBackPressed()
            }
        }

        // Ignored while an AdMob banner controller exists but is not ready; a running offer timer
        // opens the offer screen, otherwise the subscription screen opens.
        binding.premiumGroup.setOnClickListener {
            val controller = adManager?.admobBanner
            if (controller != null && !controller.isReady()) return@setOnClickListener
            if (offerTimer?.isRunning() == true) {
                mainFlowHost?.navigateTo(CmuOfferKey.FACTORY.create())
            } else {
                mainFlowHost?.navigateTo(CmuSubsKey.FACTORY.create())
            }
        }

        // Once the app has been opened, its widget notification may run.
        SdkCore.getInstance().notificationGuard.allowWidgets()
        SdkCore.getInstance().notificationGuard.runIfWidgetAllowed {
            ContextCompat.startForegroundService(this, Intent(this, ForegroundService::class.java))
        }

        // Runs after the host exists so a notification action can navigate at once, and after
        // the widget starts so that its close action can stop it.
        processIntent(intent)

        // Unregistered in onDestroy.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        reportFlowType()

        logSplashStart()
        initRemoteConfig()
        Timber.tag("cmu_animation").d("mediation ${MediationConfigStore(this).value}")
        registerAdChangeReceiver()
    }

    /**
     * Ad teardown runs only while adManager is non-null, and onResume may already have destroyed
     * the splash delegate. Marking on_destroy makes the next create call rebuild the session
     * bundle. After an adapter change, CmuGetDataActivity is started before the process is killed,
     * so the app comes back up on the new mediation.
     */
    override fun onDestroy() {
        super.onDestroy()
        FlowLogger.log("main_activity_on_destroy", sessionBundle)
        if (adManager != null) {
            lorsaRiaDelegate?.clear()
            lorsaRiaDelegate?.destroy()
            lorsaRiaDelegate = null
            interModel.release()
            adManager?.admobBanner?.onDestroy()
            adManager?.onDestroy()
            adManager = null
        }
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        offerTimer?.stopCountdown()
        offerTimer = null
        stateBundle()
            .putBoolean("on_destroy", true)

        notificationJob?.cancel()
        notificationJob = null

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        broadcastManager?.unregisterReceiver(adapterChangedReceiver)
        // Restarts the app after the ad adapter changed.
        if (adapterChanged) {
            adapterChanged = false
            startActivity(Intent(this, CmuGetDataActivity::class.java))
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * setIntent makes later reads of intent (isFromPncIntent, startFlowConsent, onResume) see this
     * new one; create true rebuilds the bundle if the old one was stopped.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        getStateBundle(create = true)!!.putBoolean("on_newintent", true)
        FlowLogger.log("main_activity_on_new_intent", sessionBundle)
        processIntent(intent)
    }

    /**
     * The timestamp feeds isSplashStale in the next onResume, and the pause job may close the task
     * if no resume follows.
     */
    override fun onPause() {
        pausedAt = System.currentTimeMillis()
        inForeground = false
        startPauseJob()
        if (adManager?.admobBanner != null) {
            adManager?.admobBanner?.onPause()
        }
        FlowLogger.log("main_activity_on_pause", sessionBundle)
        super.onPause()
    }

    /**
     * Clears all posted notifications, checks the ban state, and drops the splash delegate once
     * the splash has finished. On a stale resume the splash is reshown and the flow restarts with
     * source "onresume" and scenario "a"; otherwise "b" is written only when no scenario is set,
     * so the "-" from onCreate stays.
     */
    override fun onResume() {
        super.onResume()
        CrashLogger.instance.log("MainActivity.onResume()")
        inForeground = true
        SdkCore.getInstance().contextHolder.context?.let {
            NotificationManagerCompat.from(it).cancelAll()
        }
        checkBanned()
        reportBucket()
        if (splashFinished) {
            lorsaRiaDelegate?.clear()
            lorsaRiaDelegate?.destroy()
            lorsaRiaDelegate = null
        }
        Timber.tag("pauseJob").d("cancel")
        pauseJob?.cancel()
        pauseJob = null
        // After a new intent, the bundle's action and extras are refreshed from it, since the
        // bundle may have been built from the previous one.
        if (getStateBundle(create = true)!!.getBoolean("on_newintent") && intent != null) {
            stateBundle()
                .putString("action", intent.action)
            stateBundle()
                .putBundle("extras", intent.extras)
        }
        stateBundle().putBoolean("on_resume", true)
        FlowLogger.log("main_activity_on_resume", sessionBundle)
        if (adManager!!.admobBanner != null) {
            adManager!!.admobBanner?.onResume()
        }
        SdkCore.getInstance()
            .sessionTracker.onForeground()
        if (isSplashStale(pausedAt)) {
            SdkCore.getInstance()
                .eventLogger.logEvent("show_splash_inter_onresume")
            stateBundle()
                .putString("sub_scenario", "a")
            FlowLogger.log("show_splash_onresume", sessionBundle)
            showSplash()
            startFlowConsent("onresume")
        } else {
            if (stateBundle()
                    .getString("sub_scenario") == null
            ) {
                stateBundle()
                    .putString("sub_scenario", "b")
            }
            FlowLogger.log("dont_show_splash_inter_onresume", sessionBundle)
        }
    }

    /**
     * on_start is marked before super. The referrer postback is marked sent only on success, and a
     * failure only logs an event.
     */
    override fun onStart() {
        getStateBundle(create = true)!!.putBoolean("on_start", true)
        super.onStart()
        if (SdkCore.getInstance()
                .referrerTracker
                .shouldSendReferrer()
        ) {
            SdkCore.getInstance()
                .postbackClient
                .sendPostback(
                    SdkCore.getInstance()
                        .secondaryController
                        .conversionId,
                    SdkCore.getInstance()
                        .secondaryController
                        .serviceId,
                    "event1",
                    null,
                    null,
                    {
                        SdkCore.getInstance()
                            .eventLogger
                            .logEvent("postback_succeeded")
                        SdkCore.getInstance()
                            .referrerTracker
                            .markReferrerSent()
                    },
                    {
                        SdkCore.getInstance()
                            .eventLogger
                            .logEvent("postback_failed")
                    }
                )
        }
    }

    /**
     * on_stop makes the next create=true call build a fresh session bundle.
     */
    override fun onStop() {
        stateBundle().putBoolean("on_stop", true)
        FlowLogger.log("main_activity_on_stop", sessionBundle)
        super.onStop()
    }

    /**
     * Returns only the AdMob banner controller, which is null on the AppLovin path or after
     * onDestroy.
     */
    fun bannerController(): BannerAdController? = adManager?.admobBanner

    fun checkRateDialog() {
        if (SdkCore.getInstance()
                .rateManager
                .shouldShowRate()
        ) {
            rateDialog().show(this)
        }
    }

    /**
     * A stepper fragment always goes through handleBack, and a fragment that consumes the press
     * ends it. When the host cannot navigate, paid users get the close dialog and others the
     * default back. When the host can navigate, or is null, nothing happens here.
     */
    override fun onBackPressed() {
        val currentFragment = mainFlowHost?.getCurrentFragment()
        when {
            currentFragment is CmuBlackStepperFragment -> {
                handleBack()
            }

            currentFragment is BackPressHandler && currentFragment.onBackPressed() -> {
            }

            mainFlowHost?.canNavigate() == false -> {
                if (RemoteFlags.getInstance()?.isPaid() == true) {
                    showBackDialog()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    companion object
}
