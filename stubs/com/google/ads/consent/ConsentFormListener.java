// Stand-in for com.google.ads.consent.ConsentFormListener: events of a consent form; each does nothing unless overridden.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** onConsentFormLoaded */
    public void I55vlDKIqU8gzwefCgzf() {
    }

    /** onConsentFormOpened */
    public void Fe6VFecj5N2QJkQxCZLUW() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
