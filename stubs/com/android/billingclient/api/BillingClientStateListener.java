// Stand-in for com.android.billingclient.api.BillingClientStateListener: told how the connection to Play Billing went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
