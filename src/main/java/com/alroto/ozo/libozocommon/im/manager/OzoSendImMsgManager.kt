/*
 * Each send wraps the content and the caller's extra in one kit Message, and send then picks the
 * media or plain path from the content type. Both paths get one callback that reports attach and
 * success to sendMsgListener. The listener is read when the callback fires, not when send is
 * called, so a listener set between the start and the end of a send hears the end. getMsgType maps
 * the same content types to a consume type, and the lazy companion property holds the one shared
 * instance.
 */
package com.alroto.ozo.libozocommon.im.manager

import android.net.Uri
import com.alroto.ozo.libozocommon.constant.OzoConsumeType
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

/**
 * Sends the chat's messages (text, image, voice, video, gifts) through the IM kit, each with the
 * signed extra the caller built, and tells the chat's listener when a send starts and when it
 * has gone through, so that the message is paid for once.
 */
class OzoSendImMsgManager private constructor() {

    /** Hears the start and the end of each send; isText tells text from media. */
    interface SendMsgListener {
        /**
         * Called from onAttached, when the kit reports the message attached to the conversation,
         * before the outcome is known.
         */
        fun startSendMsg(message: Message, isText: Boolean)

        /**
         * Called only from onSuccess, so a send that errors or is cancelled never reaches it and
         * is not counted as gone through.
         */
        fun endSendMsg(message: Message, isText: Boolean)
    }

    /**
     * One listener for every send; while it is null, starts and ends go unheard.
     */
    var sendMsgListener: SendMsgListener? = null

    /**
     * content is handed to TextMessage.obtain as given, null included; a TextMessage always takes
     * the plain sendMessage path in send.
     */
    fun sendTextMessage(targetId: String, content: String?, extra: String, type: Conversation.ConversationType) {
        val text = TextMessage.obtain(content)
        text.extra = extra
        sendMessage(type, targetId, text)
    }

    /**
     * isFull is passed to ImageMessage.obtain unchanged; an ImageMessage is a media type, so send
     * routes it through sendMediaMessage.
     */
    fun sendImageMessage(uri: Uri, targetId: String, isFull: Boolean, extra: String, type: Conversation.ConversationType) {
        val image = ImageMessage.obtain(uri, isFull)
        image.extra = extra
        sendMessage(type, targetId, image)
    }

    /**
     * Builds an HQVoiceMessage rather than a VoiceMessage, so send routes it through
     * sendMediaMessage; duration is passed as given.
     */
    fun sendVoiceMessage(targetId: String, uri: Uri, duration: Int, extra: String, type: Conversation.ConversationType) {
        val voice = HQVoiceMessage.obtain(uri, duration)
        voice.extra = extra
        sendMessage(type, targetId, voice)
    }

    /**
     * Wraps content for targetId in a new Message of the given conversation type, and leaves the
     * choice of path to send.
     */
    fun sendMessage(type: Conversation.ConversationType, targetId: String, content: MessageContent) {
        send(Message.obtain(targetId, type, content))
    }

    /** Sends a message that already stands in the conversation (e.g. one put back to be sent again). */
    fun send(message: Message) {
        // Worked out once here and captured by the callback, so both listener calls carry the same
        // flag; a gift message, for example, gives false.
        val isText = message.content is TextMessage
        val callback = object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {
                sendMsgListener?.startSendMsg(message, isText)
            }

            override fun onSuccess(message: Message) {
                sendMsgListener?.endSendMsg(message, isText)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}

            override fun onProgress(message: Message, progress: Int) {}

            override fun onCanceled(message: Message) {}
        }
        // Only images, short videos and HQ voice go through sendMediaMessage. A plain
        // VoiceMessage, text or gift takes sendMessage, and the same callback object serves both
        // paths.
        if (message.content is ImageMessage || message.content is SightMessage || message.content is HQVoiceMessage) {
            RongIM.getInstance().sendMediaMessage(message, null, null, callback)
        } else {
            RongIM.getInstance().sendMessage(message, null, null, callback)
        }
    }

    /** The consume type that pays for the message. */
    fun getMsgType(message: Message): String = when (message.content) {
        is TextMessage -> OzoConsumeType.TEXT_CONSUME.value
        is OzoCustomGiftMessage -> OzoConsumeType.DIAMOND_CONSUME.value
        is ImageMessage, is SightMessage, is VoiceMessage, is HQVoiceMessage -> OzoConsumeType.IMAGE_CONSUME.value
        else -> OzoConsumeType.TEXT_CONSUME.value
    }

    companion object {
        /**
         * JvmStatic lets Java read instance as a static getter; the lazy block builds the one
         * instance on first use.
         */
        @JvmStatic
        val instance: OzoSendImMsgManager by lazy { OzoSendImMsgManager() }
    }
}
