/*
 * A suspend wrapper that passes the text flag, message and signature unchanged to the fragment's
 * sendChatMsg.
 */
package com.alroto.ozo.module.main.chat.fragment

import io.rong.imlib.model.Message

/**
 * 发送消息过程
 * @param isText 是否是文字消息
 */
suspend fun startSendMsgJob(
    fragment: OzoChatFragment,
    isText: Boolean,
    msg: Message,
    msgSignature: String
) {
    fragment.sendChatMsg(isText, msg, msgSignature)
}
