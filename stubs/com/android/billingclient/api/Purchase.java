// Stand-in for com.android.billingclient.api.Purchase: a bought product. The stand-in billing never makes one.
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
