/*
 * Takes one snapshot of the process's performance and appends it as a CSV line to the monitor's
 * log. On API 26 and later, CPU usage comes from the shared CpuTracker's own sample; on older
 * releases it is a delta of /proc jiffies against totals the tracker kept from the previous run.
 * Memory comes from MemoryParser on API 27 and later, or from private page counts read by
 * reflection before that. Frame counters are averaged and reset under the FrameCounter's lock, and
 * the line, with the shared extra text, goes to monitor.writeLog.
 */
package app.perf;

import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import frames.FrameCounter;

/**
 * Sampler that collects current performance metrics (CPU, memory, FPS, render time)
 * and writes a CSV log line to the monitor's output stream.
 */
public class MetricsSampler implements Runnable {
    /**
     * Supplies the CPU tracker, memory service, frame counters, fps, render time and timestamp,
     * and receives the finished line. run also stores cpuUsage and memoryMb back into it.
     */
    public final PerfMonitor monitor;
    /**
     * Appended unchanged after the fixed columns of every line; when it is null, the line ends at
     * the trailing comma.
     */
    public final StringBuilder mExtra;

    public MetricsSampler(PerfMonitor parent, StringBuilder parentStringBuilder) {
        monitor = parent;
        mExtra = parentStringBuilder;
    }

    @Override
    public void run() {
        CpuTracker cpuTracker = monitor.cpuTracker;
        Objects.requireNonNull(cpuTracker);
        double cpuUsage;
        // From API 26 the tracker measures and keeps the usage itself; on older releases the else
        // branch works it out here from /proc.
        if (Build.VERSION.SDK_INT >= 26) {
            cpuTracker.sample();
            cpuUsage = cpuTracker.usage;
        } else {
            // Total CPU jiffies from the first line of /proc/stat
            long totalTime = 0L;
            try {
                RandomAccessFile file = new RandomAccessFile("/proc/stat", "r");
                String line = file.readLine();
                file.close();
                // The first line of /proc/stat has two spaces after its label, so splitting on one
                // space leaves an empty token at index 1 and the first counter at index 2.
                String[] parts = line.split(" ");
                try {
                    totalTime = Long.parseLong(parts[2]) + Long.parseLong(parts[3]) + Long.parseLong(parts[4])
                            + Long.parseLong(parts[6]) + Long.parseLong(parts[5]) + Long.parseLong(parts[7])
                            + Long.parseLong(parts[8]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // CPU jiffies spent by this process (utime, stime, cutime, cstime)
            long processTime = 0L;
            try {
                int pid = Process.myPid();
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/"
                        + pid + "/stat")), 1000);
                String line = reader.readLine();
                reader.close();
                String[] parts = line.split(" ");
                try {
                    processTime = Long.parseLong(parts[13]) + Long.parseLong(parts[14]) + Long.parseLong(parts[15])
                            + Long.parseLong(parts[16]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Share of CPU time used by this process since the previous sample
            long elapsed;
            // Usage is the process's share of all CPU jiffies between two samples. With totals
            // 9800 then 10000 and process times 500 then 550, it is 50 / 200 * 100 = 25.0. A
            // failed /proc/stat read leaves totalTime at 0, and an unchanged total would divide by
            // zero; both cases report 0.
            if (totalTime != 0L && (elapsed = totalTime - cpuTracker.lastTotalTime) != 0L) {
                cpuUsage = (processTime - cpuTracker.lastProcessTime) * 1.0 / elapsed * 100.0;
            } else {
                cpuUsage = 0.0;
            }
            // These are stored even when usage was reported as 0, so the next run measures from
            // this sample.
            cpuTracker.lastProcessTime = processTime;
            cpuTracker.lastTotalTime = totalTime;
            // A process time lower than the stored one gives a negative share, which is reported
            // as 0.
            if (cpuUsage < 0.0) {
                cpuUsage = 0.0;
            }
        }
        monitor.cpuUsage = cpuUsage;

        // Only one pid is requested, so both branches read only element 0 of the result.
        Debug.MemoryInfo[] memInfos = monitor.activityManager.getProcessMemoryInfo(new int[]{Process.myPid()});
        double memoryMb;
        try {
            if (Build.VERSION.SDK_INT >= 27) {
                //android 8.1, API 27
                memoryMb = MemoryParser.totalPssMb(memInfos);
            } else {
                // Older releases: add up private clean/dirty pages from the hidden otherStats table
                Debug.MemoryInfo memInfo = memInfos[0];
                // The hidden int array is addressed as k * NUM_CATEGORIES plus a column offset;
                // both the stride and the offsets are read from the object at runtime rather than
                // fixed.
                Field otherStats = memInfo.getClass().getDeclaredField("otherStats");
                otherStats.setAccessible(true);
                int[] values = (int[]) otherStats.get(memInfo);
                // If any of these fields is absent, getDeclaredField throws and the catch below
                // reports 0 MB.
                final int NUM_CATEGORIES = memInfo.getClass().getDeclaredField("NUM_CATEGORIES").getInt(memInfo);
                final int PRIVATE_CLEAN = memInfo.getClass().getDeclaredField("offsetPrivateClean").getInt(memInfo);
                final int PRIVATE_DIRTY = memInfo.getClass().getDeclaredField("offsetPrivateDirty").getInt(memInfo);

                // Each total adds the private clean and private dirty entries of several groups;
                // the Java and native totals also add the public private-dirty fields.
                final int HEAP_JAVA = memInfo.dalvikPrivateDirty + values[NUM_CATEGORIES * 12 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 12 + PRIVATE_DIRTY];
                final int HEAP_NATIVE = memInfo.nativePrivateDirty + values[NUM_CATEGORIES * 6 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 6 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 7 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 7 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 8 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 8 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 9 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 9 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 10 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 10 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 11 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 11 + PRIVATE_DIRTY];
                // Only the dirty column is taken for this group, unlike the groups summed
                // elsewhere.
                final int HEAP_GL = values[NUM_CATEGORIES + PRIVATE_DIRTY];
                final int HEAP_GRAPHICS_PRIVATE_OTHER = values[NUM_CATEGORIES * 4 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 4 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 14 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 14 + PRIVATE_DIRTY]
                        + values[NUM_CATEGORIES * 15 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 15 + PRIVATE_DIRTY];
                final int HEAP_DALVIK_PRIVATE_OTHER =
                        values[NUM_CATEGORIES * 0 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 0 + PRIVATE_DIRTY]
                                + values[NUM_CATEGORIES * 2 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 2 + PRIVATE_DIRTY]
                                + values[NUM_CATEGORIES * 3 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 3 + PRIVATE_DIRTY]
                                + values[NUM_CATEGORIES * 5 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 5 + PRIVATE_DIRTY]
                                + values[NUM_CATEGORIES * 13 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 13 + PRIVATE_DIRTY]
                                + values[NUM_CATEGORIES * 16 + PRIVATE_CLEAN] + values[NUM_CATEGORIES * 16 + PRIVATE_DIRTY];

                // Divided by 1024 for megabytes, as in MemoryParser: a sum of 153600 gives 150.0.
                memoryMb = (HEAP_JAVA + HEAP_NATIVE + HEAP_DALVIK_PRIVATE_OTHER
                        + HEAP_GL + HEAP_GRAPHICS_PRIVATE_OTHER) / 1024.0;
            }
        } catch (Exception e) {
            // Any reflection, indexing or parse failure in either branch falls back to 0, so the
            // line is still written.
            e.printStackTrace();
            memoryMb = 0;
        }

        monitor.memoryMb = memoryMb;
        // These use Locale.US so the decimal separator is always a point and never adds
        // comma-separated fields to the CSV line.
        String cpuText = String.format(Locale.US,"%.2f", monitor.cpuUsage);
        String memoryText = String.format(Locale.US,"%.2f", monitor.memoryMb);


        StringBuilder log = new StringBuilder();
        // The time column uses the default locale, unlike the numeric columns, and puts a colon
        // before the milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());

        int dw, dh, dropped = 0, slow = 0, veryslow = 0;
        FrameCounter frameStats = monitor.frameStats;
        // Reading and resetting under one lock means a frame counted by another thread holding the
        // same lock lands either in this line or the next.
        synchronized (frameStats) {
            dw = frameStats.width;
            dh = frameStats.height;
            // Each column is a per-sample average using integer division, so 7 dropped frames over
            // 2 samples logs 3. With no samples, all three stay 0 instead of dividing by zero.
            if (frameStats.sampleCount > 0) {
                dropped = frameStats.droppedFrames / frameStats.sampleCount;
                slow = frameStats.slowFrames / frameStats.sampleCount;
                veryslow = frameStats.verySlowFrames / frameStats.sampleCount;
            }
            //reset all
            frameStats.sampleCount = 0;
            frameStats.droppedFrames = 0;
            frameStats.slowFrames = 0;
            frameStats.verySlowFrames = 0;
        }
        // The column order matches the header written in PerfMonitor.initHeader. The line ends in
        // a comma so that mExtra forms the last columns.
        log.append(sdf.format(new Date(monitor.timestamp)))
                .append(",")
                .append(String.format(Locale.US, "%.2f", monitor.fps))
                .append(",")
                .append(String.format(Locale.US, "%.2f", monitor.renderTime))
                .append(",")
                .append(cpuText)
                .append(",")
                .append(memoryText)
                .append(",")
                .append(dw)
                .append("x")
                .append(dh)
                .append(",")
                .append(dropped)
                .append(",")
                .append(slow)
                .append(",")
                .append(veryslow)
                .append(",")
        ;

        // This debug output uses the default locale, so its decimals may use a comma; it is not
        // part of the CSV.
        if (PerfMonitor.sampleMode == 0) {
            Log.d("c", new StringBuilder()
                    .append("Fps:")
                    .append(String.format(Locale.getDefault(), "%.2f", monitor.fps))
                    .append("    Render Time:")
                    .append(String.format(Locale.getDefault(), "%.2f", monitor.renderTime)).toString());
        }

        if (mExtra != null) {
            log.append(mExtra);
        }
        log.append("\n");
        // writeLog writes and flushes the line, and does nothing if the log file was never opened.
        monitor.writeLog(log);
    }
}
