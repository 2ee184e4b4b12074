// Stand-in for Firebase Cloud Messaging' EnhancedIntentService (not served): a service that handles each intent it is started with and stops when none is left.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    private int runningTasks;
    private int lastStartId;

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            runningTasks++;
        }
        // Runs on the calling thread here; Firebase's version uses a background executor.
        if (intent != null) handleIntent(intent);
        finishTask(intent);
        return START_NOT_STICKY;
    }

    /** Called when the work for one intent is done; the service stops after the last one. */
    public void finishTask(Intent intent) {
        synchronized (this) {
            runningTasks--;
            if (runningTasks == 0) stopSelfResult(lastStartId);
        }
    }
}
