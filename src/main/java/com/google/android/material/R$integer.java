/*
 * Three named int constants, read as static fields and never changed at run time.
 */
package com.google.android.material;

public final class R$integer {
    public static final int DaZ2ycxUTw = 2131427332;
    public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131427381;
    public static final int wFVBAMRZ3F = 2131427369;

    private R$integer() {
    }
}
