/*
 * Rewrites received text and quoted-reply messages through AppUtils.replaceChar as the IM kit
 * delivers them, whatever the conversation type. Every hook returns false, and the send hooks do
 * nothing else.
 */
package app.im.filter

import app.util.AppUtils
import io.rong.imkit.MessageInterceptor
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import org.json.JSONObject

class ReceivedMessageInterceptor: MessageInterceptor {
    override fun interceptReceivedMessage(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        // Unlike the private-chat interceptor, text is rewritten here even without an extra. A
        // missing extra leaves msgIntercept null, which is not "2", so replaceChar runs.
        if (message.content is TextMessage) {
            var msgIntercept: String? = ""
            msgIntercept = try {
                val jsonObj = message.content?.extra?.let { JSONObject(it) }
                jsonObj?.optString("msgIntercept")
            } catch (e: Exception) {
                ""
            }
            val textMessage = message.content as TextMessage
            var  content = textMessage.content
            //如果 msgIntercept为2 就不改了，其它的都改

            content = if(msgIntercept != "2") AppUtils.replaceChar(content) else content
            textMessage.content = content
            message.content = textMessage
        }
        // This is a separate if rather than else, and it rewrites editSendText with no
        // msgIntercept check.
        if (message.content is ReferenceMessage) {
            val value = message.content as ReferenceMessage
            var  content = value.editSendText
            content = AppUtils.replaceChar(content)
            value.editSendText = content
            message.content = value
        }
        // The same mutated message object stays with the caller whatever this returns.
        return false
    }

    override fun interceptOnSendMessage(message: Message): Boolean {
        return false
    }

    override fun interceptOnSentMessage(message: Message): Boolean {
        return false
    }
}
