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
import java.io.IOException;
import java.util.Locale;

/**
 * Records the profile's voice introduction: state 1 takes the audio focus and starts recording
 * into the cache folder, with the elapsed time on the wave view; stopRecord hands the clip and
 * its length in seconds to the callback; discardRecord and reset drop it.
 */
public class OzoProfileVoiceRecordManager {

    /** The one manager the screens share. */
    public static final class Holder {
        public static final OzoProfileVoiceRecordManager INSTANCE = new OzoProfileVoiceRecordManager();
    }

    public static OzoProfileVoiceRecordManager getManager() {
        return Holder.INSTANCE;
    }

    /** What the recording screen is told. */
    public interface RecordCallback {
        void start();

        void onComplete(int duration, Uri uri);

        void onFinish();

        void cancel();
    }

    public LineWaveVoiceView waveView;
    public Context context;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;

    private RecordCallback callback;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            if (waveView != null) {
                waveView.setText(String.format(Locale.US, " %02d:%02d ", seconds / 60, seconds % 60));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /** 1 starts a recording; any other state ends one under way and keeps it. */
    public void updateState(int state) {
        if (state == 1) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    private void startRecord() {
        if (recorder != null || context == null) {
            return;
        }
        deleteFile();
        if (audioManager != null && focusListener != null) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        file = new File(context.getCacheDir(), "profile_voice_" + System.currentTimeMillis() + ".aac");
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
            stopRecorder();
            deleteFile();
            if (callback != null) {
                callback.cancel();
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.post(tick);
        if (callback != null) {
            callback.start();
        }
    }

    /** Ends the recording and hands the clip on. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        int duration = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        stopRecorder();
        if (callback != null) {
            callback.onComplete(duration, file != null ? Uri.fromFile(file) : null);
            callback.onFinish();
        }
    }

    /** Drops the clip, recorded or under way. */
    public void discardRecord() {
        stopRecorder();
        deleteFile();
        if (callback != null) {
            callback.cancel();
        }
    }

    /** Back to no clip, ready for a new recording. */
    public void reset() {
        stopRecorder();
        deleteFile();
    }

    /** The screen is gone: nothing is kept from it. */
    public void release() {
        reset();
        callback = null;
        waveView = null;
        focusListener = null;
        audioManager = null;
        context = null;
    }

    private void stopRecorder() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any audio came in
            }
            recorder.release();
            recorder = null;
        }
        if (waveView != null) {
            waveView.stopWave();
        }
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    private void deleteFile() {
        if (file != null) {
            file.delete();
            file = null;
        }
    }
}
