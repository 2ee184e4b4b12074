/*
 * Runnable that takes the worker's lock r, then checks the worker's flag s. If s is set it calls
 * the worker's i method; otherwise it passes the given future to t.l.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.future.ResultFuture;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;

    public final ResultFuture callback;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ResultFuture callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker constraintTrackingWorker = this.worker;
        ResultFuture future = this.callback;
        // Holding the lock keeps the flag read and the chosen call atomic with respect to other
        // code synchronized on r.
        synchronized (constraintTrackingWorker.r) {
            // constraints no longer met: give up on the inner work, otherwise forward its result
            if (constraintTrackingWorker.s) {
                constraintTrackingWorker.i();
            } else {
                constraintTrackingWorker.t.l(future);
            }
        }
    }
}
