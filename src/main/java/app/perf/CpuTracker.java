package app.perf;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

/**
 * The process's CPU use for the performance sampler. From API 26 /proc/stat can't be read, so
 * {@link #usage} is the share of wall time the process spent on the CPU since the last
 * {@link #sample()}; before that the sampler reads /proc itself and keeps its last totals here.
 */
public final class CpuTracker {
    public volatile double usage;
    public long lastTotalTime;
    public long lastProcessTime;
    /**
     * The first sample measures from the moment the tracker was created.
     */
    private long lastWall = SystemClock.elapsedRealtime();
    private long lastCpu = Process.getElapsedCpuTime();

    public CpuTracker(Context context) {
    }

    /** Updates {@link #usage} (a percent) from the CPU and wall time since the previous call. */
    public void sample() {
        long wall = SystemClock.elapsedRealtime();
        long cpu = Process.getElapsedCpuTime();
        // When two calls fall in the same millisecond, dividing would mean dividing by zero. In
        // that case the previous usage is kept.
        if (wall > lastWall) {
            // For example, 150 ms of CPU over 1000 ms of wall time gives 15.0. Several busy
            // threads can push this above 100.
            usage = (cpu - lastCpu) * 100.0 / (wall - lastWall);
        }
        lastWall = wall;
        lastCpu = cpu;
    }
}
