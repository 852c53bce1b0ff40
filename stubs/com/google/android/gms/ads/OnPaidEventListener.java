// Stand-in for com.google.android.gms.ads.OnPaidEventListener: told of an ad's paid event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
