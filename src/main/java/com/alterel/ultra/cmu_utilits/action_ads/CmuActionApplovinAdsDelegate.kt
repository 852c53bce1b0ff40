package com.alterel.ultra.cmu_utilits.action_ads

import android.animation.ValueAnimator
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.BannerPrefs
import app.actionads.AdPolicy
import app.actionads.AdsDelegate
import app.actionads.AdsListener
import com.alterel.ultra.cmu_utilits.splash_ads.progressAnimator
import mediation.ApplovinInterstitial

/**
 * The AppLovin side of an ad step: drives a 0..100 progress for up to 25 s while the MAX
 * interstitial loads (when showing is true and the ads flag is on), then finishes it in 9 s, shows
 * the ad if one loaded, and reports onComplete.
 */
class CmuActionApplovinAdsDelegate(
    private val activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    private val placementId: String,
    private val callback: AdsListener,
    private val showing: Boolean
) : DefaultLifecycleObserver, AdsDelegate {

    private var slowAnimator: ValueAnimator? = null
    private var speedAnimator: ValueAnimator? = null
    private var progress = 0
    private var ad: ApplovinInterstitial? = null
    private var loaded = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun start(model: AdPolicy) {
        slowAnimator = animate(0, 25000L) {
            // The load took the whole 25 s: the step ends without an ad.
            slowAnimator = null
            callback.onComplete()
        }
        val interstitial = model.applovinLiveData().value
        ad = interstitial
        // As for AdMob, an ad is loaded only when it may be shown and the ads flag is on.
        if (showing && BannerPrefs.instance.isBannerShowing(activity) && interstitial != null) {
            interstitial.showAd(false, loadListener, placementId)
        } else {
            speedUp()
        }
    }

    /** Ends the slow progress and runs the rest to 100 in 9 s, then shows the ad or ends the step. */
    private fun speedUp() {
        val slow = slowAnimator ?: return
        slowAnimator = null
        slow.removeAllListeners()
        slow.cancel()
        speedAnimator = animate(progress, 9000L) {
            val interstitial = ad
            if (loaded && interstitial != null) {
                interstitial.showAd(true, showListener, placementId)
            } else {
                callback.onComplete()
            }
        }
    }

    private fun animate(from: Int, millis: Long, onEnd: () -> Unit): ValueAnimator =
        progressAnimator(from, millis, { progress = it; callback.onProgress(it) }, onEnd)

    override fun resume() {
        // The screen holds the progress while it is not ready.
        if (!callback.isReady()) {
            slowAnimator?.resume()
            speedAnimator?.resume()
        }
    }

    override fun pause() {
        slowAnimator?.pause()
        speedAnimator?.pause()
    }

    override fun clear() {
        for (animator in listOfNotNull(slowAnimator, speedAnimator)) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.cancel()
        }
        slowAnimator = null
        speedAnimator = null
    }

    override fun isFinished(): Boolean = progress >= 99

    override fun onResume(owner: LifecycleOwner) {
        resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    private val loadListener = object : ApplovinInterstitial.Listener {
        override fun onAdStarted() {}

        override fun onAdLoaded() {
            loaded = true
            speedUp()
        }

        override fun onAdFailed(code: Int, message: String?) {
            speedUp()
        }

        override fun onAdShowed() {}

        override fun onAdClosed() {}
    }

    /** Closing the ad, or failing to show it, ends the step. */
    private val showListener = object : ApplovinInterstitial.Listener {
        override fun onAdStarted() {}

        override fun onAdLoaded() {}

        override fun onAdFailed(code: Int, message: String?) {
            callback.onComplete()
        }

        override fun onAdShowed() {}

        override fun onAdClosed() {
            callback.onComplete()
        }
    }
}
