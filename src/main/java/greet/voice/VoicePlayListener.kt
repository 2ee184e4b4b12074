/*
 * Swaps the fragment's voice icon between an animated drawable, started when playback begins, and
 * the still normal icon, set back when playback completes or stops.
 */
package greet.voice

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import com.jalrivio.module.greet.R
import com.jalrivio.module.greet.addvoice.AddVoiceFragment
import io.rong.imkit.manager.IAudioPlayListener

class VoicePlayListener(private val fragment: AddVoiceFragment):IAudioPlayListener{
    override fun onStart(uri: Uri?) {
        // The cast throws if the fragment has no context.
        val drawable = fragment.context?.resources?.getDrawable(R.drawable.greet_voice_add) as AnimationDrawable
        fragment.voiceIcon?.setImageDrawable(drawable)
        drawable.start()
    }
    override fun onComplete(uri: Uri?) {
        fragment.voiceIcon?.setImageResource(R.mipmap.greet_ic_voice_normal)
    }

    override fun onStop(uri: Uri?) {
        fragment.voiceIcon?.setImageResource(R.mipmap.greet_ic_voice_normal)
    }

}
