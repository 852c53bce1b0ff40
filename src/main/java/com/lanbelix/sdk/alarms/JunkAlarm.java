package com.lanbelix.sdk.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import app.core.SdkCore;

/**
 * Rescans the junk (in the background) when the alarm fires; the intent is ignored.
 */
public final class JunkAlarm extends BroadcastReceiver {
  private static final String TAG = "TerraSDK";
  @Override
  public void onReceive(Context context, Intent intent) {
        Logger.tag(TAG).info("Junk alarm");
        SdkCore.getInstance().getFeatures().getJunkCleaner().refresh();
    }
}
