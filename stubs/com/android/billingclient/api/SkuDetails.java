// Stand-in for com.android.billingclient.api.SkuDetails: a product's id and its formatted price (real and obfuscated getters).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    /** getSku */
    public String I55vlDKIqU8gzwefCgzf() {
        return sku;
    }

    /** getPrice */
    public String ppyvMAYNXaBLlER() {
        return price;
    }
}
