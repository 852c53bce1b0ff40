/*
 * Keeps one persisted on/off flag for the anti-hack feature in a private preferences file and
 * passes every change to a single optional listener. enableAntiHack and disableAntiHack write the
 * flag and then notify, and disabling also enqueues a unique background wake-up worker.
 * setListener reports the current value straight away, so a new listener does not wait for the
 * next change.
 */
package app.battery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import app.scheduling.WorkerScheduler;

import com.lanbelix.sdk.business.AntiHackWakeUpWorker;

public final class AntiHackManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Preference key of the flag. Until the first enable or disable call it is absent, and
     * isNeedToUse then reports true.
     */
    private static final String KEY_NEED_TO_USE = "key_need_to_use";
    private static final String PREFS_NAME = "anti_hacking_prefs";
    private AntiHackStateListener listener;
    private final SharedPreferences prefs;
    private final WorkManager workManager;

    public interface AntiHackStateListener {
        void onStateChanged(boolean needToUse);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AntiHackManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        WorkManager instance = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.workManager = instance;
    }

    /**
     * Reads the flag back from preferences instead of taking it as a parameter; apply() updates
     * the in-memory preferences at once, so the value just saved is the one passed on.
     */
    private final void notifyListener() {
        AntiHackStateListener antiHackStateListener = this.listener;
        if (antiHackStateListener != null) {
            antiHackStateListener.onStateChanged(isNeedToUse());
        }
    }

    private final void saveNeedToUse(boolean need) {
        this.prefs.edit().putBoolean(KEY_NEED_TO_USE, need).apply();
    }

    /**
     * Goes through WorkerScheduler under the fixed name anti_hack_worker, so repeated disable
     * calls all target the same unique work name.
     */
    private final void scheduleAntiHackWorker() {
        WorkerScheduler.INSTANCE.enqueueUnique(this.workManager, AntiHackWakeUpWorker.class, "anti_hack_worker");
    }

    public final void disableAntiHack() {
        saveNeedToUse(false);
        notifyListener();
        scheduleAntiHackWorker();
    }

    public final void enableAntiHack() {
        saveNeedToUse(true);
        notifyListener();
    }

    public final void clearListener() {
        this.listener = null;
    }

    public final boolean isNeedToUse() {
        return this.prefs.getBoolean(KEY_NEED_TO_USE, true);
    }

    public final void setListener(AntiHackStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        notifyListener();
    }
}
