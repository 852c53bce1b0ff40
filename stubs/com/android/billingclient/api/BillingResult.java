// Stand-in for com.android.billingclient.api.BillingResult: the response code of a billing call and its debug message.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** The stand-in names the response code. */
    public String getDebugMessage() {
        return "Response code " + responseCode;
    }
}
