package com.lanbelix.sdk.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import app.core.SdkCore;

/**
 * Runs junk cleaning on the main thread when the alarm fires; the intent is ignored.
 */
public final class JunkAlarm extends BroadcastReceiver {
  private static final String TAG = "TerraSDK";
  @Override
  public void onReceive(Context context, Intent intent) {
        Logger.instance.withTag(TAG).info("Junk alarm");
        SdkCore.getInstance().getEventTracker().getJunkManager().clean();
    }
}
