/*
 * Drives the voice icon of an AddCommentActivity from audio playback callbacks. On start it swaps
 * the icon to the supplied animation and starts it, and on completion or stop it puts back the
 * static voice image. The activity's voiceIcon is read on every callback, so a null icon just
 * skips that update.
 */
package app.main.ui;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.AddCommentActivity;

import io.rong.imkit.manager.IAudioPlayListener;

public final class AddCommentAudioListener implements IAudioPlayListener {
    public final AddCommentActivity activity;
    /**
     * Shown and started by onStart; this listener never calls stop on it.
     */
    public final AnimationDrawable animationDrawable;

    public AddCommentAudioListener(AddCommentActivity addCommentActivity, AnimationDrawable animationDrawable) {
        this.activity = addCommentActivity;
        this.animationDrawable = animationDrawable;
    }

    @Override
    public void onComplete(Uri uri) {
        // The animation drawable is not stopped here; the icon simply stops showing it once the
        // static image is set.
        AppCompatImageView appCompatImageView = this.activity.voiceIcon;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.greet_ic_voice_normal));
        }
    }

    @Override
    public void onStart(Uri uri) {
        AppCompatImageView appCompatImageView = this.activity.voiceIcon;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.animationDrawable);
        }
        // With a null animation the call above clears the icon's image and nothing is started.
        AnimationDrawable animationDrawable = this.animationDrawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    @Override
    public void onStop(Uri uri) {
        AppCompatImageView appCompatImageView = this.activity.voiceIcon;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.greet_ic_voice_normal));
        }
    }
}
