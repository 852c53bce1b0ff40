// Stand-in for com.android.installreferrer.api.ReferrerDetails: the install referrer string.
package com.android.installreferrer.api;

/**
 * Omits real click and install timestamps.
 */
public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
