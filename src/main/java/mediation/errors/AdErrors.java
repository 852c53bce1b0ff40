/*
 * Builds Google Mobile Ads AdError objects from a caller's code and message, each method attaching
 * its own fixed domain string.
 */
package mediation.errors;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public class AdErrors {
    
    @NonNull
    public static AdError createPangleError(int errorCode, @NonNull String errorMessage) {
        return new AdError(errorCode, errorMessage, "com.google.ads.mediation.pangle");
    }

    @NonNull
    public static AdError createAdsError(int errorCode, @NonNull String errorMessage) {
        return new AdError(errorCode, errorMessage, "com.pangle.ads");
    }
}
