package action

import android.content.Context
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.model.UiMessage

/** The "like" long-press action on a comment analysis: approves it (analyseMethod "1"). */
class LikeActionListener(
    private val fragment: OzoChatFragment,
    private val message: UiMessage,
) : MessageItemLongClickAction.MessageItemLongClickListener {
    override fun onMessageItemLongClick(context: Context?, uiMessage: UiMessage?): Boolean {
        fragment.activityViewModel?.updateCommentAnalysis(message, "1")
        return true
    }
}
