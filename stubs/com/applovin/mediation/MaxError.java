// Stand-in for com.applovin.mediation.MaxError: a MAX error code (204 = no fill).
package com.applovin.mediation;

public final class MaxError {
    private final int code;

    public MaxError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
