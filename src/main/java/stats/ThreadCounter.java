package stats;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the start-up tasks that have finished, with or without a task manager. */
public final class ThreadCounter {
    public static final AtomicInteger finishedCount = new AtomicInteger();

    private ThreadCounter() {
    }
}
