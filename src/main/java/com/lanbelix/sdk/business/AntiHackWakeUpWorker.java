package com.lanbelix.sdk.business;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SdkCore;

/**
 * Runs the anti-hack scan on a WorkManager background thread. Success is reported once scan
 * returns, so there is no retry.
 */
public final class AntiHackWakeUpWorker extends Worker {
    public AntiHackWakeUpWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @Override
    public ListenableWorker.Result doWork() {
        SdkCore.getInstance().getEventTracker().getAntiHackManager().scan();
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
