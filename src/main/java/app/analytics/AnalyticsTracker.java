/*
 * Sends app events and user properties to a shared tracker, filled with install-referrer data from
 * the SDK core's secondary controller. The constructor builds the tracker config from the device
 * id, session id and utm values, starts the tracker, then copies other referrer keys into user
 * properties. Before logging, each event call may register one referrer report with the push
 * manager, to run once it is ready.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import config.Decoration;
import app.core.SdkCore;
import events.DecorationDrawer;
import tracking.Tracker;

public final class AnalyticsTracker implements DecorationDrawer {
    private final Tracker tracker;
    private boolean referrerQueued;

    public AnalyticsTracker(Context context, String apiKey) {
        Objects.requireNonNull(apiKey);
        // Reads the referrer map five times. The two nulls leave those config slots empty, and the
        // last flag is true only when the map has at least one entry.
        Decoration analyticsConfig = new Decoration(apiKey, "com.example.app", "2.0.06", SdkCore.getInstance().getSecondaryController().getDeviceId(), SdkCore.getInstance().getSecondaryController().getSessionId(), SdkCore.getInstance().getSecondaryController().getReferrerParams().get("utm_medium"), SdkCore.getInstance().getSecondaryController().getReferrerParams().get("utm_campaign"), SdkCore.getInstance().getSecondaryController().getReferrerParams().get("utm_source"), null, null, !SdkCore.getInstance().getSecondaryController().getReferrerParams().isEmpty());
        Tracker tracker = Tracker.INSTANCE;
        Objects.requireNonNull(context);
        tracker.init(context, "https://collector.example/", analyticsConfig);
        // Runs after init and goes through Tracker.INSTANCE, so it does not need this.tracker,
        // which is assigned only on the next line.
        applyReferrerParams();
        this.tracker = tracker;
    }

    // Copies the known referrer parameters into user properties of the shared tracker.
    private final void applyReferrerParams() {
        Map<String, String> referrerParams = SdkCore.getInstance().getSecondaryController().getReferrerParams();
        if (referrerParams.containsKey("src")) {
            Tracker tracker = Tracker.INSTANCE;
            String value = referrerParams.get("src");
            // A key that is present but maps to null throws NullPointerException here, so the
            // remaining keys are skipped. Only "src" is renamed, to "source_user".
            Objects.requireNonNull(value);
            tracker.setUserProperty("source_user", value);
        }
        if (referrerParams.containsKey("country")) {
            Tracker tracker = Tracker.INSTANCE;
            String value = referrerParams.get("country");
            Objects.requireNonNull(value);
            tracker.setUserProperty("country", value);
        }
        if (referrerParams.containsKey("zone_id")) {
            Tracker tracker = Tracker.INSTANCE;
            String value = referrerParams.get("zone_id");
            Objects.requireNonNull(value);
            tracker.setUserProperty("zone_id", value);
        }
        if (referrerParams.containsKey("cnv_id")) {
            Tracker tracker = Tracker.INSTANCE;
            String value = referrerParams.get("cnv_id");
            Objects.requireNonNull(value);
            tracker.setUserProperty("cnv_id", value);
        }
        if (referrerParams.containsKey("srv_id")) {
            Tracker tracker = Tracker.INSTANCE;
            String value = referrerParams.get("srv_id");
            Objects.requireNonNull(value);
            tracker.setUserProperty("srv_id", value);
        }
        if (referrerParams.containsKey("sen")) {
            Tracker tracker = Tracker.INSTANCE;
            String value = referrerParams.get("sen");
            Objects.requireNonNull(value);
            tracker.setUserProperty("sen", value);
        }
    }

    /**
     * Queues a report only while isInitialized() is false, and only once.
     */
    private final void sendReferrerWhenReady() {
        if (this.tracker.isInitialized() || this.referrerQueued) {
            return;
        }
        // The flag is set before the callback is registered and is never reset. A second call,
        // made before the tracker is ready, returns at the check above, so at most one report is
        // queued per instance.
        this.referrerQueued = true;
        final AnalyticsTracker analyticsTracker = this;
        SdkCore.getInstance().getPushManager().onReady(() -> reportReferrer(analyticsTracker));
    }

    private static final void reportReferrer(AnalyticsTracker analyticsTracker) {
        // The referrer values are read when the callback runs, not when it was queued, so they
        // reflect the map at that moment.
        analyticsTracker.tracker.trackReferrer(SdkCore.getInstance().getSecondaryController().getDeviceId(), SdkCore.getInstance().getSecondaryController().getSessionId(), SdkCore.getInstance().getSecondaryController().getReferrerParams().get("utm_medium"), SdkCore.getInstance().getSecondaryController().getReferrerParams().get("utm_campaign"), SdkCore.getInstance().getSecondaryController().getReferrerParams().get("utm_source"));
    }

    @Override
    public void logEvent(String name, Bundle params) {
        sendReferrerWhenReady();
        Map<String, String> hashMap = new HashMap<>();
        // params must not be null. Each value becomes text, so an int 5 becomes "5" and a null
        // value becomes the literal string "null".
        for (String str : params.keySet()) {
            Objects.requireNonNull(str);
            hashMap.put(str, params.get(str) == null ? "null" : String.valueOf(params.get(str)));
        }
        this.tracker.logEvent(name, hashMap);
    }

    @Override
    public void setUserProperty(String name, String value) {
        // Passes straight through and, unlike the two event methods, never triggers the referrer
        // report.
        this.tracker.setUserProperty(name, value);
    }

    @Override
    public void clearEvent(String name) {
        sendReferrerWhenReady();
        // Sends the event name with a null parameter map instead of an empty one.
        this.tracker.logEvent(name, (Map) null);
    }
}
