package com.alterel.ultra.cmu_app

import android.content.Context
import app.analytics.TrafficSourceChecker
import app.core.SdkCore
import com.alterel.ultra.App
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mediation.config.MediationConfigStore
import zalraVia.RetentionTracker

/**
 * The application: starts the SDK, decides paid or organic traffic from the install referrer
 * (which chooses the black or the white flow) and reports retention days. As an App it also hands
 * MainActivity's screens their controllers.
 */
class CmuApp : App() {

    override fun onCreate() {
        super.onCreate()
        SdkCore.init(this)
        val core = SdkCore.getInstance()
        TrafficSourceChecker.init(this, core.referrerTracker)
        TrafficSourceChecker.getInstance().checkPaidTraffic()
            .subscribe({}, { FirebaseCrashlytics.getInstance().recordException(it) })
        RetentionTracker(this, core.eventLogger, core.postbackClient, core.secondaryController).checkRetention()
    }

    companion object {
        /** AdMob serves the ads unless the mediation setting names another network. */
        fun isAdmob(context: Context): Boolean = MediationConfigStore(context).value == "admob"
    }
}
