/*
 * Acts on an account result for a played message and ignores what that result holds. It deletes
 * the original message and inserts a local incoming copy in the private conversation with the
 * fragment's target, using the current user's uid and the original send time. Actions on the
 * fragment are re-enabled afterwards.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.bean.user.OzoAccountResultBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.zallevio.lib.im.ry.message.OzoReceivePlayFromMessage

import io.rong.imkit.IMCenter
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class InsertPlayedMessageAction(
    private val data: UiMessage,
    private val receivePlayFromMessage: OzoReceivePlayFromMessage,
    private val fragment: OzoChatFragment,
    private val content: MessageContent,
    private val sendTime: Long?
) : (OzoAccountResultBean) -> Unit {
    override fun invoke(it: OzoAccountResultBean) {
        // Replace the original message with a local incoming copy marked as type "3"
        IMCenter.getInstance().deleteMessages(
            data.message.conversationType,
            data.message.targetId,
            intArrayOf(data.message.messageId),
            null
        )

        val status = Message.ReceivedStatus(0)
        // Set before the insert; because the delete callback is null, this step does not wait for
        // the delete to finish.
        receivePlayFromMessage.currentType = "3"

        // sendTime must be non-null here, or !! throws.
        IMCenter.getInstance().insertIncomingMessage(
            Conversation.ConversationType.PRIVATE, fragment.targetId, OzoAccountManager.instance.uid,
            status, content, sendTime!!, BindMessageCallback()
        )
        fragment.enableAction = true
    }
}
