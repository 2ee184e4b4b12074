package app.perf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import frames.FrameCounter;

/**
 * Collects/record FPS, Render Time, Memory, CPU information
 */
public class PerfMonitor {
    // sampler
    public static final int sampleMode = 0;
    /**
     * Logging stays off until a writer is assigned; writeLog does nothing while this is null.
     */
    public OutputStreamWriter writer;

    public int frames;
    public volatile double fps;
    public volatile double cpuUsage;
    public volatile long timestamp;
    public volatile double memoryMb;
    public volatile double renderTime;

    public FrameCounter frameStats = new FrameCounter();
    /** The call engine's event handler with the remote video's stats, handed over by the call screen. */
    public app.rtc.FrameCounter frameCounter;
    public ActivityManager activityManager;
    public CpuTracker cpuTracker;
    public Handler handler;


    public long startTime;

    public PerfMonitor(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        cpuTracker = new CpuTracker(context);
        // Background-priority thread whose looper backs the handler, keeping sampling off the
        // caller's thread.
        HandlerThread ht = new HandlerThread("c", Process.THREAD_PRIORITY_BACKGROUND);
        ht.start();
        handler = new Handler(ht.getLooper());

    }

    /**
     * Opens the CSV log at path (appending), writes the column header followed by the call's
     * settings in extra, and from then on samples once a second; each line ends with extra too.
     */
    public final void initHeader(String path, StringBuilder extra) {
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            writer = new OutputStreamWriter(new FileOutputStream(file, true));
        } catch (IOException e) {
            Log.e("c", "initHeader: ", e);
            return;
        }
        writeLog(new StringBuilder("time,fps,render time,cpu,memory,size,dropped,slow,very slow,").append(extra).append("\n"));
        startTime = System.currentTimeMillis();
        MetricsSampler sampler = new MetricsSampler(this, extra);
        handler.post(new Runnable() {
            @Override
            public void run() {
                timestamp = System.currentTimeMillis();
                sampler.run();
                handler.postDelayed(this, 1000);
            }
        });
    }

    public final void writeLog(StringBuilder log) {
        // The field is copied to a local before the null check so the write goes to the writer
        // that was checked.
        OutputStreamWriter writer = this.writer;
        if (writer == null) return;
        try {
            writer.write(log.toString());
            this.writer.flush();
        } catch (IOException e) {
            // A failed write only logs the error; the sample line is dropped.
            Log.e("c", "flush: ", e);
        }
    }

}
