package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Refreshes the energy manager off the main thread. Success is reported once the flag is set, so
 * WorkManager never retries.
 */
public final class EnergyWakeUpWorker extends Worker {
    public EnergyWakeUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getFeatures().getBatteryModeManager().markNeedToClean();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
