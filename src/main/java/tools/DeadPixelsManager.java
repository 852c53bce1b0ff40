package tools;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import app.scheduling.WorkerScheduler;

import com.lanbelix.sdk.business.JalvoDexWakeUpWorker;

/**
 * Dead-pixel test: whether the user should run it again. Running it puts the flag down until
 * JalvoDexWakeUpWorker wakes the feature up.
 */
public final class DeadPixelsManager {
    public interface StateListener {
        void onStateChanged(boolean needToUse);
    }

    private final Context context;
    private final SharedPreferences prefs;
    private StateListener listener;

    public DeadPixelsManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("dead_pixels_prefs", Context.MODE_PRIVATE);
    }

    public boolean isNeedToUse() {
        return prefs.getBoolean("need_to_use", true);
    }

    private void setNeedToUse(boolean need) {
        prefs.edit().putBoolean("need_to_use", need).apply();
        if (listener != null) {
            listener.onStateChanged(need);
        }
    }

    /** Wakes the feature up: the test is needed again. */
    public void check() {
        setNeedToUse(true);
    }

    public void markChecked() {
        setNeedToUse(false);
        WorkerScheduler.INSTANCE.enqueueUnique(WorkManager.getInstance(context), JalvoDexWakeUpWorker.class, "jalvodex_worker");
    }

    /** The listener gets the current state at once, then every change. */
    public void addListener(StateListener listener) {
        this.listener = listener;
        listener.onStateChanged(isNeedToUse());
    }

    public void clearListener() {
        listener = null;
    }
}
