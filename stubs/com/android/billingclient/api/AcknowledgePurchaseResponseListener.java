// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener: hears how acknowledging a purchase went.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
