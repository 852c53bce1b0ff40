// Stand-in for com.google.ads.consent.ConsentInformation (Google's older Consent SDK): consent is not rebuilt. The user is
// taken to be outside the EEA, so no consent form is needed; the consent status is the one last set (kept in the app's
// settings), UNKNOWN until then, and an update answers it on the main looper.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static ConsentInformation instance;

    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new ConsentInformation(app);
        return instance;
    }

    /** False: the user is outside the EEA. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(getConsentStatus()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs().edit().putString("consent_status", status.name()).apply();
    }

    private ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs().getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
    }
}
