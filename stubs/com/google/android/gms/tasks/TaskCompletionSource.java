// Stand-in for Google Play services' Tasks TaskCompletionSource (not served): the side that finishes a task; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TaskImpl task = new TaskImpl();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.finish(result, null, false);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.finish(null, null, true);
    }

    private final class TaskImpl extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;

        synchronized boolean finish(TResult value, Exception e, boolean cancel) {
            if (complete) return false;
            complete = true;
            canceled = cancel;
            result = value;
            exception = e;
            for (OnCompleteListener<TResult> listener : listeners) post(listener);
            listeners.clear();
            return true;
        }

        private void post(OnCompleteListener<TResult> listener) {
            MAIN.post(() -> listener.onComplete(this));
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && !canceled && exception == null;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A canceled task throws IllegalStateException here, unlike Play services, which
            // throws CancellationException.
            if (canceled) throw new IllegalStateException("Task is canceled");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public synchronized <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
            return getResult();
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
            // A listener of a supertype reads this task through its own type argument.
            OnCompleteListener<TResult> own = (OnCompleteListener<TResult>) listener;
            if (complete) post(own); else listeners.add(own);
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<? super TResult> listener) {
            @SuppressWarnings("unchecked")
            OnCompleteListener<TResult> own = (OnCompleteListener<TResult>) listener;
            // Skips the call only if the activity is finishing when the task completes, unlike
            // Play services, which drops the listener when the activity stops.
            return addOnCompleteListener((OnCompleteListener<TResult>) task -> {
                if (!activity.isFinishing()) own.onComplete(task);
            });
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener((OnCompleteListener<TResult>) task -> {
                if (task.isSuccessful()) listener.onSuccess(task.getResult());
            });
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener((OnCompleteListener<TResult>) task -> {
                if (task.getException() != null) listener.onFailure(task.getException());
            });
        }

        @Override
        public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
            TaskCompletionSource<R> next = new TaskCompletionSource<>();
            addOnCompleteListener((OnCompleteListener<TResult>) task -> {
                try {
                    next.setResult(continuation.then(task));
                } catch (Exception e) {
                    // A RuntimeExecutionException from the continuation, such as getResult() of a
                    // failed task, is passed on as is, unlike Play services, which passes on its
                    // cause.
                    next.setException(e);
                }
            });
            return next.getTask();
        }
    }
}
