package xe

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.authen.IdAuthenticationActivity
import com.alroto.live.module.authen.R

/**
 * UI steps of the real person check, run on the UI thread: 1, the preview is ready: the camera
 * replaces the start page; 2, the engine started: the first action's tip is shown.
 */
class IdAuthenUiTask(private val activity: IdAuthenticationActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Every kind but 1 sets the tip, so 2 and any other value act alike.
        when (kind) {
            1 -> {
                // The start and waiting pages are both hidden, whichever one was showing.
                activity.findViewById<View>(R.id.lin_start)?.visibility = View.GONE
                activity.findViewById<View>(R.id.lin_wating)?.visibility = View.GONE
                activity.findViewById<View>(R.id.lin_centenr)?.visibility = View.VISIBLE
            }
            else -> activity.findViewById<AppCompatTextView>(R.id.tv_tip)?.setText(R.string.tip_straight_ahead)
        }
    }
}
