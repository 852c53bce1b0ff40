/*
 * Runs one timed progress step for an action, reports each percent to the AdsListener, and may
 * show an interstitial or AppLovin ad before reporting completion. start begins a slow 25 s
 * animator. Depending on showing and the banner check, that animator either hands straight over to
 * a faster "speed" animator or first asks the AdPolicy to load an interstitial, whose load
 * listener makes the same handover. When the speed animator ends, showInterAd picks what to show
 * from interLoaded and applovinEnabled. The lifecycle callbacks pause and resume both animators,
 * and clear cancels them.
 */
package com.alterel.ultra.cmu_utilits.action_ads

import ads.InterstitialAdManager
import app.analytics.BannerPrefs
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alterel.ultra.cmu_activities.CmuMainActivity
import com.lanbelix.sdk.ads.AdLoadingException
import app.core.SdkCore
import app.actionads.AdPolicy
import app.actionads.AdsDelegate
import app.actionads.AdsListener
import mediation.ApplovinInterstitial
import timber.log.Timber

/**
 * Drives a 0..100 progress for up to 25 s, then shows an interstitial or AppLovin ad when showing
 * is true, or reports onComplete.
 */
class CmuActionAdmobAdsDelegate(
    val activity: CmuMainActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val placementId: String,
    private val callback: AdsListener,
    private val showing: Boolean
) : DefaultLifecycleObserver, AdsDelegate {

    /**
     * Created in init and configured in start; it becomes null once the speed animator takes over
     * or clear runs.
     */
    private var interAnimator: ValueAnimator? = null
    /**
     * Stays null until startSpeedAnimation runs.
     */
    private var speedAnimator: ValueAnimator? = null
    /**
     * Holds the last whole-number progress from whichever animator is running; the speed animator
     * starts from it, and isFinished reads it.
     */
    private var progress = 0

    /**
     * The policy passed to start; the speed animator's end handler needs it to show an ad.
     */
    private var interSharedModel: AdPolicy? = null
    /**
     * Set by the load error handler for codes 0..11, so showInterAd tries AppLovin instead.
     */
    private var applovinEnabled = false
    /**
     * True only after a successful interstitial load; showInterAd checks it before AppLovin.
     */
    private var interLoaded = false

    init {
        // Registering here means onPause and onResume pause and resume the animators from the
        // start.
        lifecycleOwner.lifecycle.addObserver(this)
        interAnimator = ValueAnimator.ofFloat(0f, 100f)
    }

    override fun start(model: AdPolicy) {
        interSharedModel = model

        interAnimator?.apply {
            duration = 25000L
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Timber.tag("cmu_animation").d("start animation")
                    // When showing is false or isBannerShowing returns false, nothing is loaded;
                    // the speed animation starts near zero play time, so it lasts about 9000 ms
                    // from progress 0.
                    if (!showing || !BannerPrefs.instance.isBannerShowing(activity)) {
                        startSpeedAnimation()
                    } else {
                        // The interstitial is loaded first; the load listener then starts the speed animation
                        model.interLiveData().observe(lifecycleOwner) {
                            // Success and failure both end in startSpeedAnimation, through
                            // interListener.
                            it?.load(activity, interListener)
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Still set only when the full 25 s animation ran out without the speed animation taking over
                    if (interAnimator != null) {
                        interLoaded = false
                        // A load that ends after this must not show an ad or end the step again.
                        interSharedModel = null
                        callback.onComplete()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            addUpdateListener {
                // Truncates the value, so 47.9 reports 47; the result of isReady is ignored here.
                val value = (it.animatedValue as Float).toInt()
                progress = value
                callback.onProgress(value)
                callback.isReady()
            }

            start()
        }
    }

    private fun startSpeedAnimation() {
        // Read before the animator is cancelled. A second call finds the slow animator gone and
        // uses 0, which gives the full 9000 ms.
        val passedTime = interAnimator?.currentPlayTime ?: 0L
        interAnimator?.apply {
            // Listeners are removed first, because Android's cancel also reports onAnimationEnd to
            // any listener still attached.
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        // Nulling this keeps the slow animator's end handler from calling onComplete after the
        // speed animation has taken over.
        interAnimator = null

        // Continues from the current progress, for example 48 to 100, so the bar never moves back.
        speedAnimator = ValueAnimator.ofFloat(progress.toFloat(), 100f).apply {
            // The share of the 25 s still left, of 9000 ms: 12 s of elapsed time gives
            // (1 - 0.48) * 9000 = 4680 ms; a negative result falls back to 9000 ms.
            val speedDuration = ((1.0 - passedTime / 25000.0) * 9000.0).toLong().takeIf { it >= 0L } ?: 9000L
            duration = speedDuration

            addUpdateListener {
                val value = (it.animatedValue as Float).toInt()
                progress = value
                callback.onProgress(value)
                callback.isReady()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    Timber.tag("cmu_animation").d("animation end in speed")
                    // When the slow animator has already run out, the policy is null, so no ad is
                    // shown and onComplete is not reported again here.
                    interSharedModel?.let {
                        Timber.tag("cmu_animation").d("try to show")
                        showInterAd(it)
                    }
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            start()
        }
    }

    /**
     * Each branch reports onComplete, either directly or from a show or AppLovin listener.
     */
    private fun showInterAd(model: AdPolicy) {
        Timber.tag("cmu_animation").d("is showing $showing")

        if (showing) {
            if (interLoaded) {
                Timber.tag("cmu_animation").d("admob if is loaded")
                // Showing happens inside the observer, so it acts on the ad held now and on any
                // later value posted while lifecycleOwner is active.
                model.interLiveData().observe(lifecycleOwner) { ad ->
                    ad?.show(activity, placementId, object : InterstitialAdManager.ShowListener {
                        override fun onShowing() {}
                        // onComplete is reported before model.show(activity) is called.
                        override fun onShown() {
                            callback.onComplete()
                            model.show(activity)
                        }

                        // A failed show still ends the step.
                        override fun onError(e: Throwable?) {
                            callback.onComplete()
                        }

                        override fun onLoaded() {}
                    })
                }
            } else if (applovinEnabled) {
                Timber.tag("cmu_animation").d("applovin try show")
                model.applovinLiveData().observe(lifecycleOwner) { ab ->
                    Timber.tag("cmu_animation").d("applovin if is loaded")
                    // The result arrives at applovinListener, where a close or a failure ends the
                    // step.
                    ab?.showAd(true, applovinListener, placementId)
                }
            } else {
                // Neither network has an ad to show, so the step ends here.
                callback.onComplete()
            }
        } else {
            // With showing false, the step ends without any ad.
            callback.onComplete()
        }
    }

    override fun resume() {
        // Animators are resumed only while isReady returns false; a null animator is skipped.
        if (!callback.isReady()) {
            interAnimator?.resume()
            speedAnimator?.resume()
        }
    }

    override fun pause() {
        // Both animators are paused, so the timing holds while the screen is paused.
        interAnimator?.pause()
        speedAnimator?.pause()
    }

    override fun clear() {
        // As in startSpeedAnimation, listeners go before cancel, so no progress or onComplete
        // follows clear; the lifecycle observer stays registered.
        interAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        interAnimator = null

        speedAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        speedAnimator = null
    }

    /**
     * Counts 99 as finished as well as 100.
     */
    override fun isFinished(): Boolean = progress >= 99

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The readiness check is repeated here as well as inside resume.
        if (!callback.isReady()) {
            resume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pause()
    }

    /**
     * One instance handles every load request made from onAnimationStart.
     */
    private val interListener = InterLoadListener()

    private val applovinListener = object : ApplovinInterstitial.Listener {
        override fun onAdStarted() {
            Timber.tag("cmu_animation").d("start applovin")
        }

        override fun onAdLoaded() {}

        override fun onAdFailed(code: Int, message: String?) {
            Timber.tag("cmu_animation").d("failed applovin")
            // An AppLovin failure ends the step directly.
            callback.onComplete()
        }

        override fun onAdShowed() {
            Timber.tag("cmu_animation").d("showed applovin")
        }

        override fun onAdClosed() {
            // The step ends when the ad closes, not when it is shown.
            callback.onComplete()
        }
    }

    private inner class InterLoadListener : InterstitialAdManager.LoadListener {
        override fun onLoading() {}

        override fun onLoaded() {
            Timber.tag("cmu_animation").d("inter is load")
            // Sets interLoaded before the handover, so the speed animator's end shows this ad.
            interLoaded = true
            startSpeedAnimation()
        }

        override fun onError(e: Throwable?) {
            Timber.tag("cmu_animation").d("inter is failed $e")
            // The error message is logged under "ad_load_error"; a null message is stored as null.
            val bundle = Bundle().apply {
                putString("error", e?.message)
            }
            SdkCore.getInstance().eventLogger.logEvent("ad_load_error", bundle)

            // Other exception types map to -1, which falls outside 0..11 and leaves AppLovin off.
            val responseCode = if (e is AdLoadingException) {
                e.error?.code
            } else {
                -1
            }

            // Error codes 0..11 switch the later show to AppLovin
            if (responseCode!! in 0..11) {
                SdkCore.getInstance().eventLogger.logEvent("admob_no_fill_action")
                applovinEnabled = true
            }

            // The speed animation runs either way; without a fallback, showInterAd ends the step
            // directly.
            startSpeedAnimation()
            interLoaded = false
        }

        /**
         * Retries are ignored; only the final onLoaded or onError moves the step on.
         */
        override fun onRetry(code: Int, e: Throwable?) {}
    }

    companion object
}
