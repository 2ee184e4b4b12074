/*
 * Observes LiveData values for OzoStudyDetailActivity, with what choosing how each value is read.
 * For USER_CHAT the value is cast to OzoUserChatBean. The activity's comment lists, prev/next
 * counts and role are then cleared and rebuilt, the rows go to commentAdapter, and the list
 * scrolls to the last saved message. Any other what treats the value as OzoBaseData, clears
 * commentPos and asks OzoStudyViewModel to request the user chat again.
 */
package app.main.ui

import android.view.View
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatBean
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel

/**
 * 观察者
 */
class StudyDetailObserver(
    private val view: OzoStudyDetailActivity,
    private val what: Int = 0
    ) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (what) {
            USER_CHAT -> {
                val data = t as OzoUserChatBean
                view.commentIds.clear()
                view.commentList.clear()
                view.comments.clear()
                view.messageIds.clear()
                view.sendUserIds.clear()
                // Negative counts are clamped to zero, e.g. pre = -1 gives prevCount 0.
                if (data.pre < 0) {
                    view.prevCount = 0
                } else {
                    view.prevCount = data.pre
                }
                if (data.next < 0) {
                    view.nextCount = 0
                } else {
                    view.nextCount = data.next
                }
                data.anchor_uid.toString()
                data.role
                // The adapter is emptied first and refilled below once the lists are rebuilt.
                view.commentAdapter?.setNewInstance(mutableListOf())
                view.source = data.role
                if (data.anchor_uid != null && data.anchor_uid.isNotEmpty()) {
                    view.sendUserIds.addAll(data.anchor_uid!!)
                }
                // messageIds is filled in list order, so each id matches its adapter position;
                // type "2" rows use comment_id and other rows use id_string.
                data.list.forEachIndexed { index, comment ->
                    view.comments.add(comment)
                    if (comment.type == "2") {
                        // commentPos is not cleared in this branch; the other branch clears
                        // it before requesting a reload.
                        view.commentPos.add(index)
                        view.messageIds.add(index, comment.comment_id)
                    } else {
                        view.commentIds.add(comment.id_string)
                        view.commentList.add(comment)
                        view.messageIds.add(index, comment.id_string)
                    }
                }
                if (data.button) {
                    view.tvRight?.visibility = View.VISIBLE
                } else {
                    view.tvRight?.visibility = View.INVISIBLE
                }
                // Exceptions from the adapter update or sorting are swallowed, so the scroll
                // buttons and scroll restore still run.
                try {
                    view.commentAdapter?.setAnchorName(view.femaleUid)
                    view.commentAdapter?.setNewInstance(view.comments)
                    view.sortCommentPositions(view.commentPos.toTypedArray())
                } catch (e: Exception) {
                }
                view.updateScrollButtons()
                // studyItem is force-unwrapped and must be set before this data arrives.
                val uid = view.studyItem!!.id
                // last viewed message of this study, restored by scrolling to it
                val messageId = PrefsCache.prefs?.decodeString("study_$uid")

                if (messageId != null) {
                    // The list only scrolls if the saved id is among this load's message ids.
                    if (view.messageIds.contains(messageId)) {
                        val index = view.messageIds.indexOf(messageId)
                        view.recyclerView?.scrollToPosition(index)
                    }
                }
            }
            else -> {
                val data = t as OzoBaseData
                view.commentPos.clear()
                val item = view.studyItem
                if (item != null) {
                    (view.viewModel as OzoStudyViewModel).requestUserChat(
                        item.id,
                        item.female_uid
                    )
                }
            }
        }
    }

    companion object {
        const val USER_CHAT = 0
    }
}
