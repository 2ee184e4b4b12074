package com.alroto.ozo.module.main.messages;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pay.callbacks.KeyedLiveDataStore;

/**
 * Runs when a lightning matching has lasted its configured duration (scheduled with the tag
 * MATCH_DURATION_WORK when matching starts): posts "timeout" on "liveDataBusMatchTimeout", whose
 * observer on the messages page stops the matching if it still runs.
 */
public final class MatchDurationWork extends Worker {
    public MatchDurationWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Result doWork() {
        // doWork runs off the main thread, so postValue is needed here; setValue would throw.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusMatchTimeout").postValue("timeout");
        // Success is returned whether or not anyone observes the key; the work is never retried.
        return Result.success();
    }
}
