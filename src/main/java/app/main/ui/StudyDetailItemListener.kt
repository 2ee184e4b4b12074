/*
 * Handles taps and long presses on study detail rows, each cast to OzoUserChatListBean. A long
 * press on a type "1" row may open the add-comment screen. A long press on a type "2" row opens
 * CommentActionDialog after a permission check. A tap stops any playing clip and then starts the
 * row's content, unless that row's clip was the one playing.
 */
package app.main.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import android.net.Uri
import android.view.View
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity
import io.rong.imkit.manager.AudioPlayManager

class StudyDetailItemListener(private val activity: OzoStudyDetailActivity, private val what: Int = 0) : OnItemChildClickListener, OnItemChildLongClickListener {

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val userChatBean = adapter.data[position] as OzoUserChatListBean
        if (userChatBean.type == "1") {
            // Only the second character of uid is read; a uid without a digit there gives null.
            val id = userChatBean.uid.getOrNull(1)?.toString()?.toIntOrNull()
            val str = userChatBean.toString()
            // An even digit opens the add-comment screen, while an odd or missing one does
            // nothing. Example: uid "a4" gives 4 and opens it, but "a7" does not.
            if (id != null && id % 2 == 0) {
                activity.openAddComment(userChatBean)
            }
        } else if (userChatBean.type == "2") {
            // only admins or the comment's author may manage a comment
            if (activity.source != "admin" && activity.source != "main") {
                if (userChatBean.comment_uid != OzoAccountManager.getInstance().uid) {
                    return true
                }
            }
            val dialog = CommentActionDialog(activity, userChatBean, position, activity.mContext)
            dialog.show()
        }
        // Every long press returns true, including other row types and denied checks.
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val userChatBean = adapter.data[position] as OzoUserChatListBean
        if (AudioPlayManager.getInstance().isPlaying()) {
            val playingUri = AudioPlayManager.getInstance().getPlayingUri()
            AudioPlayManager.getInstance().stopPlay()
            // Tapping the clip that was playing only stops it, which acts as a toggle.
            if (playingUri == Uri.parse(userChatBean.content)) {
                return
            }
        }
        // Playback starts in normal mode, or whenever the device is not in VOIP mode.
        if (AudioPlayManager.getInstance()
                .isInNormalMode(activity.applicationContext) || !AudioPlayManager.getInstance()
                .isInVOIPMode(activity.applicationContext)
        ) {
            var uri: Uri? = null
            uri = Uri.parse(userChatBean.content)
            AudioPlayManager.getInstance()
                .startPlay(activity.applicationContext, uri, true, AudioPlayListener(userChatBean, activity, position))
        }
    }
}
