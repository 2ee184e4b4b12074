package com.jalrivio.module.greet;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice clip while the user holds the record button (greetings and voice comments):
 * state 1 starts a recording into the cache folder, state 5 ends it; a clip shorter than a second
 * is dropped, one that reaches maxDuration seconds ends by itself. The listener is told each step.
 */
public class VoiceRecordManager {

    /** The one manager the screens share. */
    public static final class Holder {
        public static final VoiceRecordManager INSTANCE = new VoiceRecordManager();
        public static final VoiceRecordManager instance = INSTANCE;
    }

    /**
     * The same object as Holder.INSTANCE and Holder.instance.
     */
    public static final VoiceRecordManager instance = Holder.INSTANCE;

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_FINISH = 5;

    /** What the recording screen shows for each step. */
    public interface RecordStateListener {
        void reset();

        void start();

        void cancel();

        void onFinished(int duration, Uri uri);
    }

    /** The longest clip, in seconds. */
    public int maxDuration = 60;
    public RecordStateListener listener;
    public final Handler eventHandler = new Handler(Looper.getMainLooper());

    private View rootView;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private int state = STATE_IDLE;
    /**
     * Posted maxDuration seconds after a start, so a clip that runs that long ends like a normal
     * finish.
     */
    private final Runnable maxDurationReached = () -> changeState(STATE_FINISH);

    /** Binds the recorder to the window that shows it: the clip goes to its context's cache. */
    public void init(View rootView) {
        // Kept until release() clears it. start() refuses to record while it is null, so init must
        // be called again after every release.
        this.rootView = rootView;
    }

    public void changeState(int newState) {
        if (newState == STATE_RECORDING) {
            // A second start while recording is ignored. A failed start leaves the state idle and
            // tells the listener nothing.
            if (state != STATE_RECORDING && start()) {
                state = STATE_RECORDING;
                if (listener != null) {
                    listener.start();
                }
            }
        } else if (newState == STATE_FINISH) {
            // Finishing when not recording does nothing.
            if (state == STATE_RECORDING) {
                finish();
            }
        } else {
            // Any other state drops a recording under way, clears rootView and resets the screen.
            release();
            notifyListener();
        }
    }

    private boolean start() {
        if (rootView == null) {
            return false;
        }
        // One file per recording, named by the start time in milliseconds.
        file = new File(rootView.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Releases the half-set-up recorder before the partly written file is deleted.
            stopRecorder();
            file.delete();
            file = null;
            return false;
        }
        // The clock starts only after the recorder has started. elapsedRealtime is not changed by
        // wall-clock adjustments.
        startTime = SystemClock.elapsedRealtime();
        rootView.setKeepScreenOn(true);
        // The default 60 s gives a delay of 60000 ms.
        eventHandler.postDelayed(maxDurationReached, maxDuration * 1000L);
        return true;
    }

    private void finish() {
        // Whole seconds, rounded down: 0.9 s gives 0 and is dropped, and 12.7 s gives 12.
        int duration = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        stopRecorder();
        // The state is idle before the listener runs, so the listener can start a new recording.
        state = STATE_IDLE;
        if (duration < 1) {
            if (file != null) {
                file.delete();
            }
            file = null;
            if (listener != null) {
                listener.cancel();
            }
        } else if (listener != null) {
            // The timed stop can run late, so the reported length is capped at maxDuration. The
            // cache file is kept for the listener.
            listener.onFinished(Math.min(duration, maxDuration), Uri.fromFile(file));
        }
    }

    private void stopRecorder() {
        // Removed first, so a pending timeout cannot finish a recording that is already stopping.
        eventHandler.removeCallbacks(maxDurationReached);
        if (rootView != null) {
            rootView.setKeepScreenOn(false);
        }
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any audio came in: the clip is dropped by the caller
            }
            recorder.release();
            recorder = null;
        }
    }

    /** Ends a recording under way and drops it; the finished clip stays. */
    public void release() {
        if (state == STATE_RECORDING) {
            stopRecorder();
            if (file != null) {
                file.delete();
            }
            file = null;
        }
        state = STATE_IDLE;
        rootView = null;
    }

    /** Tells the screen to show the recorder as new. */
    public void notifyListener() {
        if (listener != null) {
            listener.reset();
        }
    }
}
