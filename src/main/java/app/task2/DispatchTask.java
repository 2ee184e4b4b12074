/*
 * Runs one app start-up task on whichever thread executes it: it waits on the task's latch until
 * its prerequisites finish, executes it, logs the wait and run times, and then counts down the
 * latches of the tasks that depend on it. The dependents come from the owning TaskManager's map,
 * which is keyed by task class. Only instances built with a TaskManager release dependents and
 * mark their task finished. Every run also increments the shared ThreadCounter.finishedCount.
 */
package app.task2;

import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;

import app.startup.AppInitTask;
import startup.TaskManager;
import stats.ThreadCounter;
import tracing.Tracer;

/**
 * Single Runnable type that runs one of several jobs, chosen by kind. Each constructor fixes kind
 * and sets the fields that job reads; here that is kind 8, an app start-up task (the SDK jobs of
 * kinds 0 and 2 to 7 are SdkDispatchTask's). Any kind without a case does nothing.
 */
public class DispatchTask implements Runnable {
    // selects which job run() performs
    public final int kind;
    /**
     * Holds the AppInitTask for kind 8, and every use casts it back to that type.
     */
    public Object payload;
    /**
     * Null when the one-argument constructor is used, in which case run() neither releases
     * dependents nor marks the task finished.
     */
    public Object owner;

    public DispatchTask(AppInitTask  initTask) {
        this.kind = 8;
        this.payload = initTask;

    }

    public DispatchTask(AppInitTask  initTask,TaskManager manager) {
        this.kind = 8;
        this.payload = initTask;
        this.owner = manager;
    }

    /**
     * The wait time is passed in, but the run time is measured from startTime up to now, so this
     * is called right after execute(): a runStart of 2000 logged at 2040 gives a run of 40.
     */
    public void logTiming(long startTime , long wait) {
        // 当前时间与任务开始执行时间相差
        long timeCost = System.currentTimeMillis() - startTime;
        StringBuilder sb = new StringBuilder();
        sb.append(((AppInitTask) payload).getClass().getSimpleName()).
                append("  wait ").append(wait).
                append("    run ").append(timeCost).
                append("   isMain ").append(Looper.getMainLooper() == Looper.myLooper()).
                append("  needWait ").append((Looper.getMainLooper() == Looper.myLooper())).
                append("  ThreadId ").append(Thread.currentThread().getId()).
                append("  ThreadName ").append(Thread.currentThread().getName()).
                append("  Situation  ");
        Log.i("TaskDispatcher",sb.toString());

    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                String simpleName = ((AppInitTask) payload).getClass().getSimpleName();
                int level = Tracer.traceLevel;
                // Paired with Tracer.Section.end() just before the return, so the section spans
                // the wait, the execution and the release of dependents.
                Tracer.Section.begin(simpleName);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(((AppInitTask) payload).getClass().getSimpleName()).
                        append(" begin run").
                        append("  Situation  ");
                Log.i("TaskDispatcher",sb2.toString());
                Process.setThreadPriority(10);
                long waitStart = System.currentTimeMillis();
                AppInitTask initTask = (AppInitTask) payload;
                // blocks until every task this one depends on has counted down
                try {
                    initTask.latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // For example, if the wait starts at 1000 and the latch opens at 1250, waitTime is
                // 250.
                long waitTime = System.currentTimeMillis() - waitStart;
                long runStart = System.currentTimeMillis();
                ((AppInitTask) payload).execute();
                logTiming(runStart,waitTime);
                ThreadCounter.finishedCount.getAndIncrement();
                if (owner != null){
                    // Looks up the tasks registered as depending on this task's class.
                    ArrayList<AppInitTask> initTaskList = ((TaskManager) owner).dependents.get(((AppInitTask) payload).getClass());
                    if (initTaskList != null && initTaskList.size() > 0){
                        for(AppInitTask task : initTaskList){
                            // Each countDown removes one pending prerequisite, so a task that
                            // depends on two others starts only after both have finished.
                            task.latch.countDown();
                        }
                    }
                    ((AppInitTask) payload).markFinished();
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append(((AppInitTask) payload).getClass().getSimpleName())
                        .append(" finish");
                Log.i("TaskDispatcher",sb3.toString());
                Tracer.Section.end();

                return;
            default:
                return;

        }
    }
}
