/*
 * Handles the result of deleting one message from the list. On success it removes the message from
 * the view model and inserts the same content again as a new outgoing message in SENDING state,
 * whose send result goes to SendResultCallback. Errors are ignored.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.im.manager.OzoSendImMsgManager

import io.rong.imkit.RongIM
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.model.UiMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import helper.SendResultCallback

class DeleteMessageCallback(
    val model: MessageViewModel?,
    private val message: Message,
    private val data: UiMessage
) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        // A false result leaves the list unchanged and skips the re-insert.
        if (result as Boolean) {
            model?.removeAndUpdate(message)

            val manager = OzoSendImMsgManager.instance
            val conversationType = data.conversationType
            val targetId = data.targetId
            val content = data.content
            // Re-insert the deleted message's content as a new outgoing message
            RongIM.getInstance().insertOutgoingMessage(
                conversationType, targetId, Message.SentStatus.SENDING, content,
                SendResultCallback(content, manager, targetId)
            )
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }
}
