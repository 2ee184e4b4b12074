/*
 * Countdown listener that drives the playback waveform on the voice recording screen. Each tick
 * writes the remaining count into the waveform's text as two-digit minutes and seconds, and
 * finishing stops the waveform.
 */
package app.main.ui;

import app.timer.CountdownTimer;
import app.util.ConcatUtils;

import com.alroto.ozo.libozocommon.view.LineWaveVoiceView;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.RecordVoiceOzoActivity;

public final class Progress2 implements CountdownTimer.TickListener {
    public final RecordVoiceOzoActivity activity;

    @Override
    public void onFinish(String str, String str2) {
        LineWaveVoiceView lineWaveVoiceView = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
        if (lineWaveVoiceView != null) {
            lineWaveVoiceView.stop();
        }
    }

    public Progress2(RecordVoiceOzoActivity recordVoiceOzoActivity) {
        this.activity = recordVoiceOzoActivity;
    }

    @Override
    public void onTick(long j, String str, String str2) {
        LineWaveVoiceView lineWaveVoiceView = (LineWaveVoiceView) activity.findViewCached(R.id.lin_wave_play);
        if (lineWaveVoiceView != null) {
            long j2 = 60;
            // Splits j by 60 into zero-padded fields: j = 125 shows 02:05. Minutes wrap at 60, so
            // j = 3725 (62 minutes, 5 seconds) also shows 02:05.
            long j3 = (j / j2) % j2;
            long j4 = j % j2;
            lineWaveVoiceView.setText((j3 < 10 ? ConcatUtils.concatCharLong('0', j3) : String.valueOf(j3)) + ':' + (j4 < 10 ? ConcatUtils.concatCharLong('0', j4) : String.valueOf(j4)));
        }
    }
}
