/*
 * A one-field holder class whose lone constant is inlined into callers at compile time.
 */
package com.google.android.material;

public final class R$plurals {
    public static final int DaZ2ycxUTw = 2131820546;

    private R$plurals() {
    }
}
