// Stand-in for com.applovin.sdk.AppLovinSdkSettings: the SDK's settings (verbose logging, test devices).
package com.applovin.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinSdkSettings {
    private boolean verboseLogging;
    private List<String> testDeviceAdvertisingIds = new ArrayList<>();

    AppLovinSdkSettings() {
    }

    /**
     * Only stored and shown by toString here; in the real SDK this turns on verbose logging.
     */
    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        testDeviceAdvertisingIds = new ArrayList<>(ids);
    }

    @Override
    public String toString() {
        return "AppLovinSdkSettings{verboseLogging=" + verboseLogging + ", testDeviceAdvertisingIds=" + testDeviceAdvertisingIds + "}";
    }
}
