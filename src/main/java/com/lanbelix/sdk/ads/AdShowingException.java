package com.lanbelix.sdk.ads;

import com.google.android.gms.ads.AdError;

/** A full-screen ad that failed to show, with the ad SDK's error. */
public final class AdShowingException extends Exception {

    public AdShowingException(AdError error) {
        super(error.toString());
    }
}
