package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Asks for the dead-pixel check again, off the main thread. Success is reported once check returns, so there
 * is no retry.
 */
public final class JalvoDexWakeUpWorker extends Worker {
    public JalvoDexWakeUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getFeatures().getJalvoDex().check();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
