package tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.battery.MemorySnapshot;
import app.scheduling.WorkerScheduler;

import com.lanbelix.sdk.alarms.BoostAlarm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Memory boost: reads the device's RAM and stops the background processes of the installed
 * non-system apps. After a boost the feature rests until BoostAlarm wakes it up again.
 */
public final class MemoryManager {
    private final Context context;
    private final SharedPreferences prefs;
    private final Map<String, Function1<Boolean, Unit>> listeners = new LinkedHashMap<>();

    public MemoryManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("memory_prefs", Context.MODE_PRIVATE);
    }

    public MemorySnapshot getMemoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        long mb = 1024L * 1024L;
        return new MemorySnapshot((info.totalMem - info.availMem) / mb, info.totalMem / mb);
    }

    /** Stops the background processes of every installed app that is neither a system app nor this one. */
    public static void killBackgroundProcesses(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !app.packageName.equals(context.getPackageName())) {
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }
    }

    public void boost() {
        killBackgroundProcesses(context);
        setNeedToBoost(false);
        WorkerScheduler.INSTANCE.scheduleAlarm(context, BoostAlarm.class);
    }

    /** Wakes the feature up: a boost is needed again. */
    public void refresh() {
        setNeedToBoost(true);
    }

    public boolean isNeedToBoost() {
        return prefs.getBoolean("need_to_boost", true);
    }

    private void setNeedToBoost(boolean need) {
        prefs.edit().putBoolean("need_to_boost", need).apply();
        for (Function1<Boolean, Unit> listener : listeners.values()) {
            listener.invoke(need);
        }
    }

    /** The listener gets the current state at once, then every change. */
    public void addListener(String tag, Function1<Boolean, Unit> listener) {
        listeners.put(tag, listener);
        listener.invoke(isNeedToBoost());
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }
}
