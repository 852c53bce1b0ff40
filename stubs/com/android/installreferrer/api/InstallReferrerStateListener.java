// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener: told how the connection to the referrer service went.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
