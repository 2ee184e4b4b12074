/*
 * Passes LiveData values to a GroupAudioActivity, and the branch given at construction decides how
 * onChanged reads each value, so each source needs its own observer instance. A token refresh
 * stores the new token on the activity and gives it to the shared RTC engine. A hang-up IM event
 * closes the page only when both the channel and the video ids match. A member query feeds both
 * RongIM's group member provider and the member adapter, and any other branch merges a map into
 * groupUsers.
 */
package agora.observer

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Observer
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult
import com.alroto.ozo.libozocommon.bean.agora.OzoRefuseTokenBean
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.ui.activity.GroupAudioActivity
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import app.rtc.RtcEngineHolder

/** agora群语音聊天观察者  */
class GroupAudioObserver(
    private val activity: GroupAudioActivity,
    private val branch: Int
) : Observer<Any?> {
    /**
     * Branch codes compared against the constructor's branch; they must stay distinct, and a
     * branch matching none of them falls to the else case, which merges a member map.
     */
    companion object {
        /** 将页面移到前台  */
        const val SHOW_FRONT = 1

        /** im事件  */
        const val EVENT_IM = 2

        /** 获取群成员  */
        const val QUERY_USER = 3

        /** agora刷新token  */
        const val REFUSE_TOKEN = 0
    }

    override fun onChanged(value: Any?) {
        when (branch) {
            REFUSE_TOKEN -> with(activity) {
                val refuseBean = value as OzoRefuseTokenBean?
                agoraToken = refuseBean!!.agora_token
                // If the holder has no engine, the token is still stored on the activity but not
                // renewed.
                val engine = RtcEngineHolder.getEngine()
                engine?.renewToken(agoraToken)
            }

            SHOW_FRONT -> activity.apply {
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Brings the activity's whole task forward, marked as not started by the user.
                activityManager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
            }

            EVENT_IM -> activity.apply {
                val event = value as OzoIMEvent
                val talkId = event.message.toString()
                val videoId = event.videoId
                // All five checks must pass; e.g. with channelName "abc", a message "abc" whose
                // videoId differs from this call's videoId returns without closing, so hang-ups
                // meant for other calls are ignored.
                if (talkId.trim().isEmpty()) return@apply
                if (channelName != talkId) return@apply
                if (videoId == null) return@apply
                if (videoId.trim().isEmpty()) return@apply
                if (videoId != this.videoId) return@apply
                val tips = getString(R.string.agora_handup)
                showToast(tips)
                supportFinishAfterTransition()
            }

            QUERY_USER -> activity.apply {
                val userInfoResult = value as OzoUserInfoQueryResult
                val data = arrayListOf<GroupUserInfo>()
                for (info in userInfoResult.users) {
                    val groupUserInfo = GroupUserInfo(info.uid, info.nickname, info.avatar)
                    data.add(groupUserInfo)
                }
                (userInfoResult.users)?.let {
                    // The lambda keeps this users list, so later group member requests are
                    // answered from this result; an empty list leaves the provider unchanged.
                    if (it.isNotEmpty()) {
                        // 向融云提供群成员列表
                        RongIM.getInstance().setGroupMembersProvider { _, callback ->
                            callback.onGetGroupMembersResult(
                                it.map { user -> UserInfo(user.uid, user.nickname, Uri.parse(user.avatar)) }
                            )
                        }
                    }
                }
                // Each answer names one member of the call: the members already listed stay.
                groupAdapter?.let { adapter -> adapter.addData(data.filter { user -> adapter.data.none { it is GroupUserInfo && it.uid == user.uid } }) }
            }

            // 其余: 合并群成员信息
            else -> activity.apply {
                // A uid already in groupUsers gets the new value, and entries whose uid is not in
                // the map stay.
                groupUsers.putAll(value as MutableMap<Int, GroupUserInfo>)
            }
        }
    }
}
