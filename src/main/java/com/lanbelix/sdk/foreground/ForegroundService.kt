/*
 * Keeps a sticky foreground service running behind an ongoing notification whose custom layout
 * shows up to five feature shortcut icons, each tinted by an on/off state and opening the app with
 * an action extra when tapped. On creation it creates the channel, builds the item list from the
 * widget config, enters the foreground, and subscribes only to the feature managers whose items
 * are present. Each listener callback rewrites the item list and republishes notification 1523,
 * but only after onStartCommand has set isRunning. Two coroutines on the main-thread scope log
 * lifetime and heartbeat events until onDestroy cancels the scope and detaches the listeners.
 */
package com.lanbelix.sdk.foreground

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanbelix.sdk.R
import features.Feature
import features.FeatureIconState
import features.ForegroundServiceCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.core.SdkCore
import app.notifications.NotificationPublisher
import app.notifications.NotificationUtils
import java.util.concurrent.TimeUnit
import app.guard.DisplayMode
import app.guard.NotificationRequest
import app.battery.AppSecurityScanner
import app.battery.AntiHackManager
import app.battery.BatteryModeManager
import tools.DeadPixelsManager
import tools.JunkCleaner
import tools.WifiSecurityManager

class ForegroundService : Service() {

    /**
     * Resolved on first read through WidgetConfigProvider; that first read happens in loadItems
     * during onCreate, after the service has a context.
     */
    private val widgetConfig by lazy(WidgetConfigProvider)
    /**
     * Holds at most five entries in widget-config order, and entry i is drawn into viewIdPairs[i].
     * The list is replaced as a whole rather than mutated, so a rebuild always reads a complete
     * list.
     */
    private var items: List<FeatureIconState> = emptyList()

    private var publisher: NotificationPublisher? = null
    private var startTime: Long = 0
    /**
     * Stays false until the first start command. Listener callbacks that arrive before then still
     * update items, but skip republishing, and the change appears on the next build.
     */
    private var isRunning = false

    override fun onBind(intent: Intent): IBinder? = null

    /* ---------------- lifecycle ---------------- */

    override fun onCreate() {
        super.onCreate()
        // Fetched before the channel is created because channel creation goes through the
        // publisher; if it is null, channel creation is skipped.
        publisher = SdkCore.getInstance().getNotificationPublisher()

        // Order matters: the channel must exist before the first notification is posted on API
        // 26+, and items must be loaded before startForegroundSafely draws them and before
        // registerUpdateListeners checks them to choose its subscriptions.
        createNotificationChannel()
        loadItems()
        startForegroundSafely()
        registerUpdateListeners()
        startTime = System.currentTimeMillis()

        // Reports the widget lifetime every two hours while its notification is shown
        scope.launch {
            while (isActive) {
                // The delay comes before the check, so the first report is two hours after
                // creation. Lifetime is truncated to whole hours, so 2 h 59 min reports 2.
                delay(TimeUnit.HOURS.toMillis(2))
                if (isNotificationActive(this@ForegroundService)) {
                    val lifetime = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - startTime)
                    SdkCore.getInstance().getEventLogger().logEvent("widget_alive", Bundle().apply { putLong("lifetime", lifetime) })
                }
            }
        }
        scope.launch {
            // Collects until the scope is cancelled and logs only states whose isAlive is true.
            AliveHeartbeat.getAliveFlow().collect { state ->
                if (state.isAlive) {
                    SdkCore.getInstance().getEventLogger().logEvent("i_am_alive_mf")
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Posts the notification again with the current items on every start command. START_STICKY
        // asks the system to recreate the service after it is killed, possibly with a null intent,
        // and the intent is not read here.
        startForegroundSafely()
        isRunning = true
        SdkCore.getInstance().getEventLogger().logEvent("widget_shown")
        return START_STICKY
    }

    override fun onDestroy() {
        // Whole hours since onCreate; a service destroyed within its first hour gives 0 and logs
        // nothing.
        val lifetime = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - startTime)
        if (lifetime > 0) SdkCore.getInstance().getEventLogger().logEvent("widget_is_destroyed", Bundle().apply { putLong("lifetime", lifetime) })
        // Stops both logging coroutines. isRunning is then cleared so that a late listener
        // callback changes items but no longer republishes.
        scope.cancel()
        isRunning = false
        // Uses the same "notification" key as registration; managers registered through
        // setListener are detached with clearListener.
        SdkCore.getInstance().getFeatures().getBatteryModeManager().removeListener("notification")
        SdkCore.getInstance().getFeatures().getMemoryManager().removeListener("notification")
        SdkCore.getInstance().getFeatures().getCpuMonitor().removeListener("notification")
        SdkCore.getInstance().getFeatures().getJunkCleaner().removeListener("notification")
        SdkCore.getInstance().getFeatures().getAppsManager().clearListener()
        SdkCore.getInstance().getFeatures().getAntiHack().clearListener()
        SdkCore.getInstance().getFeatures().getJalvoDex().clearListener()
        SdkCore.getInstance().getFeatures().getWifiSecurity().clearListener()
        super.onDestroy()
    }

    /* ---------------- notification ---------------- */

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; older versions rely on the builder's
        // priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "ForegroundServiceChannel",
                "Device protection",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                // Low importance with no sound or vibration keeps the frequent republishes on
                // state changes silent.
                setSound(null, null)
                setVibrationPattern(null)
            }
            publisher?.createChannel(channel)
        }
    }

    private fun buildNotification(): Notification {

        // The channel id must match the one in createNotificationChannel, or API 26+ has no
        // channel to post to. Taps are handled by the per-icon PendingIntents in the custom view,
        // so the title and content intent are left null.
        return NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setSmallIcon(widgetConfig.icon.iconResId)
            .setContentTitle(null)
            .setOngoing(true)
            .setContentIntent(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(buildRemoteViews())
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomBigContentView(null)
            .build()
    }

    private fun buildRemoteViews(): RemoteViews {
        val views = RemoteViews(
            packageName,
            widgetConfig.icon.layoutId
        )

        // Read at build time, so every rebuild tints icons for the theme currently in effect.
        val isDark =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // All five slots are always bound; slots past items.size are hidden. For example, three
        // items leave slots 3 and 4 GONE.
        bindItem(views, isDark, 0)
        bindItem(views, isDark, 1)
        bindItem(views, isDark, 2)
        bindItem(views, isDark, 3)
        bindItem(views, isDark, 4)

        // The close button appears only when the config provides an icon, and it is always drawn
        // in the off tint. Request code 10 keeps its PendingIntent apart from slots 0–4, because
        // Android treats intents that differ only in extras as the same PendingIntent.
        widgetConfig.closeIconResId?.let { iconResId ->
            views.setOnClickPendingIntent(R.id.id02, createActionIntent("close_widget", 10))
            setWidgetIcon(views, R.id.id02, iconResId, isOn = false, isDark = isDark)
        }

        return views
    }

    private fun bindItem(
        views: RemoteViews,
        isDark: Boolean,
        index: Int
    ) {
        val item = items.getOrNull(index)
        // index must be below viewIdPairs.size (5), or this throws; buildRemoteViews only passes 0
        // to 4.
        val (containerId, iconId) = viewIdPairs[index]

        if (item == null) {
            views.setViewVisibility(containerId, View.GONE)
            return
        }

        // The slot index serves as the request code, giving each icon its own PendingIntent.
        views.setOnClickPendingIntent(
            containerId,
            createActionIntent(item.navigationId, index)
        )

        bindItemIcon(views, iconId, item, isDark)
    }

    private fun bindItemIcon(
        views: RemoteViews,
        iconViewId: Int,
        item: FeatureIconState,
        isDark: Boolean
    ) {
        setWidgetIcon(
            views = views,
            imageViewId = iconViewId,
            iconResId = item.icon.iconResId,
            isOn = item.isOn,
            isDark = isDark
        )
    }

    /* ---------------- items & state ---------------- */

    private fun loadItems() {
        // take(5) matches the five view slots. Every item starts off, and its navigationId is the
        // name of the wrapped Feature constant, which a tap sends as notification_action.
        items = widgetConfig.features.take(5).map { feature ->
            FeatureIconState(
                feature,
                false,
                feature.feature.name
            )
        }
    }

    private fun updateItemState(
        feature: Feature,
        isOn: Boolean
    ) {
        // Every item with a matching feature is updated, including duplicates; the copy keeps the
        // icon and navigationId and changes only isOn.
        items = items.map {
            if (it.icon.feature == feature) it.copy(it.icon, isOn, it.navigationId) else it
        }
    }

    private fun updateNotification() {
        if (!isRunning) return

        // Uses the same id 1523 as startForeground, so it replaces the foreground notification
        // instead of adding a second one.
        NotificationPublisher.publishNow(publisher!!, NotificationRequest(1523, buildNotification(), null, DisplayMode.Idle))
    }

    /* ---------------- listeners ---------------- */

    private fun registerUpdateListeners() {
        // Subscribes only for features present in items. The "notification" key is the one
        // removeListener uses in onDestroy.
        if (items.any { it.icon.feature == Feature.Memory }) {
            SdkCore.getInstance().getFeatures().getMemoryManager().addListener("notification") { isOn ->
                updateItemState(Feature.Memory, isOn)
                updateNotification()
            }
        }
        if (items.any { it.icon.feature == Feature.Energy }) {
            SdkCore.getInstance().getFeatures().getBatteryModeManager().addListener("notification", object : BatteryModeManager.BatteryListener {
                override fun onBatteryChanged(batteryData: BatteryModeManager.BatteryData) {
                    // Energy shows as on when the battery data reports that cleaning is needed.
                    val isOn = batteryData.isNeedToCleanValue
                    updateItemState(Feature.Energy, isOn)
                    updateNotification()
                }
            })
        }
        if (items.any { it.icon.feature == Feature.Cpu }) {
            // The level argument is ignored; only the on flag is reflected.
            SdkCore.getInstance().getFeatures().getCpuMonitor().addListener("notification") { level, isOn ->
                updateItemState(Feature.Cpu, isOn)
                updateNotification()
            }
        }
        if (items.any { it.icon.feature == Feature.Junk }) {
            SdkCore.getInstance().getFeatures().getJunkCleaner().addListener("notification", object : JunkCleaner.JunkListener {
                override fun onJunkChanged(junkInfo: JunkCleaner.JunkInfo) {
                    // Any non-zero junk count marks the item on; exactly zero marks it off.
                    val isOn = junkInfo.junkCount != 0
                    updateItemState(Feature.Junk, isOn)
                    updateNotification()
                }
            })
        }
        if (items.any { it.icon.feature == Feature.AppsManager }) {
            // setListener fills a single listener slot, which onDestroy clears with clearListener.
            SdkCore.getInstance().getFeatures().getAppsManager().setListener(object : AppSecurityScanner.ScanStateListener {
                override fun onStateChanged(isOn: Boolean) {
                    updateItemState(Feature.AppsManager, isOn)
                    updateNotification()
                }
            })
        }
        if (items.any { it.icon.feature == Feature.AntiHack }) {
            SdkCore.getInstance().getFeatures().getAntiHack().setListener(object : AntiHackManager.AntiHackStateListener {
                override fun onStateChanged(isOn: Boolean) {
                    updateItemState(Feature.AntiHack, isOn)
                    updateNotification()
                }
            })
        }
        if (items.any { it.icon.feature == Feature.JalvoDex }) {
            SdkCore.getInstance().getFeatures().getJalvoDex().addListener(object : DeadPixelsManager.StateListener {
                override fun onStateChanged(isOn: Boolean) {
                    updateItemState(Feature.JalvoDex, isOn)
                    updateNotification()
                }
            })
        }
        if (items.any { it.icon.feature == Feature.WiFiSecurity }) {
            SdkCore.getInstance().getFeatures().getWifiSecurity().addListener(object : WifiSecurityManager.StateListener {
                override fun onStateChanged(isOn: Boolean) {
                    updateItemState(Feature.WiFiSecurity, isOn)
                    updateNotification()
                }
            })
        }
    }

    /* ---------------- icons & intents ---------------- */

    private fun setWidgetIcon(
        views: RemoteViews,
        imageViewId: Int,
        iconResId: Int,
        isOn: Boolean,
        isDark: Boolean
    ) {
        val icon = Icon.createWithResource(applicationContext, iconResId)

        // In light mode the configured on or off color is used directly. In dark mode only a
        // Custom color gives a value; any other variant gives null, and the icon keeps its own
        // colors.
        val color = if (isOn) {
            if (isDark) {
                when (val c = widgetConfig.tints.darkOnColor) {
                    is WidgetConfig.Colors.Color.Custom -> c.colorValue
                    else -> null
                }
            } else {
                widgetConfig.tints.onColor
            }
        } else {
            if (isDark) {
                when (val c = widgetConfig.tints.darkOffColor) {
                    is WidgetConfig.Colors.Color.Custom -> c.colorValue
                    else -> null
                }
            } else {
                widgetConfig.tints.offColor
            }
        }

        // A null color skips tinting.
        color?.let { icon.setTint(it) }
        views.setImageViewIcon(imageViewId, icon)
    }

    private fun createActionIntent(
        action: String,
        requestCode: Int
    ): PendingIntent {
        val utils = NotificationUtils.instance
        // Starts from the app's launch intent and marks it as coming from the widget with the
        // requested action.
        return utils.createLaunchIntent(this).apply {
            putExtra("fromWidget", true)
            putExtra("notification_action", action)
        }.let {
            PendingIntent.getActivity(
                this,
                requestCode,
                it,
                utils.pendingFlagsLegacy
            )
        }
    }

    /**
     * From API 31, startForeground throws when a foreground start is not allowed; that case is
     * logged as an event, and any other RuntimeException goes to Crashlytics. Both are swallowed,
     * so the service keeps running without foreground status instead of crashing.
     */
    private fun startForegroundSafely() {
        try {
            startForeground(
                1523,
                buildNotification()
            )
        } catch (e: RuntimeException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ForegroundServiceCompat.isForegroundServiceStartNotAllowed(e)
            ) {
                SdkCore.getInstance().getEventLogger()
                    .logEvent("service_execution_exception_2")
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Used as the lazy initializer for widgetConfig, so the lookup happens on first access, not
     * during construction.
     */
    private object WidgetConfigProvider: () -> WidgetConfig {

        override fun invoke(): WidgetConfig {
            return SdkCore.getInstance().getWidgetConfig()
        }
    }

    companion object {
        /**
         * Pairs of container id and icon id, one per slot in display order. The container is
         * hidden or made clickable, and the icon view receives the tinted icon.
         */
        private val viewIdPairs = listOf(
            R.id.id06 to R.id.id07,
            R.id.id08 to R.id.id09,
            R.id.id10 to R.id.id11,
            R.id.id12 to R.id.id13,
            R.id.id14 to R.id.id15
        )
        fun isNotificationActive(context: Context): Boolean {
            // activeNotifications lists only notifications posted by this app, so this checks
            // whether the widget notification 1523 is still shown.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications = manager.activeNotifications
            return activeNotifications.any { it.id == 1523 }
        }
    }


    /**
     * Initialized at construction, before onCreate launches into it. SupervisorJob keeps one
     * failing coroutine from cancelling the other, and Main runs them on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
