/*
 * Turns a Play Billing SKU-details response into a list of entries and hands them on.
 * onSkuDetailsResponse moves the work onto the given executor, where handleSkuDetails checks the
 * response and then queries current purchases of the same skuType into a map keyed by SKU. For
 * each returned SKU that has a Decoration in entriesBySku, buildEntry combines details, decoration
 * and any matching purchase. The list goes to callbackHolder, then onComplete runs, and finally
 * resultListener receives this handler.
 */
package billing;

import billingcallback.SkuDetailsCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.yandex.metrica.impl.sim.b;
import com.yandex.metrica.impl.sim.b3;
import com.yandex.metrica.impl.sim.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class SkuDetailsHandler implements SkuDetailsCallback {

    @NonNull
    private final String skuType;
    @NonNull
    private final BillingClient billingClient;
    @NonNull
    private final j callbackHolder;
    @NonNull
    private final java.util.concurrent.Executor executor;
    @NonNull
    private final Callable<Void> onComplete;
    /**
     * Keyed by SKU string; SKUs in a response with no key here are dropped and produce no entry.
     */
    @NonNull
    private final Map<String, billingdata.Decoration> entriesBySku;
    /**
     * Notified after every response, including failed or empty ones, but only when
     * handleSkuDetails returns without throwing.
     */
    @NonNull
    private final CompletionListener resultListener;

    SkuDetailsHandler(@NonNull final String skuType,
                      @NonNull final java.util.concurrent.Executor executor,
                      @NonNull final BillingClient billingClient,
                      @NonNull final j callbackHolder,
                      @NonNull final Callable<Void> onComplete,
                      @NonNull final Map<String, billingdata.Decoration> entriesBySku,
                      @NonNull final CompletionListener resultListener) {
        this.skuType = skuType;
        this.executor = executor;
        this.billingClient = billingClient;
        this.callbackHolder = callbackHolder;
        this.onComplete = onComplete;
        this.entriesBySku = entriesBySku;
        this.resultListener = resultListener;
    }


    /**
     * When no purchase matched, the purchase fields fall back to "", false and "{}", so every
     * entry gets non-null values.
     */
    @NonNull
    private billingdata.PushHandler buildEntry(@NonNull final SkuDetails skuDetails,
                                                                  @NonNull final billingdata.Decoration entry,
                                                                  @Nullable final Purchase purchase) {
        return new billingdata.PushHandler(
                b.d(skuDetails.WvtRQeAIoyGinKTWQWEMxU5O()),
                skuDetails.F6c4mNVT2jH(),
                1,
                skuDetails.Yner3Oy9cf1FJc0Yj4(),
                skuDetails.wllldkE80LGX2mcHVz9tJ(),
                introductoryPriceMicros(skuDetails),
                getSkuType(skuDetails),
                introductoryCycles(skuDetails),
                billingdata.ListBuilder.of(skuDetails.fzf9nRBBig3HIJJNep4yduFBgmIW()),
                purchase != null ? purchase.F6c4mNVT2jH() : "",
                entry.name,
                entry.category,
                purchase != null ? purchase.gjzkDxGQaVe3A() : false,
                purchase != null ? purchase.wFVBAMRZ3F() : "{}"
        );
    }

    /**
     * Wraps the value of DaZ2ycxUTw() unless it is empty, then the value of
     * NKBqeh0bgLw0GQ4zCJdB(); introductoryCycles and introductoryPriceMicros branch on the same
     * emptiness test, so the three stay consistent.
     */
    private billingdata.ListBuilder getSkuType(@NonNull SkuDetails skuDetails) {
        if (skuDetails.DaZ2ycxUTw().isEmpty()) {
            return billingdata.ListBuilder.of(skuDetails.NKBqeh0bgLw0GQ4zCJdB());
        } else {
            return billingdata.ListBuilder.of(skuDetails.DaZ2ycxUTw());
        }
    }

    /**
     * Response code 0 is the BillingClient OK code; on any other code or a null list the map stays
     * empty and every entry is built without purchase data.
     */
    @NonNull
    private Map<String, Purchase> queryPurchasesMap() {
        final Map<String, Purchase> purchasesMap = new HashMap<String, Purchase>();

        final Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
        final List<Purchase> purchasesList = purchasesResult.getPurchasesList();

        if (purchasesResult.getResponseCode() == 0 && purchasesList != null) {

            for (final Purchase purchase : purchasesList) {
                // If two purchases share a SKU, the later one in the list replaces the earlier.
                purchasesMap.put(purchase.getSku(), purchase);
            }

        }

        return purchasesMap;
    }

    /**
     * A non-empty DaZ2ycxUTw() gives 1; otherwise the direct getter is tried, then reflection. If
     * both fail, reflection returns null, or the result is not a String, the method returns 0.
     * Example: reflection returning "3" gives 3.
     */
    private int introductoryCycles(@NonNull final SkuDetails skuDetails) {
        if (skuDetails.DaZ2ycxUTw().isEmpty()) {
            try {
                return skuDetails.RpZFpwVQCSYnG6rnstgSZGowDCg();
            } catch (final Throwable e) {
                // Fall back to reflection; the getter may return the count as a string.
                try {
                    final Object result =
                            skuDetails.getClass().getMethod("getIntroductoryPriceCycles").invoke(skuDetails);

                    if (result != null) {
                        return Integer.parseInt((String) result);
                    }

                } catch (final Throwable ignore) {
                }

            }
        } else {
            return 1;
        }

        return 0;
    }

    private long introductoryPriceMicros(@NonNull final SkuDetails skuDetails) {
        // A non-empty DaZ2ycxUTw() gives 0 instead of reading wFVBAMRZ3F().
        if (skuDetails.DaZ2ycxUTw().isEmpty()) {
            return skuDetails.wFVBAMRZ3F();
        } else {
            return 0;
        }
    }

    private void handleSkuDetails(@NonNull final BillingResult result,
                                  @Nullable final List<SkuDetails> skuDetailsList) throws Throwable {
        // On a non-zero code, or a null or empty list, nothing is delivered and onComplete is not
        // called.
        if (result.getResponseCode() == 0) {
            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                // Purchases are queried only once a non-empty list is known, so an empty response
                // makes no purchase query.
                final Map<String, Purchase> purchasesMap = queryPurchasesMap();
                final List<billingdata.PushHandler> entries =
                        new ArrayList<billingdata.PushHandler>();

                for (final SkuDetails skuDetails : skuDetailsList) {
                    final billingdata.Decoration entry =
                            entriesBySku.get(skuDetails.F6c4mNVT2jH());
                    final String sku = skuDetails.F6c4mNVT2jH();
                    final Purchase purchase = purchasesMap.get(sku);

                    // Example: a response with SKUs A and B, where only A is in entriesBySku,
                    // yields a list with one entry.
                    if (entry != null) {
                        entries.add(buildEntry(skuDetails, entry, purchase));
                    }

                }

                ((b3) callbackHolder.d()).a(entries);
                // Runs after the entries are delivered; anything it throws leaves runSafely and
                // skips resultListener.
                onComplete.call();
            }

        }
    }

    @Override
    public void onSkuDetailsResponse(@NonNull final BillingResult result,
                                     @Nullable final List<SkuDetails> skuDetailsList) {
        // The callback itself returns at once; all processing, including the synchronous
        // queryPurchases call, runs on executor.
        executor.execute(new billingdata.SafeRunnable() {
            @Override
            public void runSafely() throws Throwable {
                handleSkuDetails(result, skuDetailsList);
                resultListener.onComplete(SkuDetailsHandler.this);
            }
        });
    }

}
