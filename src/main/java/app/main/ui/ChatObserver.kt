package app.main.ui

import android.view.View
import androidx.lifecycle.Observer
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatBean
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModel

/**
 * Observers of the host-chat screen: kind 0 shows a loaded chat (messages, comment positions for
 * the jump arrows, the comment button), kind 1 (a comment's result) loads the chat again.
 */
class ChatObserver(private val activity: OzoAnchorChatActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        with(activity) {
            // Any kind other than 0 reloads the chat.
            if (kind == 0) {
                // The cast fails unless kind 0 observes a non-null OzoUserChatBean.
                val data = t as OzoUserChatBean
                // Both the refresh and the load-more indicators stop, whichever one started the
                // load.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                mRole = data.role
                // All four lists are rebuilt from scratch, so a load replaces the chat rather than
                // appending to it.
                chatBeans.clear()
                messageIds.clear()
                commentPositions.clear()
                sendIds.clear()
                sendIds.addAll(data.anchor_uid)
                // messageIds holds one id per list position: comment_id for a comment (type "2"),
                // id_string for a chat message.
                data.list.forEachIndexed { index, item ->
                    chatBeans.add(item)
                    if (item.type == "2") {
                        // commentPositions holds list indices, e.g. comments at 0 and 3 give [0,
                        // 3].
                        commentPositions.add(index)
                        messageIds.add(item.comment_id)
                    } else {
                        messageIds.add(item.id_string)
                    }
                }
                rightTv?.visibility = if (data.button) View.VISIBLE else View.INVISIBLE
                chatAdapter?.setAnchorName(femalUid)
                chatAdapter?.setList(chatBeans)
                // Comment positions are set after the list, then the arrows are updated from them.
                sortAndSetComments(commentPositions.toTypedArray())
                updateArrowVisibility()
            } else {
                // Old comment positions are dropped at once, not when the reloaded chat arrives.
                commentPositions.clear()
                (viewModel as OzoAnchorChatViewModel).getChatList(maleUid, femalUid, maleName, femalName, uid)
            }
        }
    }
}
