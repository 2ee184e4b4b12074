package action

import android.content.Context
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.model.UiMessage

/** The "turn down" long-press action on a comment analysis: rejects it (analyseMethod "2"). */
class TurnDownActionListener(
    private val fragment: OzoChatFragment,
    private val message: UiMessage,
) : MessageItemLongClickAction.MessageItemLongClickListener {
    override fun onMessageItemLongClick(context: Context?, uiMessage: UiMessage?): Boolean {
        fragment.activityViewModel?.updateCommentAnalysis(message, "2")
        return true
    }
}
