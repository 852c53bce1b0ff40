/*
 * Plugs the AppLovin MAX interstitial into the shared splash flow. Both steps go through showAd on
 * the same kept object under the afterSplash placement. loadAd calls it with false and listens
 * only for loaded or failed. showAd calls it with true and reports shown, closed or failed to the
 * base class.
 */
package com.alterel.ultra.cmu_utilits.splash_ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import inter.InterViewModel
import lorsaria.AnalyticsSink
import mediation.ApplovinInterstitial

/** The splash with the AppLovin MAX interstitial after it. */
class CmuSplashApplovinAdsDelegate(
    activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    sink: AnalyticsSink
) : SplashAdsDelegate(activity, lifecycleOwner, sink) {

    private var ad: ApplovinInterstitial? = null

    override fun loadAd(model: InterViewModel) {
        // A missing interstitial fails the load at once; nothing is kept, so a later showAd does
        // nothing.
        val interstitial = model.applovinLiveData().value ?: return onLoadFailed("no interstitial")
        ad = interstitial
        interstitial.showAd(false, object : ApplovinInterstitial.Listener {
            override fun onAdStarted() {}

            override fun onAdLoaded() {
                onLoaded()
            }

            override fun onAdFailed(code: Int, message: String?) {
                onLoadFailed(message)
            }

            override fun onAdShowed() {}

            override fun onAdClosed() {}
        }, "afterSplash")
    }

    override fun showAd() {
        // The show callbacks arrive through a new listener, so the load listener's callbacks only
        // ever report loading.
        ad?.showAd(true, object : ApplovinInterstitial.Listener {
            override fun onAdStarted() {}

            override fun onAdLoaded() {}

            override fun onAdFailed(code: Int, message: String?) {
                onShowFailed(message)
            }

            override fun onAdShowed() {
                onShown()
            }

            override fun onAdClosed() {
                onClosed()
            }
        }, "afterSplash")
    }
}
