package com.lanbelix.sdk.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import app.core.SdkCore;

/**
 * Wakes the memory boost up on the main thread when the alarm fires; the intent's contents are never read.
 */
public final class BoostAlarm extends BroadcastReceiver {
    private final static String TAG = "TerraSDK";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.tag(TAG).info("Boost alarm");
        SdkCore.getInstance().getFeatures().getMemoryManager().refresh();
    }
}
