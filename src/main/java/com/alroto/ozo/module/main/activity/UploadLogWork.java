/*
 * A WorkManager job that does no uploading itself: it posts true to the keyed LiveData
 * "liveDataBusUploadLogWork" and reports success at once, leaving the work to whatever observes
 * that key.
 */
package com.alroto.ozo.module.main.activity;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pay.callbacks.KeyedLiveDataStore;

public final class UploadLogWork extends Worker {
    public UploadLogWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUploadLogWork").postValue(true);
        return new ListenableWorker.Result.Success();
    }
}
