package xe

import android.view.View
import com.alroto.live.module.authen.IdAuthenticationActivity
import com.alroto.live.module.authen.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import mi.AliveDetector

/**
 * Clicks of the real person check: 0, back; 1, start or try again: the camera page comes back and
 * a new check starts; 2, done after a passed check.
 */
class IdAuthenClickListener(private val activity: IdAuthenticationActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 or 1 finishes the activity.
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                view.visibility = View.GONE
                // The ?. skips a view the layout lacks instead of throwing.
                activity.findViewById<View>(R.id.cameraFrameLayout)?.visibility = View.VISIBLE
                activity.findViewById<View>(R.id.iv_waiting_fail)?.visibility = View.GONE
                AliveDetector.getInstance().startDetect()
            }
            else -> activity.finish()
        }
        // Reported for every kind, after its action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
