/*
 * Rewrites the text of incoming private-chat messages through AppUtils.replaceChar before the IM
 * client stores them. onReceiveMessageBeforeDB picks the field to rewrite by content type: the
 * body of a TextMessage, the content of a CustomOzoTempMessage, or the editSendText of a
 * ReferenceMessage. Plain text is only rewritten when its extra JSON gives at least one non-blank
 * value among user_area, msgSignature and msgIntercept, and it is kept as received when
 * msgIntercept is "2". The send and media-upload hooks hand the message back unchanged.
 */
package app.im.filter

import app.earning.adapter.TextLengthUtils
import app.util.AppUtils
import com.zallevio.lib.im.ry.message.CustomOzoTempMessage
import io.rong.imlib.NativeClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import org.json.JSONObject

class PrivateMessageInterceptor: NativeClient.IPCMessageInterceptor {
    /**
     * Only PRIVATE conversations holding one of the three content types are considered, and any
     * other message is returned as it came. The same Message object is changed in place and
     * returned.
     */
    override fun onReceiveMessageBeforeDB(message: Message): Message {
        if (message.conversationType == Conversation.ConversationType.PRIVATE && (message.content is TextMessage || message.content is CustomOzoTempMessage|| message.content is ReferenceMessage)) {
            if (message.content is TextMessage) {
                var userAreaImType: String? = ""
                var msgSignatureImType: String? = ""
                var msgIntercept: String? = ""
                // The extra string is parsed again for each key. Malformed JSON falls back to an
                // empty string, and optString gives an empty string for a key that is missing.
                userAreaImType = try {
                    val jsonObj = message.content?.extra?.let { JSONObject(it) }
                    jsonObj?.optString("user_area")
                } catch (e: Exception) {
                    ""
                }
                msgSignatureImType = try {
                    val jsonObj = message.content?.extra?.let { JSONObject(it) }
                    jsonObj?.optString("msgSignature")
                } catch (e: Exception) {
                    ""
                }
                msgIntercept = try {
                    val jsonObj = message.content?.extra?.let { JSONObject(it) }
                    jsonObj?.optString("msgIntercept")
                } catch (e: Exception) {
                    ""
                }

                // Example: extra {} gives "" + "" + "", so the message returns untouched. Extra
                // {"msgIntercept":"2"} gives "2", so the code goes on, but the body is still kept
                // below.
                val content = "$userAreaImType$msgSignatureImType$msgIntercept"
                if (null == content|| TextLengthUtils.trimmedLength(content)== 0) {
                    return message
                }
                val textMessage = message.content as TextMessage
                var content1 = textMessage.content
                //如果 msgIntercept为2 就不改了，其它的都改
                content1 = if(msgIntercept != "2") AppUtils.replaceChar(content1) else content1
                textMessage.content = content1
                message.content = textMessage
            } else if (message.content is CustomOzoTempMessage) {
                // Custom temp messages are rewritten without looking at extra at all.
                val lockWeChatMessage = message.content as CustomOzoTempMessage
                var content = lockWeChatMessage.content
                AppUtils.replaceChar(content)
                content = AppUtils.replaceChar(content)
                lockWeChatMessage.content = content
                message.content = lockWeChatMessage
            } else if (message.content is ReferenceMessage) {
                // For quoted replies only editSendText is rewritten, and no other field of the
                // reference is touched.
                val lockWeChatMessage = message.content as ReferenceMessage
                var content = lockWeChatMessage.editSendText
                AppUtils.replaceChar(content)
                content = AppUtils.replaceChar(content)
                lockWeChatMessage.editSendText = content
                message.content = lockWeChatMessage
            }
        }
        return message
    }

    /**
     * The outgoing hook passes messages through unchanged.
     */
    override fun onSendMessageAfterDB(message: Message): Message {
        return message
    }

    override fun onUploadMediaMessage(message: Message): Message {
        return message
    }
}
