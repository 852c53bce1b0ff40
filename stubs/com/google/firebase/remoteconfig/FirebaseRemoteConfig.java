// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: the "server" is the app's SharedPreferences file
// "remote_config_local" (any key/value written there by a run or a test); fetch reads it, activate makes it current.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final String LOCAL_PREFS = "remote_config_local";
    private static FirebaseRemoteConfig instance;

    private final Context app;
    private final SharedPreferences source;
    // Change listeners on the source; SharedPreferences holds them weakly, so they are kept here.
    private final List<SharedPreferences.OnSharedPreferenceChangeListener> sourceListeners = new ArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private long lastFetchMillis;
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Context app) {
        this.app = app;
        source = app.getSharedPreferences(LOCAL_PREFS, Context.MODE_PRIVATE);
    }

    /** One instance per application (a new one when a new application runs in the same process, as between tests). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return completed(null);
    }

    /** Fetches (unless the last fetch is newer than the minimum interval) and activates. */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (fetched == null || now - lastFetchMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
            fetched = readSource();
            lastFetchMillis = now;
        }
        return completed(activateFetched());
    }

    public synchronized Task<Boolean> activate() {
        return completed(activateFetched());
    }

    /** A change in the local source is fetched and reported with the keys that differ from the active values. */
    public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        SharedPreferences.OnSharedPreferenceChangeListener onChange = (prefs, key) -> {
            Set<String> changed;
            synchronized (this) {
                fetched = readSource();
                lastFetchMillis = System.currentTimeMillis();
                changed = new HashSet<>(fetched.keySet());
                changed.addAll(active.keySet());
                changed.removeIf(k -> Objects.equals(fetched.get(k), active.get(k)));
            }
            if (!changed.isEmpty()) listener.onUpdate(new ConfigUpdate(changed));
        };
        sourceListeners.add(onChange);
        source.registerOnSharedPreferenceChangeListener(onChange);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    private boolean activateFetched() {
        if (fetched == null || fetched.equals(active)) return false;
        active = new HashMap<>(fetched);
        return true;
    }

    private Map<String, String> readSource() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> e : source.getAll().entrySet()) values.put(e.getKey(), String.valueOf(e.getValue()));
        return values;
    }

    private static <T> Task<T> completed(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
