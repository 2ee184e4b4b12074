// Stand-in for Google Play services' Tasks Continuation (not served): work that runs on a finished task and gives the next task's result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
