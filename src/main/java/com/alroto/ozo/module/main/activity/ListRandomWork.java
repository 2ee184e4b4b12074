/*
 * WorkManager job that posts true to the shared keyed LiveData "liveDataBusListRandom" and reports
 * success, waking whatever observes that key.
 */
package com.alroto.ozo.module.main.activity;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pay.callbacks.KeyedLiveDataStore;

public final class ListRandomWork extends Worker {
    public ListRandomWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // postValue is used because doWork runs off the main thread.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusListRandom").postValue(Boolean.TRUE);
        return ListenableWorker.Result.success();
    }
}
