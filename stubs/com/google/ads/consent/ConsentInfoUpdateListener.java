// Stand-in for com.google.ads.consent.ConsentInfoUpdateListener: told the consent status once it is updated, or why it could not be.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
