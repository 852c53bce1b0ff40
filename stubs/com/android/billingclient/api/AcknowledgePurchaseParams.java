// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams: the token of the purchase to acknowledge (no purchase is owned, so it is not kept).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /** setPurchaseToken */
        public Builder ppyvMAYNXaBLlER(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
