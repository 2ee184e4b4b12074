package app.startup;

import java.util.concurrent.CountDownLatch;

/**
 * One start-up job for the task manager. The dispatcher waits on latch until the jobs this one
 * depends on have counted it down, runs it through execute, then marks it finished.
 */
public abstract class AppInitTask implements Runnable {
    /**
     * Created with a count of 0, so awaiting it returns at once.
     */
    public final CountDownLatch latch = new CountDownLatch(0);
    /**
     * This is volatile so that a finish marked on one thread is seen by readers on others.
     */
    public volatile boolean finished;

    public void execute() {
        run();
    }

    public void markFinished() {
        finished = true;
    }

    /** Whether the job may run off the main thread. */
    public boolean isAsync() {
        return false;
    }
}
