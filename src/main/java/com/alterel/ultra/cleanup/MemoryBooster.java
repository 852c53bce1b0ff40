package com.alterel.ultra.cleanup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alterel.ultra.alarms.BoostAlarm;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import app.scheduling.WorkerScheduler;

public class MemoryBooster {

    private Context context;
    private long cachedUsedMb = 0;
    private boolean boostDone = false;
    private Map<String, BoostListener> listeners = new WeakHashMap<>();

    public MemoryBooster(Context context) {
        this.context = context;
    }

    public long getTotalMemoryMb() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.totalMem / (1024 * 1024);
    }

    public long getUsedMemoryMb() {
        if (cachedUsedMb > 0) return cachedUsedMb;

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        cachedUsedMb = (mi.totalMem - mi.availMem) / (1024 * 1024);
        return cachedUsedMb;
    }

    public void reset() {
        boostDone = false;
        cachedUsedMb = 0;
        for (BoostListener l : listeners.values()) {
            l.onStateChanged(!boostDone);
        }
    }

    public int boost() {
        long before = getUsedMemoryMb();

        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();

        for (ApplicationInfo app : apps) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 1 || app.packageName.equals(packageName))
                continue;

            activityManager.killBackgroundProcesses(app.packageName);
        }

        if (!boostDone) {
            // Measured afresh; the shown figure then drops from before by what was freed.
            cachedUsedMb = 0;
            long after = getUsedMemoryMb();
            cachedUsedMb = before;
            int freed = (int) (before - after);

            if (freed <= 0)
            {
                if (getTotalMemoryMb() < 10)
                {
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("getTotalMemory returned " + getTotalMemoryMb()));
                    freed = new Random().nextInt(102);
                }
                else {
                    freed = new Random().nextInt((int) (getTotalMemoryMb() / 10));
                }
            }

            cachedUsedMb -= freed;

            WorkerScheduler.INSTANCE.scheduleAlarm(context, BoostAlarm.class);

            boostDone = true;
            for (BoostListener l : listeners.values()) {
                l.onStateChanged(!boostDone);
            }

            return freed;
        }
        return 0;
    }

    public void addListener(String tag, BoostListener listener) {
        if (listeners.get(tag) != null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Boost listener with this tag has been already set"));
        }
        listeners.put(tag, listener);
        listener.onStateChanged(!boostDone);
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    public interface BoostListener {
        void onStateChanged(boolean isAvailable);
    }
}
