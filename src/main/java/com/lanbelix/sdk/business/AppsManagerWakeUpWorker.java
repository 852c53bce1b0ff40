package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Refreshes the apps manager off the main thread. Success is reported once the scan request returns, so
 * WorkManager never retries this run.
 */
public final class AppsManagerWakeUpWorker extends Worker {
    public AppsManagerWakeUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getFeatures().getAppsManager().requestScan();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
