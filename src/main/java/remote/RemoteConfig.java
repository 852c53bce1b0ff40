/*
 * Builds a query string for each postback or retention call and hands it to one background thread,
 * which appends it to the configured base and reports success or failure. The single-thread
 * executor sends requests one at a time in call order.
 */
package remote;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the attribution server: postbacks for conversions and retention days go as GET
 * requests to the "postback_url" remote-config setting. Callbacks run on the main thread; without
 * a setting every send fails.
 */
public final class RemoteConfig {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keys cnv_id and srv_id in params are skipped, so those come only from the arguments; other
     * values are written with String.valueOf, so a null value becomes "null".
     */
    public void sendPostback(String conversionId, String serviceId, String event, String payout, Bundle params,
                             Runnable onSuccess, Runnable onFailure) {
        Uri.Builder query = new Uri.Builder().appendQueryParameter("event", event);
        if (conversionId != null) {
            query.appendQueryParameter("cnv_id", conversionId);
        }
        if (serviceId != null) {
            query.appendQueryParameter("srv_id", serviceId);
        }
        if (payout != null) {
            query.appendQueryParameter("payout", payout);
        }
        if (params != null) {
            for (String key : params.keySet()) {
                if (!key.equals("cnv_id") && !key.equals("srv_id")) {
                    query.appendQueryParameter(key, String.valueOf(params.get(key)));
                }
            }
        }
        send(query, onSuccess, onFailure);
    }

    public void scheduleRetention(String appId, String appVersion, String event, Runnable onSuccess, Runnable onFailure) {
        send(new Uri.Builder().appendQueryParameter("event", event).appendQueryParameter("app_id", appId)
                .appendQueryParameter("app_version", appVersion), onSuccess, onFailure);
    }

    private void send(Uri.Builder query, Runnable onSuccess, Runnable onFailure) {
        // The base is read on the calling thread before the task is queued; an empty value skips
        // the request and runs onFailure.
        String base = FirebaseRemoteConfig.getInstance().getString("postback_url");
        executor.execute(() -> {
            boolean sent = false;
            if (!base.isEmpty()) {
                try {
                    // A Uri.Builder with only query parameters builds a string starting with "?",
                    // so the URL is the base followed by, for example, "?event=install&app_id=7".
                    HttpURLConnection connection = (HttpURLConnection) new URL(base + query.build()).openConnection();
                    // Only a 2xx status counts as sent: 204 / 100 is 2, while 302 / 100 is 3.
                    sent = connection.getResponseCode() / 100 == 2;
                    connection.disconnect();
                } catch (IOException e) {
                    sent = false;
                }
            }
            // A null callback is skipped; the chosen one is posted to the main looper, so it runs
            // on the main thread.
            Runnable callback = sent ? onSuccess : onFailure;
            if (callback != null) {
                mainHandler.post(callback);
            }
        });
    }
}
