// Stand-in for com.android.installreferrer.api.InstallReferrerClient: connects at once and answers with the referrer
// in the Java system property "install.referrer"; unset or empty means an organic install, answered with Play's
// organic form "utm_source=google-play&utm_medium=organic".
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static final String ORGANIC = "utm_source=google-play&utm_medium=organic";

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK));
    }

    public void endConnection() {
        // Nothing is bound, so there is nothing to release.
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        String referrer = System.getProperty("install.referrer", "");
        return new ReferrerDetails(referrer.isEmpty() ? ORGANIC : referrer);
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int PERMISSION_ERROR = 4;

        private InstallReferrerResponse() {
        }
    }
}
