package com.alterel.ultra.cleanup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.alterel.ultra.alarms.CoolAlarm;

import java.io.File;
import java.util.ArrayList;

import app.core.SdkCore;
import app.scheduling.WorkerScheduler;
import kotlin.Unit;
import tools.CpuMonitor;
import tools.MemoryManager;

/**
 * The CPU cooler, on the app's CPU monitor: the device temperature and whether
 * it needs cooling, the cooling itself (the background processes of the apps stop; CoolAlarm makes
 * cooling due again later), and the apps that cooling stops, with their sizes.
 */
public class AppComponentProvider {
    public interface CoolListener {
        void onCoolChanged(float temperature, boolean needsCooling);
    }

    public static class AppSize {
        private final Drawable icon;
        private final CharSequence label;
        private final long size;

        AppSize(Drawable icon, CharSequence label, long size) {
            this.icon = icon;
            this.label = label;
            this.size = size;
        }

        public Drawable getIcon() {
            return icon;
        }

        public CharSequence getLabel() {
            return label;
        }

        /** Bytes of the app's package file. */
        public long getSize() {
            return size;
        }
    }

    private final Context context;
    private final CpuMonitor cpu;

    public AppComponentProvider(Context context) {
        this.context = context;
        cpu = SdkCore.getInstance().getFeatures().getCpuMonitor();
    }

    public void start() {
        MemoryManager.killBackgroundProcesses(context);
        cpu.setMode(1);
        WorkerScheduler.INSTANCE.scheduleAlarm(context, CoolAlarm.class);
    }

    /** 0: the CPU needs cooling again; 1: cooled. */
    public void setCooling(int mode) {
        cpu.setMode(mode);
    }

    public void addListener(String tag, CoolListener listener) {
        cpu.addListener(tag, (temperature, needsCooling) -> {
            listener.onCoolChanged(temperature, needsCooling);
            return Unit.INSTANCE;
        });
    }

    public void removeListener(String tag) {
        cpu.removeListener(tag);
    }

    /** The installed apps other than the system's and this one. */
    public ArrayList<AppSize> getApps() {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<AppSize> apps = new ArrayList<>();
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(context.getPackageName())) {
                continue;
            }
            long size = app.sourceDir != null ? new File(app.sourceDir).length() : 0;
            apps.add(new AppSize(packageManager.getApplicationIcon(app), packageManager.getApplicationLabel(app), size));
        }
        return apps;
    }
}
