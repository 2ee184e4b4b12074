/*
 * Removes the chat row at the position captured at construction from the activity's adapter once
 * the request succeeds.
 */
package com.alroto.ozo.module.main.activity

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class DeleteCommentSuccessCallback(
    private val activity: OzoAnchorChatActivity,
    private val position: Int
) : (OzoBaseData) -> Unit {

    override fun invoke(p1: OzoBaseData) {
        activity.chatAdapter?.removeAt(position)
    }
}
