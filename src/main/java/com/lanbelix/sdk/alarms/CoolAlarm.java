package com.lanbelix.sdk.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import app.core.SdkCore;

/**
 * Sets the CPU monitor to mode 0 on the main thread; the intent is ignored.
 */
public final class CoolAlarm extends BroadcastReceiver {
  private static final String TAG = "TerraSDK";
  @Override
  public void onReceive(Context context, Intent intent) {
        Logger.tag(TAG).info("Cool alarm");
        SdkCore.getInstance().getFeatures().getCpuMonitor().setMode(0);
    }
}
