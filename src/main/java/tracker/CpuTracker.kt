package tracker

import android.content.Context
import android.media.AudioManager
import com.alroto.ozo.libozocommon.base.OzoBaseApplication

/**
 * The task that the chat posts on the main thread once a voice message has played to its end:
 * the audio routing that playback may have left behind goes back to normal mode (a call in
 * progress keeps its communication mode).
 */
object CpuTracker {
    @JvmField
    val playCompleteTask = Runnable {
        // A missing or other service makes the task do nothing.
        val audio = OzoBaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Normal and communication modes are left alone; any other mode is set back to normal.
        if (audio != null && audio.mode != AudioManager.MODE_NORMAL && audio.mode != AudioManager.MODE_IN_COMMUNICATION) {
            audio.mode = AudioManager.MODE_NORMAL
        }
    }
}
