/*
 * Builds four lists of junk items and turns them into a JunkInfo of megabyte totals and an item
 * count. refresh runs scan on a single-thread executor and passes the result to every listener in
 * the concurrent map, so those calls arrive on the worker thread. Adding a listener triggers such
 * a refresh. clean deletes the same four lists on the caller's thread, reporting a percentage per
 * item, then rescans for the listeners and enqueues JunkWakeUpWorker and schedules JunkAlarm.
 */
package tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.work.WorkManager;

import app.scheduling.WorkerScheduler;

import com.lanbelix.sdk.alarms.JunkAlarm;
import com.lanbelix.sdk.business.JunkWakeUpWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import transfer.progress.ProgressListener;

/**
 * Junk cleaner. Junk is this app's cache, the gallery's thumbnail cache (system), *.tmp and *.temp
 * files in shared storage and its Download folder (temp), and the Android/data folders of apps
 * that are no longer installed (residual). Scans run on a background thread and go to the
 * listeners.
 */
public final class JunkCleaner {
    /**
     * Byte totals are divided by this and truncated, so 1.9 MB reports as 1.
     */
    private static final long MB = 1024L * 1024L;

    public interface JunkListener {
        void onJunkChanged(JunkInfo junkInfo);
    }

    /** Sizes in megabytes, and the number of junk files and folders found. */
    public static final class JunkInfo {
        private final long cacheSize;
        private final long systemSize;
        private final long tempSize;
        private final long residualSize;
        /**
         * Counts top-level items only: a residual folder holding 200 files adds one.
         */
        private final int junkCount;

        public JunkInfo(long cacheSize, long systemSize, long tempSize, long residualSize, int junkCount) {
            this.cacheSize = cacheSize;
            this.systemSize = systemSize;
            this.tempSize = tempSize;
            this.residualSize = residualSize;
            this.junkCount = junkCount;
        }

        public long getCacheSize() {
            return cacheSize;
        }

        public long getSystemSize() {
            return systemSize;
        }

        public long getTempSize() {
            return tempSize;
        }

        public long getResidualSize() {
            return residualSize;
        }

        public int getJunkCount() {
            return junkCount;
        }
    }

    private final Context context;
    /**
     * Concurrent because the executor thread iterates it while other threads add or remove tags.
     * Putting an existing tag replaces that tag's earlier listener.
     */
    private final Map<String, JunkListener> listeners = new ConcurrentHashMap<>();
    /**
     * One thread runs refresh scans one after another, so two refreshes never scan at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public JunkCleaner(Context context) {
        this.context = context;
    }

    public void addListener(String tag, JunkListener listener) {
        listeners.put(tag, listener);
        // The new listener gets a fresh scan, and every other registered listener receives that
        // result too.
        refresh();
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    /** Scans again in the background and tells the listeners. */
    public void refresh() {
        // Listeners are invoked on the executor thread, not the main thread.
        executor.execute(() -> notifyListeners(scan()));
    }

    private void notifyListeners(JunkInfo info) {
        for (JunkListener listener : listeners.values()) {
            listener.onJunkChanged(info);
        }
    }

    private List<File> cacheFiles() {
        List<File> files = new ArrayList<>();
        addChildren(files, context.getCacheDir());
        // getExternalCacheDir may return null when shared storage is unavailable; addChildren
        // skips a null folder.
        addChildren(files, context.getExternalCacheDir());
        return files;
    }

    private List<File> systemFiles() {
        List<File> files = new ArrayList<>();
        addChildren(files, new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails"));
        return files;
    }

    private List<File> tempFiles() {
        List<File> files = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        // Only these two folders are searched, not their subfolders. Names are lower-cased first,
        // so REPORT.TMP matches.
        for (File dir : new File[]{storage, new File(storage, Environment.DIRECTORY_DOWNLOADS)}) {
            File[] children = dir.listFiles();
            // listFiles gives null for a missing or unreadable folder, which is then skipped.
            if (children == null) {
                continue;
            }
            for (File file : children) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".tmp") || name.endsWith(".temp"))) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    private List<File> residualFolders() {
        List<File> folders = new ArrayList<>();
        File[] children = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        if (children != null) {
            for (File dir : children) {
                try {
                    // A folder name that resolves to no installed package throws
                    // NameNotFoundException and is collected as residual.
                    context.getPackageManager().getPackageInfo(dir.getName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    folders.add(dir);
                }
            }
        }
        return folders;
    }

    private static void addChildren(List<File> files, File dir) {
        // Only direct children are collected; size and delete recurse into them.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                files.add(child);
            }
        }
    }

    private static long size(List<File> files) {
        long total = 0;
        for (File file : files) {
            total += size(file);
        }
        return total;
    }

    private static long size(File file) {
        // listFiles is null for a plain file, which ends the recursion with that file's length; an
        // unreadable folder also takes this branch.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public JunkInfo scan() {
        List<File> cache = cacheFiles();
        List<File> system = systemFiles();
        List<File> temp = tempFiles();
        List<File> residual = residualFolders();
        // Each category is truncated on its own, so a 0.6 MB cache reports 0 even if other
        // categories are larger.
        return new JunkInfo(size(cache) / MB, size(system) / MB, size(temp) / MB, size(residual) / MB,
                cache.size() + system.size() + temp.size() + residual.size());
    }

    /** Deletes all junk on the calling thread, reporting each item, then rescans and rests. */
    public void clean(ProgressListener progressListener) {
        List<File> junk = new ArrayList<>(cacheFiles());
        junk.addAll(systemFiles());
        junk.addAll(tempFiles());
        junk.addAll(residualFolders());
        // Percent uses integer math: with 3 items it reports 33, 66 and 100. With no items the
        // body never runs, so there is no division by zero.
        for (int i = 0; i < junk.size(); i++) {
            File file = junk.get(i);
            // Failures are ignored, so an item that cannot be removed is still reported, and it
            // reappears in the rescan.
            delete(file);
            progressListener.onProgress((i + 1) * 100 / junk.size(), file.getPath());
        }
        progressListener.onFinish();
        // This rescan runs on the calling thread, so listeners are called there rather than on the
        // executor.
        notifyListeners(scan());
        WorkerScheduler.INSTANCE.enqueueUnique(WorkManager.getInstance(context), JunkWakeUpWorker.class, "junk_worker");
        WorkerScheduler.INSTANCE.scheduleAlarm(context, JunkAlarm.class);
    }
}
