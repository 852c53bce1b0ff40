/*
 * Scans installed apps that are not this app, not system apps and not trusted by the user, turning
 * each app's granted permissions into groups and a risk level, and keeps a summary in a private
 * preferences file. scanAppsAsync wraps scanAndSaveStats in an RxJava Single: the scan stores the
 * app and threat counts and enqueues a unique wake-up worker, and on success the need-a-scan flag
 * is cleared and the listener notified. requestScan sets that flag again. The trusted-package set
 * is loaded once at construction, kept in memory and written back whole on each addition, and
 * scans read it to skip packages.
 */
package app.battery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.work.WorkManager;

import app.scheduling.WorkerScheduler;

import com.lanbelix.sdk.business.AppsManagerWakeUpWorker;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppSecurityScanner {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_NEED_SCAN = "need_a_scan";
    private static final String KEY_SCANNED_APPS_COUNT = "scanned_apps_count";
    /**
     * Written only by scanAndSaveStats and lowered by addTrustedApp. hasScannedThreats depends on
     * whether this key is present, not on its value.
     */
    private static final String KEY_SCANNED_THREATS_COUNT = "scanned_threads_count";
    private static final String KEY_TRUSTED_APPS = "trusted_apps";
    private static final String PREFS_NAME = "SecurityScanPrefs";
    private final Context context;
    private ScanStateListener listener;
    private final SharedPreferences prefs;
    private final Set<String> trustedPackages;
    /**
     * Holds an empty list until scanInstalledApps runs, and after that the very sorted list that
     * scan returned.
     */
    private List<ScannedApp> lastScannedApps;
    private final WorkManager workManager;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface ScanStateListener {
        void onStateChanged(boolean needScan);
    }

    public AppSecurityScanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        // Must run after prefs is assigned, because loadTrustedPackages reads from it.
        this.trustedPackages = loadTrustedPackages();
        this.lastScannedApps = new ArrayList();
        WorkManager instance = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.workManager = instance;
    }

    private final void notifyListener() {
        ScanStateListener scanStateListener = this.listener;
        if (scanStateListener != null) {
            scanStateListener.onStateChanged(needsScan());
        }
    }

    /**
     * Unwraps the Integer produced by the Function2 so that the java.util.Comparator built in
     * scanInstalledApps can return a plain int.
     */
    private static final int comparePermissionCounts(Function2 comparator, Object first, Object second) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    /**
     * Static bridge that lets Single.fromCallable run the full scan-and-save path for the given
     * scanner.
     */
    private static final List runScanAndSaveStats(AppSecurityScanner scanner) {
        Intrinsics.checkNotNullParameter(scanner, "scanner");
        return scanner.scanAndSaveStats();
    }

    private static final void invokeCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(value);
    }

    private final void scheduleAppsWorker() {
        WorkerScheduler.INSTANCE.enqueueUnique(this.workManager, AppsManagerWakeUpWorker.class, "apps_manager_worker");
    }

    private final Set<String> loadTrustedPackages() {
        // The empty default covers a missing key, and the null check below also yields an empty
        // set for a null result.
        Set<String> stringSet = this.prefs.getStringSet(KEY_TRUSTED_APPS, new HashSet());
        if (stringSet == null) {
            return new LinkedHashSet<>();
        }
        // The set returned by SharedPreferences must not be modified in place
        return new LinkedHashSet<>(stringSet);
    }

    private final List<String> getGrantedPermissions(String[] permissions, int[] flags) {
        List<String> result = new ArrayList();
        if (permissions == null || flags == null) {
            return result;
        }
        // Only indices present in both arrays are checked: with 3 permissions and 2 flags, the
        // third permission is ignored. A permission is kept when its flag has the
        // REQUESTED_PERMISSION_GRANTED bit set, and null arrays give an empty list.
        int count = Math.min(permissions.length, flags.length);
        for (int i = 0; i < count; i++) {
            if ((flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                result.add(permissions[i]);
            }
        }
        return result;
    }

    private final void saveNeedAScan(boolean need) {
        this.prefs.edit().putBoolean(KEY_NEED_SCAN, need).apply();
    }

    private final void saveTrustedApps() {
        // Stores a new HashSet built from the in-memory set rather than trustedPackages itself.
        this.prefs.edit().putStringSet(KEY_TRUSTED_APPS, new HashSet(this.trustedPackages)).apply();
    }

    private final List<ScannedApp> scanAndSaveStats() {
        // Example: 12 scanned apps of which 3 report isThreat store 12 and 3. A scan with no
        // threats still stores 0, which hasScannedThreats counts as present.
        List<ScannedApp> apps = scanInstalledApps();
        int threatsCount = 0;
        for (ScannedApp app : apps) {
            if (app.isThreat()) {
                threatsCount++;
            }
        }
        this.prefs.edit().putInt(KEY_SCANNED_APPS_COUNT, apps.size()).putInt(KEY_SCANNED_THREATS_COUNT, threatsCount).apply();
        // Enqueued after each completed scan under the unique name apps_manager_worker.
        scheduleAppsWorker();
        return apps;
    }

    public final void addTrustedApp(String pkgName) {
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        // A package that is already trusted returns here, so the threat count is not lowered twice
        // for it.
        if (this.trustedPackages.contains(pkgName)) {
            return;
        }
        // Trusting a package leaves lastScannedApps unchanged; the package is only skipped from
        // the next scan onward.
        this.trustedPackages.add(pkgName);
        saveTrustedApps();
        // Each new package lowers the count by one. At zero or below the key is removed, so
        // hasScannedThreats() turns false. A stored 3 becomes 2; a stored 1, or no key at all,
        // removes it.
        int currentThreats = getScannedThreatsCount() - 1;
        if (currentThreats <= 0) {
            this.prefs.edit().remove(KEY_SCANNED_THREATS_COUNT).apply();
        } else {
            this.prefs.edit().putInt(KEY_SCANNED_THREATS_COUNT, currentThreats).apply();
        }
    }

    public final void clearListener() {
        this.listener = null;
    }

    public final int getScannedAppsCount() {
        return this.prefs.getInt(KEY_SCANNED_APPS_COUNT, 0);
    }

    public final int getScannedThreatsCount() {
        return this.prefs.getInt(KEY_SCANNED_THREATS_COUNT, 0);
    }

    public final List<ScannedApp> getLastScannedApps() {
        return this.lastScannedApps;
    }

    public final boolean hasScannedThreats() {
        // -1 stands for a missing key, so any stored count, including 0, makes this true; it turns
        // false only after addTrustedApp removes the key.
        return this.prefs.getInt(KEY_SCANNED_THREATS_COUNT, -1) != -1;
    }

    public final boolean needsScan() {
        // Stays true until a finished scanAppsAsync stores false; requestScan sets it back to
        // true.
        return this.prefs.getBoolean(KEY_NEED_SCAN, true);
    }

    /**
     * Reads package state and replaces lastScannedApps only. Unlike scanAppsAsync, it stores no
     * counts, schedules no worker and leaves the need-a-scan flag as it is.
     */
    public final List<ScannedApp> scanInstalledApps() {
        PackageManager packageManager = this.context.getPackageManager();
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        Intrinsics.checkNotNullExpressionValue(installedApps, "getInstalledApplications(...)");
        String ownPackage = this.context.getApplicationContext().getPackageName();
        List store = new ArrayList();
        Iterator<ApplicationInfo> iterator = installedApps.iterator();
        while (iterator.hasNext()) {
            ApplicationInfo info = iterator.next();
            // Skip this app, system apps (FLAG_SYSTEM) and apps the user trusts
            if (!Intrinsics.areEqual(info.packageName, ownPackage) && (info.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !this.trustedPackages.contains(info.packageName)) {
                String name = info.loadLabel(packageManager).toString();
                Drawable icon = info.loadIcon(packageManager);
                try {
                    // Any exception while fetching package info or building the entry drops that
                    // app from the result, and the loop goes on with the next one.
                    PackageInfo setting = packageManager.getPackageInfo(info.packageName, PackageManager.GET_PERMISSIONS);
                    List<String> permissions = getGrantedPermissions(setting.requestedPermissions, setting.requestedPermissionsFlags);
                    List<ScannedApp.PermissionGroup> list = PermissionClassifier.toGroups(permissions);
                    // Risk depends only on how many permission groups the granted permissions map
                    // to, not on which groups they are.
                    ScannedApp.RiskLevel risk = PermissionClassifier.riskLevelOf(list.size());
                    String packageName = info.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    Intrinsics.checkNotNull(icon);
                    Intrinsics.checkNotNull(risk);
                    Intrinsics.checkNotNull(list);
                    store.add(new ScannedApp(name, icon, packageName, risk, permissions, list));
                } catch (Exception e) {
                }
            }
        }
        // Apps with the most permission entries come first
        final Function2 comparator = PermissionCountComparator.INSTANCE;
        CollectionsKt.sortWith(store, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return AppSecurityScanner.comparePermissionCounts(comparator, first, second);
            }
        });
        // The sorted list is stored and returned as the same instance, so changes a caller makes
        // to it also show through getLastScannedApps.
        this.lastScannedApps = store;
        return store;
    }

    public final void requestScan() {
        saveNeedAScan(true);
        notifyListener();
    }

    public final void setListener(ScanStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Reports the current flag as soon as the listener is registered.
        notifyListener();
    }

    public final Single<List<ScannedApp>> scanAppsAsync() {
        // fromCallable defers the scan until subscription, and the scan runs on whatever scheduler
        // the caller subscribes on. An exception thrown by the scan reaches the subscriber as an
        // error.
        Single scan = Single.fromCallable(() -> runScanAndSaveStats(this));
        final Function1 onScanned = new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }

            // Runs only on success, after the counts are saved and the worker is enqueued; if the
            // scan fails, the flag keeps its previous value.
            public final void invoke(List scannedApps) {
                // The flag is cleared whether or not a listener is set when the scan finishes.
                AppSecurityScanner.this.saveNeedAScan(false);
                ScanStateListener currentListener = AppSecurityScanner.this.listener;
                if (currentListener != null) {
                    // notifyListener reads the flag again, so the listener receives false.
                    AppSecurityScanner.this.notifyListener();
                }
            }
        };
        // doOnSuccess runs the callback before the list is emitted to the subscriber.
        Single<List<ScannedApp>> doOnSuccess = scan.doOnSuccess(obj -> invokeCallback(onScanned, obj));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }
}
