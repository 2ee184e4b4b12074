package app.anchor.chat;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import io.rong.imkit.manager.IAudioPlayListener;

/**
 * A voice comment of the anchor chat list while it plays: its icon shows the playing animation,
 * which stops on its first frame when the clip stops or ends.
 */
public final class AudioPlayCallback implements IAudioPlayListener {
    public final AppCompatImageView voiceView;
    public final AnimationDrawable animation;
    public final AnchorChatAdapter adapter;

    public AudioPlayCallback(AppCompatImageView voiceView, AnimationDrawable animation, AnchorChatAdapter adapter) {
        this.voiceView = voiceView;
        this.animation = animation;
        this.adapter = adapter;
    }

    @Override
    public void onStart(Uri uri) {
        // Set as the image first, so the frames that start runs are the ones on screen.
        voiceView.setImageDrawable(animation);
        animation.start();
    }

    @Override
    public void onStop(Uri uri) {
        stopAnimation();
    }

    @Override
    public void onComplete(Uri uri) {
        stopAnimation();
    }

    private void stopAnimation() {
        animation.stop();
        // stop leaves the current frame showing. Selecting frame 0 returns the icon to its resting
        // look.
        animation.selectDrawable(0);
    }
}
