package com.alterel.ultra.cmu_utilits.splash_ads

import ads.ConsentManager
import ads.StringFilter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.ConsentFormCallback
import app.core.SdkCore
import app.launch.ActionCallback
import inter.InterViewModel
import lorsaria.AnalyticsSink
import lorsaria.LorsaRiaDelegate

/**
 * The splash of the main activity: shows it at 0 %, asks for consent, then runs the progress for
 * up to 25 s while the interstitial loads (when the sink allows ads) and finishes it in 2 s. The
 * ad is shown only while the activity lets "afterSplash" through; the end goes to the sink's
 * reportEvent, "after_splash_inter_closed" after an ad and "after_splash_no_inter" without one.
 */
abstract class SplashAdsDelegate(
    protected val activity: ComponentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val sink: AnalyticsSink
) : LorsaRiaDelegate, DefaultLifecycleObserver {

    private var animator: ValueAnimator? = null
    private var progress = 0
    private var consentManager: ConsentManager? = null
    private var adShowing = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /** Loads the interstitial, then calls onLoaded or onLoadFailed. */
    protected abstract fun loadAd(model: InterViewModel)

    /** Shows the loaded interstitial, then calls onShown and onClosed, or onShowFailed. */
    protected abstract fun showAd()

    override fun showInterstitial(model: InterViewModel) {
        sink.reportNotice("splash_start", sink.extras)
        // Stays at 100 if the load takes longer: the ad's own answer ends the splash.
        animator = animate(0, 25000L) {}
        val consent = ConsentManager(activity, SdkCore.getInstance().eventLogger)
        consentManager = consent
        consent.requestConsent(ConsentFormCallback(sink.extras, ActionCallback {
            // The consent form is on screen.
            animator?.pause()
        }, ActionCallback {
            animator?.resume()
            if (sink.isSessionActive) loadAd(model) else finish(null)
        }))
    }

    protected fun onLoaded() {
        finish {
            if ((activity as? StringFilter)?.test("afterSplash") != false) {
                showAd()
            } else {
                end("after_splash_no_inter")
            }
        }
    }

    protected fun onLoadFailed(message: String?) {
        sink.reportError(message ?: "", sink.extras)
        finish(null)
    }

    protected fun onShowFailed(message: String?) {
        sink.reportError(message ?: "", sink.extras)
        adShowing = false
        end("after_splash_no_inter")
    }

    protected fun onShown() {
        adShowing = true
    }

    protected fun onClosed() {
        adShowing = false
        end("after_splash_inter_closed")
    }

    /** Runs the rest of the progress to 100 in 2 s, then goes on with then, or ends the splash. */
    private fun finish(then: (() -> Unit)?) {
        animator?.apply {
            removeAllListeners()
            cancel()
        }
        animator = animate(progress, 2000L) {
            if (then != null) then() else end("after_splash_no_inter")
        }
    }

    private fun end(event: String) {
        sink.reportEvent(event, sink.extras)
    }

    private fun animate(from: Int, millis: Long, onEnd: () -> Unit): ValueAnimator =
        progressAnimator(from, millis, { progress = it; sink.reportCode(it) }, onEnd)

    override fun isAdClosed(): Boolean = !adShowing

    override fun clear() {
        animator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        animator = null
    }

    override fun destroy() {
        consentManager?.clearListener()
        consentManager = null
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        animator?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        animator?.pause()
    }
}

/** Runs a linear progress from from to 100 in millis, handing each value to onProgress, then onEnd. */
internal fun progressAnimator(from: Int, millis: Long, onProgress: (Int) -> Unit, onEnd: () -> Unit): ValueAnimator =
    ValueAnimator.ofFloat(from.toFloat(), 100f).apply {
        duration = millis
        interpolator = LinearInterpolator()
        addUpdateListener { onProgress((it.animatedValue as Float).toInt()) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        start()
    }
