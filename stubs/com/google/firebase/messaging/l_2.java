// Stand-in for Firebase messaging's renamed in-app service connection (push is not rebuilt): only its bind request (a_2), which finishes (a) its task.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class l_2 {
    private l_2() {
    }

    /** One intent handed to the service, with the task that ends when it was handled. */
    public static final class a_2 {
        public final Intent intent;
        private final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return done.getTask();
        }

        /** Marks the intent handled. */
        public void a() {
            done.trySetResult(null);
        }
    }
}
