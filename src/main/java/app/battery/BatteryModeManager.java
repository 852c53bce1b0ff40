/*
 * Tracks the battery level and a saved power mode (NORMAL, ULTRA or EXTREME), and pushes
 * BatteryData snapshots to listeners registered under tags. Adding the first listener registers a
 * receiver for battery-change broadcasts. Each broadcast stores the level and dispatches a
 * snapshot, and removing the last listener unregisters the receiver. The enable*Mode methods
 * persist the mode in shared preferences and write the rotation and brightness system settings
 * when write permission is granted. They also toggle master sync, then call finishModeChange,
 * which clears the clean flag, dispatches a snapshot and enqueues a background worker. Lifetime
 * figures come from a fixed table keyed by level bracket.
 */
package app.battery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.work.WorkManager;

import com.lanbelix.sdk.business.EnergyWakeUpWorker;

import app.scheduling.WorkerScheduler;

import java.util.HashMap;
import java.util.Map;

public final class BatteryModeManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null exactly while registered; addListener and removeListener check it to decide whether
     * to register or unregister.
     */
    private BroadcastReceiver batteryReceiver;
    private final Context context;
    /**
     * Last level read from a battery broadcast; stays 0 until the first one arrives, so an earlier
     * snapshot falls into the lowest lifetime bracket.
     */
    private int batteryLevel;
    /**
     * Keyed by tag, so adding again with an existing tag replaces the earlier listener instead of
     * adding a second one; HashMap gives no dispatch order.
     */
    private final Map<String, BatteryListener> listeners;

    private final WorkManager workManager;
    private final SharedPreferences prefs;

    public enum BatteryMode {
        NORMAL,
        ULTRA,
        EXTREME
    }

    public interface BatteryListener {
        void onBatteryChanged(BatteryData data);
    }

    /**
     * Immutable snapshot handed to listeners; equality and hashing cover all five fields.
     */
    public static final class BatteryData {
        private final int level;
        private final BatteryMode currentMode;
        private final EstimatedLifetime estimatedLifetime;
        /**
         * The entry of estimatedLifetime chosen by currentMode, worked out in getLifetimeForLevel.
         */
        private final int lifetimeForCurrentMode;
        private final boolean isNeedToClean;

        public BatteryData(int level, BatteryMode currentMode, EstimatedLifetime estimatedLifetime, int lifetimeForCurrentMode, boolean isNeedToClean) {
            Intrinsics.checkNotNullParameter(currentMode, "currentMode");
            Intrinsics.checkNotNullParameter(estimatedLifetime, "estimatedLifetime");
            this.level = level;
            this.currentMode = currentMode;
            this.estimatedLifetime = estimatedLifetime;
            this.lifetimeForCurrentMode = lifetimeForCurrentMode;
            this.isNeedToClean = isNeedToClean;
        }

        public final int getLevel() {
            return level;
        }

        public final EstimatedLifetime getEstimatedLifetime() {
            return estimatedLifetime;
        }

        public final int getLifetimeForCurrentMode() {
            return lifetimeForCurrentMode;
        }

        public final boolean isNeedToCleanValue() {
            return isNeedToClean;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryData)) {
                return false;
            }
            BatteryData that = (BatteryData) other;
            return level == that.level
                    && currentMode == that.currentMode
                    && Intrinsics.areEqual(estimatedLifetime, that.estimatedLifetime)
                    && lifetimeForCurrentMode == that.lifetimeForCurrentMode
                    && isNeedToClean == that.isNeedToClean;
        }

        @Override
        public int hashCode() {
            int result = (((Integer.hashCode(level) * 31 + currentMode.hashCode()) * 31
                    + estimatedLifetime.hashCode()) * 31 + Integer.hashCode(lifetimeForCurrentMode)) * 31;
            return result + (isNeedToClean ? 1 : 0);
        }

        @Override
        public String toString() {
            return "BatteryData(level=" + level + ", currentMode=" + currentMode + ", estimatedLifetime=" + estimatedLifetime
                    + ", lifetimeForCurrentMode=" + lifetimeForCurrentMode + ", isNeedToClean=" + isNeedToClean + ")";
        }
    }

    /**
     * One figure per mode for a single level bracket, filled only from the table in
     * estimateLifetime.
     */
    public static final class EstimatedLifetime {
        private final int normal;
        private final int ultra;
        private final int extreme;

        public EstimatedLifetime(int normal, int ultra, int extreme) {
            this.normal = normal;
            this.ultra = ultra;
            this.extreme = extreme;
        }

        public final int getNormal() {
            return normal;
        }

        public final int getUltra() {
            return ultra;
        }

        public final int getExtreme() {
            return extreme;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EstimatedLifetime)) {
                return false;
            }
            EstimatedLifetime that = (EstimatedLifetime) other;
            return normal == that.normal && ultra == that.ultra && extreme == that.extreme;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(normal) * 31 + Integer.hashCode(ultra)) * 31 + Integer.hashCode(extreme);
        }

        @Override
        public String toString() {
            return "EstimatedBatteryLifetime(normal=" + normal + ", ultra=" + ultra + ", extreme=" + extreme + ")";
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just delegates to the private constructor, and the
         * companion holds no members.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public BatteryModeManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Mode and clean flag both live in this private preferences file, so they outlive the
        // process and this manager instance.
        SharedPreferences sharedPreferences = context.getSharedPreferences("esm", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        this.workManager = workManager;
        this.listeners = new HashMap<>();
    }

    // Accessors used by the battery broadcast receiver.
    public static final void setBatteryLevel(BatteryModeManager manager, int level) {
        manager.batteryLevel = level;
    }

    public static final void onBatteryLevelChangedStatic(BatteryModeManager manager) {
        // Sends every current listener a snapshot built from the level just stored.
        manager.dispatchBatteryData();
    }


    public final boolean canWriteSettings() {
        return Settings.System.canWrite(this.context);
    }

    /**
     * Opens the system screen where the user grants this package permission to modify system
     * settings; nothing waits for the outcome, which can only be read later through
     * canWriteSettings.
     */
    public final void requestWriteSettingsPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        String packageName = activity.getPackageName();
        Intrinsics.checkNotNull(packageName);
        intent.setData(Uri.parse("package:" + packageName));
        activity.startActivity(intent);
    }

    public final void addListener(String tag, BatteryListener batteryListener) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(batteryListener, "listener");
        this.listeners.put(tag, batteryListener);
        // The first listener starts the receiver and gets its data from the broadcasts; later
        // listeners get an immediate snapshot from the stored level instead.
        if (this.batteryReceiver == null) {
            registerBatteryReceiver();
        } else {
            batteryListener.onBatteryChanged(new BatteryData(this.batteryLevel, getCurrentMode(), estimateLifetime(this.batteryLevel), getLifetimeForLevel(this.batteryLevel), isNeedToClean()));
        }
    }

    public final void enableNormalMode() {
        saveMode(BatteryMode.NORMAL);
        setAutoRotation(true);
        // screen_brightness uses Android's 0–255 scale, so 200 is near full; the ultra and extreme
        // modes use 40 and 20.
        setScreenBrightness(200);
        // Master sync is a global switch across all accounts, not just this app's.
        ContentResolver.setMasterSyncAutomatically(true);
        finishModeChange();
    }

    public final void enableUltraMode() {
        saveMode(BatteryMode.ULTRA);
        prepareModeChange();
        setAutoRotation(false);
        setScreenBrightness(40);
        ContentResolver.setMasterSyncAutomatically(false);
        finishModeChange();
    }

    public final void enableExtremeMode() {
        // The mode is saved first so the snapshot sent by finishModeChange already reports EXTREME
        // and its lifetime.
        saveMode(BatteryMode.EXTREME);
        prepareModeChange();
        setAutoRotation(false);
        setScreenBrightness(20);
        ContentResolver.setMasterSyncAutomatically(false);
        finishModeChange();
    }

    public final void markNeedToClean() {
        setNeedToClean(true);
        dispatchBatteryData();
    }

    public final void removeListener(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.listeners.remove(tag);
        // Removing an unknown tag still unregisters when the map is empty; the unregister guard
        // makes that harmless.
        if (this.listeners.isEmpty()) {
            unregisterBatteryReceiver();
        }
    }

    private final void scheduleBatteryWorker() {
        WorkerScheduler.INSTANCE.enqueueUnique(this.workManager, EnergyWakeUpWorker.class, "battery_worker");
    }

    private final void setNeedToClean(boolean need) {
        this.prefs.edit().putBoolean("key_need_to_use", need).apply();
    }

    public final boolean isNeedToClean() {
        // Defaults to true when nothing is stored, so the flag reads as set until a mode change
        // first clears it.
        return this.prefs.getBoolean("key_need_to_use", true);
    }

    public final void finishModeChange() {
        // Order matters: the flag is cleared before dispatching so listeners see false, then the
        // worker is enqueued under the fixed name battery_worker.
        setNeedToClean(false);
        dispatchBatteryData();
        scheduleBatteryWorker();
    }

    private final int getLifetimeForLevel(int batteryLevel) {
        EstimatedLifetime batteryLifetime = estimateLifetime(batteryLevel);
        BatteryMode currentMode = getCurrentMode();
        // Example: level 40 falls in the up-to-50 bracket (320, 565, 1320); in ULTRA this returns
        // 565. Any mode other than NORMAL or ULTRA takes the extreme figure.
        if (currentMode == BatteryMode.NORMAL) {
            return batteryLifetime.getNormal();
        }
        if (currentMode == BatteryMode.ULTRA) {
            return batteryLifetime.getUltra();
        }
        return batteryLifetime.getExtreme();
    }

    private final void saveMode(final BatteryMode mode) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Stores the enum name, which getCurrentMode turns back into a mode with valueOf.
        editor.putString("dgg", mode.name());
        editor.apply();
    }

    private final void dispatchBatteryData() {
        // One snapshot object is shared by all listeners. Listeners must not add or remove
        // listeners from inside the callback, since the map is being iterated.
        BatteryData data = new BatteryData(this.batteryLevel, getCurrentMode(), estimateLifetime(this.batteryLevel), getLifetimeForLevel(this.batteryLevel), isNeedToClean());
        for (BatteryListener listener : this.listeners.values()) {
            listener.onBatteryChanged(data);
        }
    }

    private final void registerBatteryReceiver() {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Reads the raw level extra, or 0 when it is absent, and uses it directly as the
                // bracket input without applying the scale extra.
                BatteryModeManager.setBatteryLevel(BatteryModeManager.this, intent.getIntExtra("level", 0));
                BatteryModeManager.onBatteryLevelChangedStatic(BatteryModeManager.this);
            }
        };
        this.batteryReceiver = broadcastReceiver;
        // BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery state
        // promptly and the first listener gets a snapshot without waiting for a change.
        this.context.registerReceiver(broadcastReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    private final void unregisterBatteryReceiver() {
        // Makes a repeated unregister a no-op, because unregistering a receiver that is not
        // registered throws.
        if (this.batteryReceiver == null) {
            return;
        }
        this.context.unregisterReceiver(this.batteryReceiver);
        this.batteryReceiver = null;
    }

    private final BatteryMode getCurrentMode() {
        String string = this.prefs.getString("dgg", null);
        // No stored value means NORMAL; a stored string that is not an enum name makes valueOf
        // throw IllegalArgumentException.
        return string == null ? BatteryMode.NORMAL : BatteryMode.valueOf(string);
    }

    private final EstimatedLifetime estimateLifetime(final int level) {
        // Upper bounds are inclusive: level 10 gives (30, 185, 360) and 11 gives (45, 230, 505).
        // Anything above 85 takes the top row, and zero or negative levels take the first.
        return level <= 5 ? new EstimatedLifetime(15, 145, 235) :
                level <= 10 ? new EstimatedLifetime(30, 185, 360) :
                        level <= 15 ? new EstimatedLifetime(45, 230, 505) :
                                level <= 25 ? new EstimatedLifetime(90, 285, 775) :
                                        level <= 35 ? new EstimatedLifetime(140, 380, 1142) :
                                                level <= 50 ? new EstimatedLifetime(320, 565, 1320) :
                                                        level <= 65 ? new EstimatedLifetime(450, 661, 1695) :
                                                                level <= 75 ? new EstimatedLifetime(550, 865, 1855) :
                                                                        level <= 85 ? new EstimatedLifetime(855, 1030, 2285) :
                                                                                new EstimatedLifetime(1245, 1800, 3895);
    }

    private final void prepareModeChange() {
    }

    private final void setAutoRotation(boolean enable) {
        // Without permission this is skipped silently, so a mode change still saves, dispatches
        // and schedules even when no setting is written.
        if (canWriteSettings()) {
            Settings.System.putInt(this.context.getContentResolver(), "accelerometer_rotation", enable ? 1 : 0);
        }
    }

    private final void setScreenBrightness(int value) {
        if (canWriteSettings()) {
            Settings.System.putInt(this.context.getContentResolver(), "screen_brightness", value);
        }
    }
}
