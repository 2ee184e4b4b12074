package voice;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

import com.alroto.ozo.module.main.fragment.OzoEditorFragment;

import io.rong.imkit.manager.IAudioPlayListener;

/**
 * Follows the profile editor's voice clip: when playback stops or ends, the play animation stops on
 * its first frame and the editor's playing toggle goes back to off.
 */
public final class VoicePlayListener implements IAudioPlayListener {
    public final AnimationDrawable animationDrawable;
    public final OzoEditorFragment fragment;

    public VoicePlayListener(AnimationDrawable animationDrawable, OzoEditorFragment fragment) {
        this.animationDrawable = animationDrawable;
        this.fragment = fragment;
    }

    @Override
    public void onStart(Uri uri) {
    }

    @Override
    public void onStop(Uri uri) {
        reset();
    }

    @Override
    public void onComplete(Uri uri) {
        reset();
    }

    /**
     * Both stop and complete land here, so the animation and the flag reset the same way either
     * way.
     */
    private void reset() {
        animationDrawable.stop();
        // stop alone leaves whatever frame was showing, so frame 0 puts the icon back to its rest
        // frame.
        animationDrawable.selectDrawable(0);
        fragment.isPlaying = false;
    }
}
