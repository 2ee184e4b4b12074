// Stand-in for the IM kit's AudioRecordManager (not served): records a voice clip with the
// platform's MediaRecorder while hold-to-talk is held (up to the longest clip), and hands the
// finished recording, with its length in seconds, to the app's hook that sends it instead of the
// kit.
package io.rong.imkit.manager;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import io.rong.imlib.model.Conversation;

import java.io.File;

public class AudioRecordManager {
    public interface VoiceSendIntercept {
        void sendInstead(Uri uri, int duration);
        boolean isIntercept();
    }

    private static final AudioRecordManager instance = new AudioRecordManager();
    private int maxVoiceDuration = 60;
    private VoiceSendIntercept sendIntercept;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable atLongest = this::stopRecord;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public static AudioRecordManager getInstance() {
        return instance;
    }

    public int getMaxVoiceDuration() { return maxVoiceDuration; }
    public void setMaxVoiceDuration(int seconds) { maxVoiceDuration = seconds; }
    public VoiceSendIntercept getSendIntercept() { return sendIntercept; }
    public void setSendIntercept(VoiceSendIntercept intercept) { sendIntercept = intercept; }

    /** Starts recording into the app's cache (voice/), to be stopped at the longest clip. */
    public void startRecord(View rootView, Conversation.ConversationType type, String targetId) {
        destroyRecord();
        File dir = new File(rootView.getContext().getCacheDir(), "voice");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".aac");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            return;
        }
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(atLongest, maxVoiceDuration * 1000L);
    }

    /** Ends the recording and hands it to the app's hook; a clip shorter than a second is dropped. */
    public void stopRecord() {
        if (recorder == null) return;
        long millis = SystemClock.elapsedRealtime() - startTime;
        release();
        if (millis < 1000) {
            file.delete();
            return;
        }
        VoiceSendIntercept hook = sendIntercept;
        // Without an intercepting hook, this stub sends nothing and keeps the file; the kit sends
        // the clip as a voice message itself.
        if (hook != null && hook.isIntercept()) hook.sendInstead(Uri.fromFile(file), (int) Math.min(maxVoiceDuration, millis / 1000));
    }

    /** Ends the recording and throws it away. */
    public void destroyRecord() {
        if (recorder == null) return;
        release();
        file.delete();
    }

    private void release() {
        handler.removeCallbacks(atLongest);
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        recorder.release();
        recorder = null;
    }
}
