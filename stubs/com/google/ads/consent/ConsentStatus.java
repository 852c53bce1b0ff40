// Stand-in for com.google.ads.consent.ConsentStatus (Google's older Consent SDK): the user's ads consent.
package com.google.ads.consent;

public enum ConsentStatus {
    NON_PERSONALIZED, PERSONALIZED, UNKNOWN
}
