/*
 * Reads the Play install referrer, splits its query-style string into attribution parameters,
 * stores them, and reports them as analytics events and user properties. It also sends one
 * conversion postback when a cnv_id is present. parseInstallReferrer builds a Completable in which
 * captureInstallDetails connects the client. ReferrerConnectionListener passes the setup result to
 * a ParseCallbackHandler, which calls back into readInstallReferrer; that method reads, decodes
 * and handles the link, then completes or fails the emitter. Two SharedPreferences flags persist
 * across runs: one records that the details were captured and the other that the postback
 * succeeded.
 */
package zalraVia;

import remote.RemoteConfig;

import app.launch.RemoteFlags;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;
import java.util.Map;

import core.Startable;

public class InstallReferrerTracker implements Startable {
    private final InstallReferrerClient referrerClient;
    private final SecondaryController attributionStore;
    private final EventLogger logger;
    private final SharedPreferences prefs;
    private final RemoteConfig remoteConfig;
    private SuccessListener successListener;
    /**
     * Set only after a parse completes. It lets setSuccessListener tell a listener registered
     * afterwards.
     */
    private boolean ready;

    public InstallReferrerTracker(Context context, EventLogger eventLogger, RemoteConfig remoteConfig, SecondaryController attributionStore) {
        this.logger = eventLogger;
        this.remoteConfig = remoteConfig;
        this.attributionStore = attributionStore;
        this.prefs = context.getSharedPreferences("ReferrerPrefs", Context.MODE_PRIVATE);
        this.referrerClient = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public void onStart() {
    }

    /**
     * If a parse already completed, the new listener is called at once, so a late registration
     * still gets one onSuccess.
     */
    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
        if (ready) {
            successListener.onSuccess();
        }
    }

    // Parses "key=value&key=value" referrer parameters and stores the known ones.
    private Boolean handleReferrerLink(String referrerLink) {
        // The raw link is stored before the emptiness check, so a null or empty link is recorded
        // too. Only that case returns false.
        attributionStore.setReferrerLink(referrerLink);
        if (TextUtils.isEmpty(referrerLink)) {
            logger.logEvent("rf_empty_link");
            return false;
        }

        final Map<String, String> params = new HashMap<>();
        final String[] split = referrerLink.split("&");
        for (final String string : split) {
            // The limit of 2 keeps later '=' signs inside the value, so "a=b=c" gives key a and
            // value "b=c". Pieces without '=' are dropped, and a repeated key keeps its last
            // value. For example, "src=x&flag&cnv_id=7" yields {src=x, cnv_id=7}.
            String[] item = string.split("=", 2);
            if (item.length == 2) {
                params.put(item[0], item[1]);
            }
        }
        logger.logEvent("install_event_mine", toBundle(params));
        attributionStore.storeParams(params);

        if (params.containsKey("src")) {
            attributionStore.setSource(params.get("src"));
            logger.setUserProperty("source_user", params.get("src"));
        }

        if (params.containsKey("country")) {
            attributionStore.setCountry(params.get("country"));
            logger.setUserProperty("country", params.get("country"));
        }

        if (params.containsKey("zone_id")) {
            attributionStore.setZoneId(params.get("zone_id"));
            logger.setUserProperty("zone_id", params.get("zone_id"));
        }

        if (params.containsKey("cnv_id")) {
            attributionStore.setConversionId(params.get("cnv_id"));
            logger.setUserProperty("cnv_id", params.get("cnv_id"));
        }

        if (params.containsKey("srv_id")) {
            attributionStore.setServiceId(params.get("srv_id"));
            logger.setUserProperty("srv_id", params.get("srv_id"));
        }

        if (params.containsKey("gclid")) {
            attributionStore.setGclid(params.get("gclid"));
            logger.setUserProperty("gclid", params.get("gclid"));
        }

        if (params.containsKey("sen")) {
            attributionStore.setSen(params.get("sen"));
            logger.setUserProperty("sen", params.get("sen"));
        }

        // The postback goes out at most once per successful delivery. The flag is written only in
        // onPostbackSuccess, so a failed postback is tried again the next time a link is handled.
        // srv_id is passed as null when absent. The method returns true whether or not a postback
        // is sent.
        if (params.containsKey("cnv_id")) {
            if (prefs.getBoolean("referrer_has_been_sent", false)) {
                return true;
            }

            logger.logEvent("postback_should_be_sent");
            remoteConfig.sendPostback(params.get("cnv_id"), params.get("srv_id"), "event1", null, toBundle(params), this::onPostbackSuccess, this::onPostbackFailure);
        }
        return true;
    }

    private void onPostbackSuccess() {
        logger.logEvent("postback_succeeded");
        markReferrerSent();
    }

    /**
     * The sent flag is left unset here, which keeps shouldSendReferrer true and allows a retry.
     */
    private void onPostbackFailure() {
        logger.logEvent("postback_failed");
    }

    /**
     * rf_start_parse is logged when the Completable is built, not when it is subscribed.
     * notifySuccess runs only on completion, on the main thread, and never on error.
     */
    public Completable parseInstallReferrer() {
        logger.logEvent("rf_start_parse");
        return Completable.create(this::captureInstallDetails).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(this::notifySuccess);
    }

    private void captureInstallDetails(CompletableEmitter emitter) throws Exception {
        // The shortcut needs both the persisted flag and a known flow type. If either is missing,
        // the referrer is connected and parsed again, even if it was captured before.
        if (prefs.getBoolean("install_details_has_been_captured", false) && RemoteFlags.getInstance().isFlowTypeKnown()) {
            emitter.onComplete();
            return;
        }

        final ParseCallbackHandler parseCallback = new ParseCallbackHandler(this, emitter);
        referrerClient.startConnection(new ReferrerConnectionListener(logger, parseCallback));
        // Disposing the subscription ends the client connection. The connection is started just
        // before, so a setup result can arrive first.
        emitter.setCancellable(this.referrerClient::endConnection);
    }

    /**
     * A RemoteException is only logged. The link then stays null and is handled as an empty link,
     * which fails the emitter.
     */
    private void readInstallReferrer(CompletableEmitter emitter) {
        String link = null;
        try {
            ReferrerDetails referrer = referrerClient.getInstallReferrer();
            link = referrer.getInstallReferrer();
        } catch (RemoteException e) {
            final Bundle bundle = new Bundle();
            bundle.putString("error", e.getMessage());
            logger.logEvent("referrer_remote_exception", bundle);
        }

        // Decoding comes before splitting, so an encoded separator becomes a real one: "a%3Db"
        // turns into "a=b" and is parsed as a pair.
        String linkUtf8 = Uri.decode(link);

        if (handleReferrerLink(linkUtf8)) {
            // The captured flag is written only after a successful handle. The isDisposed checks
            // keep a disposed subscriber from being signalled.
            prefs.edit().putBoolean("install_details_has_been_captured", true).apply();
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        } else {
            if (!emitter.isDisposed()) {
                emitter.onError(new IllegalStateException("parsing was failed"));
            }
        }
    }

    // Lets the connection callback read the referrer once the client is connected.
    static void dispatchReadReferrer(InstallReferrerTracker tracker, CompletableEmitter emitter) {
        tracker.readInstallReferrer(emitter);
    }

    public void markReferrerSent() {
        prefs.edit().putBoolean("referrer_has_been_sent", true).apply();
    }

    /**
     * True only when no postback success is recorded and the attribution store has an app ID.
     */
    public boolean shouldSendReferrer() {
        return !prefs.getBoolean("referrer_has_been_sent", false) && attributionStore.getAppId() != null;
    }

    /**
     * The listener is called before ready is set, and only if one is registered. Either way, a
     * later setSuccessListener call will replay it.
     */
    private void notifySuccess() {
        if (successListener != null) {
            successListener.onSuccess();
        }
        ready = true;
    }

    private Bundle toBundle(final Map<String, String> map) {
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, String> i : map.entrySet()) {
            bundle.putString(i.getKey(), i.getValue());
        }
        return bundle;
    }

    public interface SuccessListener {
        void onSuccess();
    }

    /**
     * Only an OK setup code moves on to reading the referrer; every other code fails the parse.
     * The three known failure codes log their reason first, while unknown codes fail without
     * logging. A service disconnect is ignored, with no reconnect.
     */
    private static class ReferrerConnectionListener implements InstallReferrerStateListener {
        private final EventLogger logger;
        private final ParseCallback callback;

        ReferrerConnectionListener(EventLogger logger, ParseCallback callback) {
            this.logger = logger;
            this.callback = callback;
        }

        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            final Bundle bundle = new Bundle();
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:
                    logger.logEvent("referrer_connected");
                    callback.onSuccess();
                    break;
                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                    bundle.putString("error", "service_unavailable");
                    logger.logEvent("referrer_connect_failed", bundle);
                    callback.onError();
                    break;
                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    bundle.putString("error", "feature_not_supported");
                    logger.logEvent("referrer_connect_failed", bundle);
                    callback.onError();
                    break;
                case InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR:
                    bundle.putString("error", "permission_error");
                    logger.logEvent("referrer_connect_failed", bundle);
                    callback.onError();
                    break;
                default:
                    callback.onError();
            }
        }

        @Override
        public void onInstallReferrerServiceDisconnected() {
        }
    }

    /**
     * The connection outcome passed from the setup listener to whoever drives the emitter;
     * implemented by ParseCallbackHandler.
     */
    interface ParseCallback {
        void onSuccess();

        void onError();
    }
}
