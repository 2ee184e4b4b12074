/*
 * WorkManager job that posts "nextWork" to the shared keyed LiveData "liveDataBusFlowPool" and
 * then reports success.
 */
package com.alroto.ozo.module.main.activity;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pay.callbacks.KeyedLiveDataStore;

public final class MyWork extends Worker {
    public MyWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // postValue is used because a Worker's doWork runs on a background thread.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusFlowPool").postValue("nextWork");
        return ListenableWorker.Result.success();
    }
}
