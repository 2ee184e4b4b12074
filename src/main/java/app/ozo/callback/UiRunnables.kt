package app.ozo.callback

import app.util.ToastUtils
import com.alroto.live.module.authen.R

/** Work for the UI thread that needs no screen of its own. */
object UiRunnables {
    /** The liveness engine could not start: the user is told the check failed. */
    @JvmField
    val initFailed = Runnable { ToastUtils.showResourceText(R.string.real_person_veri_fail) }
}
