/*
 * Wraps the shared Firebase Remote Config instance. The constructor sets the minimum fetch
 * interval, starts one fetchAndActivate call and keeps its task. fetchAndNotify attaches to that
 * same task, handing the config to a listener on success and null on failure. addUpdateListener
 * subscribes to realtime updates, activates them and, on success, logs an event and runs a
 * callback. getString and getBoolean read whatever values are currently active.
 */
package mediation.config;

import app.launch.ActionCallback;

import kotlin.jvm.internal.Intrinsics;


import core.BuildInfo;
import app.core.SdkCore;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import kotlin.Unit;

public final class RemoteConfigManager {

    public interface FetchListener {
        void onFetched(FirebaseRemoteConfig config);
    }

    private final FirebaseRemoteConfig remoteConfig;
    private final Context context;
    /**
     * Set once in the constructor; Play Services tasks still call listeners added after
     * completion, so a late fetchAndNotify still gets a result.
     */
    private Task<Boolean> fetchTask;

    public RemoteConfigManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance(...)");
        this.remoteConfig = config;
        // минимальный интервал загрузки: 0, если флаг BuildInfo установлен, иначе час
        final long fetchInterval = BuildInfo.INSTANCE.isDebug() ? 0L : 3600L;
        // remoteConfigSettings runs this builder function to produce the settings; invoke returns
        // Unit to satisfy the Kotlin function type.
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new Function1() {
            @Override
            public Object invoke(Object p1) {
                configure((FirebaseRemoteConfigSettings.Builder) p1);
                return Unit.INSTANCE;
            }
            public void configure(FirebaseRemoteConfigSettings.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.setMinimumFetchIntervalInSeconds(fetchInterval);
            }
        }));
        // Downloads and activates in one step, so fetched values become readable without a
        // separate activate call.
        this.fetchTask = remoteConfig.fetchAndActivate();
        Task<Boolean> task = this.fetchTask;
        if (task != null) {
            final Function1 onFetchedCallback = new Function1() {
                @Override
                public Object invoke(Object p1) {
                    return handleFetched((Boolean) p1);
                }
                public Unit handleFetched(Boolean fetched) {
                    Logger.tag("RemoteConfig").debug("Remote config was fetched");
                    return Unit.INSTANCE;
                }
            };
            // The Boolean result (whether this call activated new values) is ignored; success is
            // only logged.
            task.addOnSuccessListener(result -> invokeFetchCallback(onFetchedCallback, result));
        }
    }

    /**
     * Runs a Kotlin function from a task listener lambda; behaves the same as invokeFetchCallback.
     */
    private static void invokeSuccessCallback(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(obj);
    }
    private static void invokeFetchCallback(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(obj);
    }

    /**
     * Static accessor that the inner listeners use to reach the wrapped config.
     */
    public static FirebaseRemoteConfig getRemoteConfig(RemoteConfigManager manager) {
        return manager.remoteConfig;
    }

    public final void addUpdateListener(final ActionCallback callback) {
        final ConfigUpdateListener listener = new ConfigUpdateListener() {

            // The callback runs only after activation succeeds, and may be null; a failed
            // activation is dropped without logging.
            private static void invokeUpdateCallback(ActionCallback updateCallback, Task task) {
                boolean ok = task != null && task.isSuccessful();
                if (ok) {
                    SdkCore.getInstance().getEventLogger().logEvent("remote_config_update");
                    if (updateCallback != null) {
                        updateCallback.invoke();
                    }
                }
            }

            @Override
            public void onUpdate(ConfigUpdate update) {
                Intrinsics.checkNotNullParameter(update, "configUpdate");
                // Wrapped in an array so the key set fills the single %s in the message.
                Object[] args = { update.getUpdatedKeys() };
                Logger.tag("RemoteConfig").debug("Updated keys: %s", args);
                // Realtime updates are fetched but not live until activate() runs.
                Task t = getRemoteConfig(RemoteConfigManager.this).activate();
                t.addOnCompleteListener(completed -> invokeUpdateCallback(callback, completed));
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
                Intrinsics.checkNotNullParameter(error, "error");;
                Object[] args = { error.getCode() };
                Logger.tag("RemoteConfig").error(error, "Config update error with code: %s", args);
            }
        };
        remoteConfig.addOnConfigUpdateListener(listener);
    }

    /**
     * Returns the active value, or the library's default string when the key is unknown.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = remoteConfig.getString(key);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        return value;
    }

    /** A remote-config switch, on when its value is "true". */
    public final boolean getBoolean(String key) {
        // parseBoolean ignores case: "TRUE" gives true, while "1", "yes" or an unknown key give
        // false.
        return Boolean.parseBoolean(getString(key));
    }

    /**
     * If fetchTask is null, the listener is never called.
     */
    public final void fetchAndNotify(final FetchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Task localFetchTask = fetchTask;
        if (localFetchTask != null) {
            final Function1 onFetchedCallback = new Function1() {
                @Override
                public Object invoke(Object p1) {
                    return handleFetched((Boolean) p1);
                }
                public Unit handleFetched(Boolean it) {
                    listener.onFetched(getRemoteConfig(RemoteConfigManager.this));
                    return Unit.INSTANCE;
                }
            };
            localFetchTask.addOnSuccessListener(result -> invokeSuccessCallback(onFetchedCallback, result));
        }
        Task failureTask = fetchTask;
        if (failureTask != null) {
            // The exception is discarded; the listener gets null instead of a config.
            failureTask.addOnFailureListener(exception -> notifyFetchFailure(listener, exception));
        }
    }

    /**
     * Callers of onFetched must handle a null config, which signals that the fetch failed.
     */
    private static void notifyFetchFailure(FetchListener listener, Exception it) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(it, "it");
        listener.onFetched(null);
    }
}
