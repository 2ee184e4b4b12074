/*
 * Groups a list of strings, a CommentMessage and an OzoUserChatListBean; each field is
 * reassignable.
 */
package com.alroto.ozo.libozocommon.bean

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.zallevio.lib.im.ry.message.CommentMessage

data class OzoSendCommentBean(
    var list: MutableList<String>,
    var commentMsg: CommentMessage,
    var bean: OzoUserChatListBean
)
