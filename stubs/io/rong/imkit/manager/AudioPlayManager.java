// Stand-in for the IM kit's AudioPlayManager (not served): plays one voice clip at a time with the
// platform's MediaPlayer and tells the listener when it starts, stops and finishes.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager instance = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return instance;
    }

    /**
     * The speaker argument is ignored in this stub, which plays on the player's default output;
     * the kit routes playback to the speaker or the earpiece.
     */
    public void startPlay(Context context, Uri uri, boolean speaker, IAudioPlayListener listener) {
        stopPlay();
        this.playingUri = uri;
        this.listener = listener;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnCompletionListener(done -> {
            Uri finished = playingUri;
            IAudioPlayListener l = this.listener;
            release();
            if (l != null) l.onComplete(finished);
        });
        try {
            mp.setDataSource(context, uri);
            mp.prepare();
            mp.start();
            if (listener != null) listener.onStart(uri);
        } catch (Exception e) {
            release();
            if (listener != null) listener.onStop(uri);
        }
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        startPlay(context, uri, true, listener);
    }

    public void stopPlay() {
        if (player == null) return;
        Uri stopped = playingUri;
        IAudioPlayListener l = listener;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
        }
        release();
        if (l != null) l.onStop(stopped);
    }

    private void release() {
        if (player != null) player.release();
        player = null;
        playingUri = null;
        listener = null;
    }

    public boolean isPlaying() {
        return player != null;
    }

    public Uri getPlayingUri() {
        return playingUri;
    }

    public boolean isInNormalMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || am.getMode() == AudioManager.MODE_NORMAL;
    }

    public boolean isInVOIPMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }
}
