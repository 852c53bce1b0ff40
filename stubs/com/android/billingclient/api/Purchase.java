// Stand-in for com.android.billingclient.api.Purchase: a bought product (getters under the names the code calls). The
// stand-in billing never makes one.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;
    private final String orderId;
    private final String sku;
    private final long purchaseTime;

    private Purchase(int purchaseState, boolean acknowledged, String purchaseToken, String orderId, String sku, long purchaseTime) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
    }

    /** getPurchaseState */
    public int I55vlDKIqU8gzwefCgzf() {
        return purchaseState;
    }

    /** isAcknowledged */
    public boolean R7R40fR82mge7nKu1pjo() {
        return acknowledged;
    }

    /** getPurchaseToken */
    public String mPbj7bF2RHxDbUQonKB5e8BiIOm() {
        return purchaseToken;
    }

    /** getOrderId */
    public String Gffh7P4JLMi() {
        return orderId;
    }

    /** getSku */
    public String ABgY8H6RoLVy0() {
        return sku;
    }

    /** getPurchaseTime (ms) */
    public long Fe6VFecj5N2QJkQxCZLUW() {
        return purchaseTime;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    /** The answer of queryPurchases: a response code and the purchases owned (null when the query failed). */
    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }

        /** getResponseCode */
        public int I55vlDKIqU8gzwefCgzf() {
            return billingResult.getResponseCode();
        }
    }
}
