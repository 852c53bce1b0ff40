package com.alterel.ultra.cleanup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.alterel.ultra.alarms.JunkAlarm;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

import app.scheduling.WorkerScheduler;

public class JunkScanner {
    private Context context;
    private SharedPreferences prefs;
    private JunkCounts junkCounts;
    private Map<String, JunkListener> listeners = Collections.synchronizedMap(new WeakHashMap<>());


    public JunkScanner(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("jm_p", Context.MODE_PRIVATE);
    }

    private boolean isScanDone() {
        return prefs.getBoolean("fko", false);
    }

    public void setScanDone(boolean done) {
        prefs.edit().putBoolean("fko", done).apply();
    }

    public void scan(final ScanCallback callback) {

        final List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        final List<ApplicationInfo> sample = apps.subList(0, Math.min(apps.size(), 20));


        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int i = 0;

            @Override
            public void run() {
                if (i < sample.size() - 1) {
                    callback.onProgress((int) (((float) (i + 1) / (float) sample.size()) * 100), sample.get(i).sourceDir);
                    i++;
                } else {
                    callback.onProgress((int) (((float) (i + 1) / (float) sample.size()) * 100), sample.get(i).sourceDir);
                    setScanDone(true);
                    junkCounts = new JunkCounts(0,0,0,0);
                    WorkerScheduler.INSTANCE.scheduleAlarm(context, JunkAlarm.class);
                    callback.onFinish();
                    timer.purge();
                    timer.cancel();
                    randomizeCounts();
                }
            }
        };
        timer.scheduleAtFixedRate(task, 80, 80);
    }

    public void randomizeCounts() {
        if (!isScanDone()) {
            int cache = new Random().nextInt(20) + 5;
            int residue = new Random().nextInt(15) + 10;
            int apk = new Random().nextInt(30) + 15;
            int log = new Random().nextInt(25) + 10;
            junkCounts = new JunkCounts(cache, residue, apk, log);
        } else {
            junkCounts = new JunkCounts(0, 0, 0, 0);
        }

        for (JunkListener l : new ArrayList<>(listeners.values()))
            l.onCountsChanged(junkCounts);
    }

    public void addListener(String tag, JunkListener listener) {
        if (listeners.get(tag) != null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Junk listener with this tag has been already set"));
        }
        listeners.put(tag, listener);
        if (junkCounts != null) {
            listener.onCountsChanged(junkCounts);
        } else {
            randomizeCounts();
        }
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    public static class JunkCounts {
        private int cacheSize;
        private int residueSize;
        private int apkSize;

        private int logSize;

        public JunkCounts(int cacheSize, int residueSize, int apkSize, int logSize) {
            this.cacheSize = cacheSize;
            this.residueSize = residueSize;
            this.apkSize = apkSize;
            this.logSize = logSize;
        }

        public int getResidueSize() {
            return residueSize;
        }

        public int getCacheSize() {
            return cacheSize;
        }

        public int getLogSize() {
            return logSize;
        }

        public int getTotal() {
            return residueSize + cacheSize + apkSize + logSize;
        }

        public int getApkSize() {
            return apkSize;
        }
    }

    public interface ScanCallback {
        void onProgress(int scanProgress, String currentSource);

        void onFinish();
    }

    public interface JunkListener {
        void onCountsChanged(JunkCounts counts);
    }
}
