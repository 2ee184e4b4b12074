/*
 * Playback listener for the recorded voice on the recording screen. It ties the lin_wave_play
 * waveform and a countdown timer to the audio player's callbacks. On start it turns on auto-skip,
 * starts the waveform, and replaces the activity's timer with a new one sized from the recorded
 * duration, with Progress2 as its tick listener. Stop and completion both stop the waveform and
 * cancel the timer; only completion also returns the screen to its play UI.
 */
package app.main.ui;

import android.net.Uri;

import app.timer.CountdownTimer;

import com.alroto.ozo.libozocommon.view.LineWaveVoiceView;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.RecordVoiceOzoActivity;

import io.rong.imkit.manager.IAudioPlayListener;

public final class RecordVoicePlayListener implements IAudioPlayListener {
    public final RecordVoiceOzoActivity activity;

    public RecordVoicePlayListener(RecordVoiceOzoActivity recordVoiceOzoActivity) {
        this.activity = recordVoiceOzoActivity;
    }

    @Override
    public void onStart(Uri uri) {
        LineWaveVoiceView lineWaveVoiceView = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
        if (lineWaveVoiceView != null) {
            lineWaveVoiceView.setAutoSkip(true);
        }
        LineWaveVoiceView lineWaveVoiceView2 = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
        if (lineWaveVoiceView2 != null) {
            lineWaveVoiceView2.start();
        }
        // The 1000L factor keeps the product in long: a duration of 15 gives a timer length of
        // 15000. The new timer replaces the one stored on the activity.
        activity.timer = new CountdownTimer("", activity.duration * 1000L);
        RecordVoiceOzoActivity activity1 = activity;
        CountdownTimer countdownTimer = activity1.timer;
        if (countdownTimer != null) {
            // The Progress2 listener is attached before start() is called on the timer.
            countdownTimer.setListener(new Progress2(activity1), "");
        }
        CountdownTimer countdownTimer2 = activity.timer;
        if (countdownTimer2 != null) {
            countdownTimer2.start();
        }
    }

    @Override
    public void onStop(Uri uri) {
        LineWaveVoiceView lineWaveVoiceView = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
        if (lineWaveVoiceView != null) {
            lineWaveVoiceView.stop();
        }
        CountdownTimer countdownTimer = activity.timer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onComplete(Uri uri) {
        LineWaveVoiceView lineWaveVoiceView = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
        if (lineWaveVoiceView != null) {
            lineWaveVoiceView.stop();
        }
        CountdownTimer countdownTimer = activity.timer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Only completion restores the play UI here. The click handler's stop paths call
        // showPlayUi or resetRecordUi themselves before stopping playback.
        activity.showPlayUi();
    }
}
