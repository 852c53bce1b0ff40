package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Wakes the anti-hack feature up on a WorkManager background thread. Success is reported once it
 * returns, so there is no retry.
 */
public final class AntiHackWakeUpWorker extends Worker {
    public AntiHackWakeUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getFeatures().getAntiHack().enableAntiHack();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
