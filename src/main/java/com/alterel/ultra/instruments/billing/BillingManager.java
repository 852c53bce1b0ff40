/*
 * Connects to Google Play Billing, loads subscription SKU details and turns the purchases it
 * receives or queries into a local premium flag that activity listeners can observe. The
 * constructor builds the client and connects; on setup the manager queries SKU details, then runs
 * restorePurchases, which leads into handlePurchases. handlePurchases acknowledges each purchase
 * with Play, registers it through SubscriptionManager, sets or clears the PremiumGate flag, and
 * then starts verification for keys that RewardStateStore has not yet recorded. Failed connections
 * and failed SKU queries retry on their own Handlers, with delays that grow by a factor of three
 * each time.
 */
package com.alterel.ultra.instruments.billing;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.instruments.nativedata.SubscriptionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import zalraVia.SecondaryController;

/**
 * Central helper around the billing client.
 *
 * It connects to Google Play Billing, fetches SKU details, hands
 * purchases to the subscription manager, and exposes
 * small listeners so the activity can update its UI when a subscription
 * becomes active.
 */
public class BillingManager {
    /**
     * Called from notifyPurchaseActive each time handlePurchases finds a PURCHASED purchase whose
     * ABgY8H6RoLVy0() value is not among the store's viewed keys.
     */
    public interface PurchaseListener {
        void onPurchaseActive();
    }

    /**
     * Receives the manager's own prices map, not a copy; later successful queries clear and refill
     * that same map.
     */
    public interface SkuDetailsListener {
        void onSkuDetailsLoaded(HashMap<String, String> prices);
    }

    /**
     * Base of the retry backoff: the delay is this value times 3 raised to the retry count, so
     * 900, 2700, then 8100 ms.
     */
    public static final Long RETRY_DELAY_MILLIS = 300L; //in millis
    //Subscriptions list
    private static final ArrayList<String> SKU_IDS = new ArrayList<>();
    static {
        // All three ids are sent in one SUBS-type query, so each must exist as a subscription
        // product to appear in the results.
        SKU_IDS.add("weekly");
        SKU_IDS.add("yearly");
        SKU_IDS.add("one_time_offer");
    }

    /**
     * Filled only by a successful SKU query and keyed by each SkuDetails' I55vlDKIqU8gzwefCgzf()
     * value; launchPurchaseFlow looks up the requested sku here.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private final HashMap<String, String> prices = new HashMap<>();
    private final Set<PurchaseListener> purchaseListeners = new HashSet<>();
    private final Activity activity;
    private final SubscriptionManager nativeData;
    private final SecondaryController appSettings;
    private final Handler mainHandler;
    private final Handler skuHandler;
    private final PremiumGate subscriptionState;
    private final RewardStateStore purchaseStore;
    private final BillingClient billingClient;
    /**
     * Becomes true after the first successful SKU query, so a listener set later is served at
     * once, while later reloads do not call the listener again.
     */
    private boolean skuDetailsLoaded;
    /**
     * Set by the connection callbacks; launchPurchaseFlow refuses to start while it is false.
     */
    private boolean connected;

    private final AcknowledgePurchaseResponseListener acknowledgeListener =
            billingResult -> Log.d("AlteRel", "PaymentManager acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    private SkuDetailsListener skuListener = null;

    private int connectRetryCount = 0;
    private int skuRetryCount = 0;

    /**
     * The no-argument Handlers bind to the calling thread's Looper, so this must run on a thread
     * that has one; the application context must be an App.
     */
    public BillingManager(Activity activity, SubscriptionManager nativeData) {
        this.activity = activity;
        this.nativeData = nativeData;

        appSettings = ((App)activity.getApplicationContext()).getAppSettings();
        mainHandler = new Handler();
        skuHandler = new Handler();
        subscriptionState = new PremiumGate(activity);
        purchaseStore = new RewardStateStore(subscriptionState);

        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        // Pending purchases are enabled, so the update callback can carry purchases that are not
        // in the PURCHASED state; processPurchase acknowledges only PURCHASED ones.
        builder.enablePendingPurchases();

        builder.setListener((billingResult, list) -> onPurchasesUpdated(billingResult, list));
        billingClient = builder.build();

        // Connecting right away means the SKU query and purchase restore start without any further
        // call from the activity.
        connectBilling();
    }

    /**
     * Record locally that this purchase was registered.
     */
    private void markPurchaseSynced(Purchase purchase) {
        // Runs as the completion callback passed to registerSubscription, storing the same key
        // that processPurchase checked with isAcknowledged.
        purchaseStore.setActive(purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm());
    }

    /**
     * Start (or restart) the connection to Google Play Billing.
     */
    private void connectBilling() {
        Log.d("AlteRel", "BillingManager connection started");

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d("AlteRel", "BillingManager connection success");
                // Drops any reconnect still queued from an earlier disconnect, so a later attempt
                // cannot restart a connection that already works.
                mainHandler.removeCallbacksAndMessages(null);

                connectRetryCount = 0;
                // The SKU query is started before connected is set; launchPurchaseFlow also
                // rejects calls until skuDetailsMap holds the requested sku.
                querySkuDetails();
                connected = true;

                restorePurchases();
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.d("AlteRel", "BillingManager connection failed");
                connected = false;
                retryConnect();
            }
            // The count goes up before the delay is computed, so the first retry waits 300 × 3 =
            // 900 ms and the count returns to 0 only after a successful setup.
            private void retryConnect() {
                connectRetryCount++;
                mainHandler.postDelayed(() -> connectBilling(), (long) ((double) RETRY_DELAY_MILLIS * Math.pow(3.0, connectRetryCount)));
            }
        });
    }

    /**
     * Mark the subscription as active locally and notify listeners.
     */
    private void notifyPurchaseActive() {
        subscriptionState.setActive(true);
        for (PurchaseListener listener : purchaseListeners) {
            listener.onPurchaseActive();
        }
    }

    /**
     * Queries owned subscriptions synchronously and hands them to handlePurchases; when the list
     * is empty nothing runs and the premium flag stays as it was.
     */
    private void restorePurchases() {
        final List<Purchase> purchases = loadSubscriptionPurchases();

        if (!purchases.isEmpty()) {
            handlePurchases(purchases);
        }
    }

    private void clearPurchaseActive() {
        subscriptionState.setActive(false);
    }

    private void processPurchase(Purchase purchase) {
        // Acknowledges only purchases in the PURCHASED state whose R7R40fR82mge7nKu1pjo() is
        // false; the result is only logged by acknowledgeListener.
        if (purchase.I55vlDKIqU8gzwefCgzf() == Purchase.PurchaseState.PURCHASED && !purchase.R7R40fR82mge7nKu1pjo()) {
            AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();
            paramsBuilder.ppyvMAYNXaBLlER(purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm());
            AcknowledgePurchaseParams params = paramsBuilder.build();

            billingClient.acknowledgePurchase(params, acknowledgeListener);
        }

        // Registration runs only while the store has no acknowledged record for the key.
        // handlePurchases calls this before syncNewPurchases records the key, so on the first pass
        // both calls go out.
        if (!purchaseStore.isAcknowledged(purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm())) {
            String appId = appSettings.getConversionId();
            nativeData.registerSubscription(
                    purchase.Gffh7P4JLMi(),
                    purchase.ABgY8H6RoLVy0(),
                    (int) (purchase.Fe6VFecj5N2QJkQxCZLUW() / 1000),
                    purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm(),
                    appId,
                    () -> markPurchaseSynced(purchase)
            );
        }
    }

    private void onSkuDetailsResponse(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            Log.d("AlteRel", "BillingManager querying SKU details success");
            skuHandler.removeCallbacksAndMessages(null);

            // Success resets the counter, so the next failure begins again at the 900 ms delay.
            skuRetryCount = 0;

            skuDetailsMap.clear();
            prices.clear();
            for (Object o : list) {
                SkuDetails skuDetails = (SkuDetails) o;
                skuDetailsMap.put(skuDetails.I55vlDKIqU8gzwefCgzf(), skuDetails);
                prices.put(skuDetails.I55vlDKIqU8gzwefCgzf(), skuDetails.ppyvMAYNXaBLlER());
            }

            // Only the first load notifies; if setSkuListener has not been called yet, it delivers
            // the prices itself once a listener is set.
            if (!skuDetailsLoaded && skuListener != null) {
                skuListener.onSkuDetailsLoaded(prices);
            }
            skuDetailsLoaded = true;
        } else {
            Log.d("AlteRel", "BillingManager querying SKU details failed");
            skuRetryCount++;
            // A failed or null response retries on skuHandler with the same 300 × 3^n backoff as
            // the connection uses.
            skuHandler.postDelayed(() -> querySkuDetails(), (long) ((double) RETRY_DELAY_MILLIS * Math.pow(3.0, skuRetryCount)));
        }
    }

    private void querySkuDetails() {
        Log.d("AlteRel", "BillingManager querying SKU details started");
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(SKU_IDS);
        builder.setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(builder.build(), (billingResult, list) -> onSkuDetailsResponse(billingResult, list));
    }

    private void syncNewPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Records the key with acknowledge before the asynchronous verify call, ahead of the
            // restorePurchases pass that handleSyncResult can trigger.
            if (!purchaseStore.isAcknowledged(purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm())) {
                purchaseStore.acknowledge(purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm());
                String appId = appSettings.getConversionId();

                nativeData.verifySubscription(
                        purchase.ABgY8H6RoLVy0(),
                        purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm(),
                        appId,
                        success -> handleSyncResult(purchase, success)
                );
            }
        }
    }

    public boolean isPremiumActive() {
        Log.d("Payment", String.valueOf(subscriptionState.isActive()));
        return subscriptionState.isActive();
    }

    public void setSkuListener(SkuDetailsListener listener) {
        this.skuListener = listener;
        if (listener != null && skuDetailsLoaded) {
            skuListener.onSkuDetailsLoaded(prices);
        }
    }

    public void addPurchaseListener(PurchaseListener l) {
        purchaseListeners.add(l);
    }

    public void launchPurchaseFlow(String sku) {
        // Both guards show the same toast but record different exception messages, so the cause
        // can be told apart in Crashlytics.
        if (billingClient == null || !connected) {
            Toast.makeText(activity, activity.getString(R.string.error_billing_is_not_initialized), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("billing_is_not_initialilzed"));
            return;
        }

        if (skuDetailsMap.isEmpty() || skuDetailsMap.get(sku) == null) {
            Toast.makeText(activity, activity.getString(R.string.error_billing_is_not_initialized), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("billing_sku_null"));
            return;
        }

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setSkuDetails(Objects.requireNonNull(skuDetailsMap.get(sku)));
        BillingFlowParams flowParams = builder.build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    /**
     * Handle the callback PurchasesUpdatedListener delivers when a purchase changes.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK result, a null list or an empty list falls back to querying owned
        // subscriptions, so a failed update still re-checks the premium flag.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            handlePurchases(purchases);
        } else {
            restorePurchases();
        }
    }

    public void removePurchaseListener(PurchaseListener l) {
        purchaseListeners.remove(l);
    }

    private List<Purchase> loadSubscriptionPurchases() {
        // The queryPurchases call is synchronous; a null list is reported to Crashlytics with the
        // value of I55vlDKIqU8gzwefCgzf() and treated as empty.
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result.getPurchasesList() == null) {
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Purchases list null on queryPurchases(), code is " + result.I55vlDKIqU8gzwefCgzf()));
            return new ArrayList<>();
        } else {
            return result.getPurchasesList();
        }
    }

    /**
     * Process purchases and update the local premium state.
     */
    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            processPurchase(purchase);
        }

        // The flag is decided after every purchase is processed. For example, with one PURCHASED
        // purchase whose ABgY8H6RoLVy0() is missing from the viewed keys, listeners are notified;
        // if every such value is already present, the flag is cleared.
        if (purchases != null && !purchases.isEmpty()) {
            boolean hasUnseen = false;
            Set<String> localMirror = purchaseStore.getViewedKeys();
            for (Purchase purchase : purchases) {
                if (purchase.I55vlDKIqU8gzwefCgzf() == Purchase.PurchaseState.PURCHASED
                        && !localMirror.contains(purchase.ABgY8H6RoLVy0())) {
                    hasUnseen = true;
                }
            }
            if (hasUnseen) {
                notifyPurchaseActive();
            } else {
                clearPurchaseActive();
            }
            // Verification starts only after the flag is set, so its callbacks, which can trigger
            // restorePurchases, work from the updated state.
            syncNewPurchases(purchases);
        } else {
            clearPurchaseActive();
        }
    }

    /**
     * Only a false result acts: it marks the purchase's key as viewed and queries purchases again,
     * which passes through handlePurchases and recomputes the flag.
     */
    private void handleSyncResult(Purchase purchase, boolean registered) {
        if (!registered) {
            purchaseStore.markViewed(purchase.mPbj7bF2RHxDbUQonKB5e8BiIOm());
            restorePurchases();
        }
    }

    public boolean isSubscriptionsSupported() {
        // Any response code other than OK counts as unsupported, including errors from a client
        // that is not connected yet.
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
}
