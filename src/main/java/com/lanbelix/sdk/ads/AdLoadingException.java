package com.lanbelix.sdk.ads;

import com.google.android.gms.ads.LoadAdError;

/** A failed ad load, with the ad SDK's error (its code decides on retries). */
public final class AdLoadingException extends Exception {
    public final LoadAdError error;

    public AdLoadingException(LoadAdError error) {
        super(error.getMessage());
        this.error = error;
    }
}
