/*
 * Stops the profile-voice recording through its manager when audio focus is lost, whether for good
 * or for a while; any other change, such as a gain or a loss that allows ducking, leaves the
 * recording running.
 */
package app.record;

import android.media.AudioManager;

import com.alroto.ozo.module.main.util.OzoProfileVoiceRecordManager;

/**
 * Ends the profile-voice recording when another app takes the audio focus.
 */
public final class RecordFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final OzoProfileVoiceRecordManager manager;

    public RecordFocusListener(OzoProfileVoiceRecordManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            manager.stopRecord();
        }
    }
}
