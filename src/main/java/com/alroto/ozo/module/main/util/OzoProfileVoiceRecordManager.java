package com.alroto.ozo.module.main.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alroto.ozo.libozocommon.view.LineWaveVoiceView;

import java.io.File;
import java.util.Locale;

/**
 * Records the profile voice of the record-voice screen: state 1 starts a recording into the app's
 * cache folder (AAC in an MP4 file) and shows the elapsed time on waveView; stopRecord ends it and
 * reports its length in whole seconds and its file to the callback; discardRecord throws the take
 * away. One manager is shared (Holder.INSTANCE); the screen sets context, audioManager,
 * focusListener and waveView before it starts a recording.
 */
public final class OzoProfileVoiceRecordManager {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;

    public interface RecordCallback {
        void start();

        void onComplete(int duration, Uri uri);

        void onFinish();

        void cancel();
    }

    /**
     * Holder is initialised on first use, and the JVM makes that initialisation thread-safe.
     */
    public static final class Holder {
        public static final OzoProfileVoiceRecordManager INSTANCE = new OzoProfileVoiceRecordManager();
    }

    public static OzoProfileVoiceRecordManager getManager() {
        return Holder.INSTANCE;
    }

    public Context context;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public LineWaveVoiceView waveView;

    private RecordCallback callback;
    private MediaRecorder recorder;
    private File recordFile;
    private long startedAt;
    private int state = STATE_IDLE;
    /**
     * Runs the timer on the main thread, since it updates waveView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick still queued after a stop ends the loop here.
            if (state != STATE_RECORDING) {
                return;
            }
            // Example: 75 seconds shows as " 01:15 ".
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            if (waveView != null) {
                waveView.setText(String.format(Locale.US, " %02d:%02d ", seconds / 60, seconds % 60));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    /**
     * Any value other than STATE_RECORDING stops the recording.
     */
    public void updateState(int newState) {
        if (newState == STATE_RECORDING) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    private void startRecord() {
        // A second start while recording is ignored; without a context nothing starts.
        if (state == STATE_RECORDING || context == null) {
            return;
        }
        if (audioManager != null && focusListener != null) {
            // A transient gain lets other audio pause while recording and resume afterwards.
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // The time in the name keeps one take from overwriting another.
        recordFile = new File(context.getCacheDir(), "profile_voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, file, prepare, start; any other
        // order throws IllegalStateException.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On failure the recorder and focus are freed, state stays idle and the callback gets
            // cancel.
            releaseRecorder();
            abandonFocus();
            recordFile = null;
            if (callback != null) {
                callback.cancel();
            }
            return;
        }
        // The state changes only after start succeeded.
        state = STATE_RECORDING;
        startedAt = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.start();
        }
        // The first tick runs at once, so 00:00 shows immediately.
        handler.post(tick);
    }

    /** Ends the recording and reports it; does nothing when nothing is being recorded. */
    public void stopRecord() {
        if (state != STATE_RECORDING) {
            return;
        }
        // Set before stopping, so the timer loop ends and a repeated stop returns early.
        state = STATE_IDLE;
        handler.removeCallbacks(tick);
        // Whole seconds, rounded down. Example: 2.9 s gives 2.
        int duration = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
        boolean saved = true;
        try {
            // stop throws RuntimeException when no valid audio was recorded yet, for instance
            // right after the start; the take is then reported as cancelled.
            recorder.stop();
        } catch (RuntimeException e) {
            saved = false;
        }
        releaseRecorder();
        abandonFocus();
        if (waveView != null) {
            waveView.stop();
        }
        // onFinish follows either onComplete or cancel.
        if (callback != null) {
            if (saved && recordFile != null) {
                callback.onComplete(duration, Uri.fromFile(recordFile));
            } else {
                callback.cancel();
            }
            callback.onFinish();
        }
    }

    /** Stops any recording and deletes the take. */
    public void discardRecord() {
        // Also runs when idle; the last stopped take is still deleted.
        if (state == STATE_RECORDING) {
            state = STATE_IDLE;
            handler.removeCallbacks(tick);
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // A recording too short to hold data cannot be stopped cleanly; it is deleted anyway.
            }
            releaseRecorder();
            abandonFocus();
        }
        // stopRecord keeps the file, whose Uri the callback received, until a discard deletes it.
        if (recordFile != null) {
            recordFile.delete();
            recordFile = null;
        }
        if (waveView != null) {
            waveView.stop();
        }
        // cancel is reported even when nothing was recording.
        if (callback != null) {
            callback.cancel();
        }
    }

    /** Back to idle for a new take: a recording in progress and the last take are dropped. */
    public void reset() {
        discardRecord();
    }

    /** Called when the screen goes away: ends everything and forgets the screen's objects. */
    public void release() {
        discardRecord();
        // Drops the screen's objects so the shared manager does not keep them alive.
        callback = null;
        waveView = null;
        focusListener = null;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void abandonFocus() {
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }
}
