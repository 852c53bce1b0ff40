/*
 * Wraps one BillingClient per screen: the constructor connects, a successful setup queries the
 * given ids as subscriptions, each described product is cached and passed to the listener, and buy
 * launches the Play purchase flow for a cached product. Purchase outcomes come back through
 * onPurchasesUpdated as a bare response code, which statusText maps to a string resource. The
 * offer and subscription screens call close when their view is destroyed.
 */
package offers;

import android.app.Activity;
import android.content.Context;

import com.alterel.ultra.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A premium screen's link to Play Billing: it connects, loads the details of the screen's
 * subscriptions and buys one of them. The screen hears each product as it loads and the answer to
 * every purchase.
 */
final class PremiumBilling implements BillingClientStateListener, PurchasesUpdatedListener {

    interface Listener {
        void onProductLoaded(SkuDetails product);

        void onPurchaseResult(int responseCode);
    }

    private final BillingClient client;
    private final List<String> productIds;
    private final Listener listener;
    /**
     * Filled only by a successful details query and keyed by product id, so a later response for
     * the same id replaces the entry.
     */
    private final Map<String, SkuDetails> products = new HashMap<>();

    PremiumBilling(Context context, List<String> productIds, Listener listener) {
        this.productIds = productIds;
        this.listener = listener;
        // The client reports purchase updates to this object, and the connection starts at once,
        // so the product query begins with construction.
        client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        client.startConnection(this);
    }

    /** The line that tells the user how a purchase went. */
    static int statusText(int responseCode) {
        // For example, OK maps to the active line, USER_CANCELED to the cancelled one, and every
        // other code, ITEM_UNAVAILABLE included, to the unavailable one.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                return R.string.premium_status_active;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return R.string.premium_status_cancelled;
            default:
                return R.string.premium_status_unavailable;
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a successful setup queries details; on any other result the cache stays empty and
        // every buy answers ITEM_UNAVAILABLE.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(productIds)
                    .setType(BillingClient.SkuType.SUBS)
                    .build();
            client.querySkuDetailsAsync(params, this::onSkuDetailsResponse);
        }
    }

    private void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> details) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Each product is reported once per response, in the order the response lists them, so
            // the screen can fill its prices as they arrive.
            for (SkuDetails product : details) {
                products.put(product.getSku(), product);
                listener.onProductLoaded(product);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** A product Play has not described (yet) can't be bought: the answer is "item unavailable". */
    void buy(Activity activity, String productId) {
        SkuDetails product = products.get(productId);
        if (product == null) {
            listener.onPurchaseResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            return;
        }
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(product).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The listener gets only the response code, whatever purchases the update carries.
        listener.onPurchaseResult(billingResult.getResponseCode());
    }

    void close() {
        client.endConnection();
    }
}
