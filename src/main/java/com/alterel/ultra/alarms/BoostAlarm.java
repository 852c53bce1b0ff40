/*
 * Broadcast receiver that resets the app-wide memory booster whenever its alarm fires; it assumes
 * the application context is an App.
 */
package com.alterel.ultra.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alterel.ultra.App;

public class BoostAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MegaCleaner", "Boost alarm");

        ((App) context.getApplicationContext()).getMemoryBooster().reset();
    }
}
