package task

import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo
import com.alroto.ozo.module.agora.ui.activity.GroupAudioActivity

/**
 * Run on the UI thread when a member joins the group call: the member (when their info is known)
 * is added to the call's avatar list.
 */
class UserJoinedRunnable(
    private val userInfo: GroupUserInfo?,
    private val activity: GroupAudioActivity
) : Runnable {
    override fun run() {
        // Without info or without an adapter nothing is done.
        val info = userInfo ?: return
        val adapter = activity.groupAdapter ?: return
        // A member already listed under the same uid is not added again, so repeated joins show
        // one avatar.
        if (adapter.data.none { it is GroupUserInfo && it.uid == info.uid }) {
            adapter.addData(info)
        }
    }
}
