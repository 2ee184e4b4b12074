package task;

import android.os.MessageQueue;

import java.util.LinkedList;

/**
 * Start-up tasks that wait for the main thread to go idle: each idle moment runs the next one,
 * and the handler stays installed until the queue is empty.
 */
public final class IdleTaskQueue {
    public final LinkedList<app.startup.AppInitTask> tasks = new LinkedList<>();

    public final MessageQueue.IdleHandler idleHandler = () -> {
        // poll gives null on an empty queue, which runs nothing.
        app.startup.AppInitTask task = tasks.poll();
        if (task != null) {
            task.run();
        }
        // True keeps the handler installed; false removes it once the last task has run.
        return !tasks.isEmpty();
    };
}
