package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Asks for the Wi-Fi check again, off the main thread. Success is reported once check returns, so WorkManager
 * never retries this run.
 */
public final class WiFiWidgetUpWorker extends Worker {
    public WiFiWidgetUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getFeatures().getWifiSecurity().check();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
