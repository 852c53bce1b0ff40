package tools;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import app.scheduling.WorkerScheduler;

import com.lanbelix.sdk.alarms.CoolAlarm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * CPU cooler. Mode 0 means the device needs cooling, mode 1 that it was cooled; cooling stops
 * background processes and CoolAlarm puts the mode back to 0 later. Listeners get the device
 * temperature in degrees Celsius, read from the battery sensor, with the need-to-cool flag.
 */
public final class CpuMonitor {
    private final Context context;
    private final SharedPreferences prefs;
    private final Map<String, Function2<Integer, Boolean, Unit>> listeners = new LinkedHashMap<>();

    public CpuMonitor(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("cpu_prefs", Context.MODE_PRIVATE);
    }

    public int getTemperature() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    public boolean isNeedToCool() {
        return prefs.getInt("mode", 0) == 0;
    }

    public void optimize() {
        MemoryManager.killBackgroundProcesses(context);
        setMode(1);
        WorkerScheduler.INSTANCE.scheduleAlarm(context, CoolAlarm.class);
    }

    public void setMode(int mode) {
        prefs.edit().putInt("mode", mode).apply();
        for (Function2<Integer, Boolean, Unit> listener : listeners.values()) {
            listener.invoke(getTemperature(), isNeedToCool());
        }
    }

    /** The listener gets the current state at once, then every change. */
    public void addListener(String tag, Function2<Integer, Boolean, Unit> listener) {
        listeners.put(tag, listener);
        listener.invoke(getTemperature(), isNeedToCool());
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }
}
