/*
 * Plugs the AdMob interstitial into the shared splash flow. loadAd takes the interstitial from the
 * view model, keeps it and loads it, reporting loaded or failed to the base class. showAd shows
 * the kept interstitial under the afterSplash placement and reports shown, closed or failed.
 */
package com.alterel.ultra.cmu_utilits.splash_ads

import ads.InterstitialAdManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import inter.InterViewModel
import lorsaria.AnalyticsSink

/** The splash with the AdMob interstitial after it. */
class CmuSplashAdmobAdsDelegate(
    activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    sink: AnalyticsSink
) : SplashAdsDelegate(activity, lifecycleOwner, sink) {

    private var ad: InterstitialAdManager? = null

    override fun loadAd(model: InterViewModel) {
        // With no interstitial in the view model, the load fails at once with a fixed message and
        // nothing is kept.
        val interstitial = model.interLiveData().value ?: return onLoadFailed("no interstitial")
        ad = interstitial
        interstitial.load(activity, object : InterstitialAdManager.EmptyLoadListener() {
            override fun onLoaded() {
                this@CmuSplashAdmobAdsDelegate.onLoaded()
            }

            override fun onError(th: Throwable) {
                onLoadFailed(th.message)
            }
        })
    }

    override fun showAd() {
        // If loadAd never kept an interstitial, showAd does nothing and reports nothing to the
        // base class.
        ad?.show(activity, "afterSplash", object : InterstitialAdManager.ShowListener {
            override fun onShowing() {}

            override fun onShown() {
                this@CmuSplashAdmobAdsDelegate.onShown()
            }

            override fun onLoaded() {
                onClosed()
            }

            override fun onError(th: Throwable) {
                onShowFailed(th.message)
            }
        })
    }
}
