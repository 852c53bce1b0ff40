/*
 * Broadcast receiver that, whenever its alarm fires, marks the app-wide junk scanner as not yet
 * scanned and then gives it new random counts.
 */
package com.alterel.ultra.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alterel.ultra.App;
import com.alterel.ultra.cleanup.JunkScanner;

public class JunkAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MegaCleaner", "Junk alarm");

        App app = (App)context.getApplicationContext();
        JunkScanner junkScanner = app.getJunkScanner();
        // The scan flag is cleared first, so the scanner is treated as unscanned when its counts
        // change.
        junkScanner.setScanDone(false);
        junkScanner.randomizeCounts();
    }
}
