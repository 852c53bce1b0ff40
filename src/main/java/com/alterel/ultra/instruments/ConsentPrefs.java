package com.alterel.ultra.instruments;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import ads.ConsentManager;

/**
 * The ads consent asked for at MainActivity's start: kept where the ad requests read it
 * (ads.ConsentManager's "consent_was_given"), and handed to the consent SDK before ads load.
 */
public class ConsentPrefs {
    public static void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("consent_was_given", personalized).apply();
    }

    public static void applyConsent(Context context) {
        ConsentInformation.getInstance(context).setConsentStatus(
                ConsentManager.hasConsentGiven(context) ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
    }
}
