package helper

import com.alroto.ozo.libozocommon.im.manager.OzoSendImMsgManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * Once a message's content is put back into the conversation as outgoing, sends that message to
 * the target.
 */
class SendResultCallback(
    private val content: MessageContent,
    private val manager: OzoSendImMsgManager,
    private val targetId: String,
) : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
        // With no message back, the content is sent again as a private message to targetId.
        if (message == null) {
            manager.sendMessage(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, targetId, content)
        } else {
            manager.send(message)
        }
    }

    /**
     * Errors are ignored, so nothing is sent.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}
