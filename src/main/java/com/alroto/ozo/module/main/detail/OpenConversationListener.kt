/*
 * Opens the private RongIM conversation with the given uid, titled with the username text
 * currently shown on the profile page. When the flag is true it routes straight to the chat.
 * Otherwise it routes only if the current account's uid is in the cached uid list, and shows the
 * say-hi-no-chat toast when that list is null or lacks the uid.
 */
package com.alroto.ozo.module.main.detail

import android.widget.TextView
import androidx.core.os.bundleOf
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

/**
 * 打开会话监听器
 */
class OpenConversationListener(private val activity: MainDetailPageOzoActivity) : (Boolean, String) -> Unit {
    /**
     * The username view is cast to a non-null TextView, so it must exist in the activity's layout
     * or the cast throws.
     */
    override fun invoke(isSetTop: Boolean, uid: String) {
        if (isSetTop) {
            RouteUtils.routeToConversationActivity(
                    activity,
                    Conversation.ConversationType.PRIVATE,
                    uid,
                    bundleOf("title" to (activity.findCachedView(R.id.username) as TextView).text.toString())
            )
        } else {
            val accountManager = OzoAccountManager.getInstance()
            val uids = OzoAccountManager.cachedUids
            if (uids != null && uids.contains(accountManager.uid)) {
                RouteUtils.routeToConversationActivity(
                        activity,
                        Conversation.ConversationType.PRIVATE,
                        uid,
                        bundleOf("title" to (activity.findCachedView(R.id.username) as TextView).text.toString())
                )
            } else {
                activity.showToast(activity.getString(R.string.say_hi_no_chat))
            }
        }
    }
}
