package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Rescans the junk on a background thread. Success is reported once the rescan is queued, so a finished
 * run is never retried.
 */
public final class JunkWakeUpWorker extends Worker {
    public JunkWakeUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getFeatures().getJunkCleaner().refresh();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
