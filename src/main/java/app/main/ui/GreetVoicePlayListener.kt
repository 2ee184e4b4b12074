package app.main.ui

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.EditCommentActivity
import io.rong.imkit.manager.IAudioPlayListener

/**
 * The edit-comment screen's voice icon while its clip plays: the animated drawable from the start,
 * the static icon again when the clip stops or ends (as AddCommentAudioListener does for the add
 * screen).
 */
class GreetVoicePlayListener(
    private val activity: EditCommentActivity,
    private val drawable: AnimationDrawable
) : IAudioPlayListener {

    override fun onStart(uri: Uri?) {
        activity.voiceImageView?.setImageDrawable(drawable)
        // The drawable is started even when voiceImageView is null. In that case nothing on screen
        // shows the animation.
        drawable.start()
    }

    override fun onStop(uri: Uri?) {
        // Stop and completion restore the same static icon, so a clip cut short ends up looking
        // like one that played out.
        activity.voiceImageView?.setImageResource(R.mipmap.greet_ic_voice_normal)
    }

    override fun onComplete(uri: Uri?) {
        activity.voiceImageView?.setImageResource(R.mipmap.greet_ic_voice_normal)
    }
}
