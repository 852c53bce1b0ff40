package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder {

    /**
     * Build an AdRequest with appropriate consent handling.
     *
     * @param context  context used to read the stored consent
     * @return AdRequest.Builder that asks for non-personalized ads unless consent was given
     */
    public static AdRequest.Builder buildAdRequest(Context context) {
        Bundle extras = new Bundle();

        // Without stored consent, npa=1 asks AdMob for non-personalized ads. With consent, an
        // empty extras bundle is sent.
        if (!ConsentManager.hasConsentGiven(context)) {
            extras.putString("npa", "1");
        }

        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }
}
