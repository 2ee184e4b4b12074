/*
 * Turns an audio call record into one status line in the chat list. The kit calls
 * isMessageViewType to pick this provider and inflates the item layout for each holder. On each
 * bind the message's type string is mapped to a string resource, and the text goes into the send
 * or receive view by direction. The conversation summary is one fixed audio call label, and taps
 * do nothing here.
 */
package com.zallevio.lib.im.ry.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallevio.lib.im.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * Renders AudioCallMessage items as one status line, on the send or receive side, in the same
 * layout and words as the video call line.
 */
class AudioCallProvider : BaseMessageItemProvider<AudioCallMessage>() {
    /**
     * The layout's own text views frame the line, so the kit's content bubble is switched off for
     * this type.
     */
    init {
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(content: MessageContent?): Boolean = content is AudioCallMessage

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // bind expects this layout to hold ic_block, tv_send_video and tv_receive_video.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rc_video_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        message: AudioCallMessage,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        val sent = uiMessage.messageDirection == Message.MessageDirection.SEND
        val context = holder.context
        // callended puts message.content into the resource's format placeholder. callblock has
        // text only for the sender. A received callblock, like any unknown type, yields an empty
        // string, but tv_receive_video is still shown, just empty.
        val text = when (message.type) {
            "callended" -> String.format(context.getString(R.string.rc_call_ended), message.content)
            "noanswer" -> context.getString(R.string.rc_no_answer)
            "callblock" -> if (sent) context.getString(R.string.rc_call_fail) else ""
            "cancel" -> context.getString(R.string.rc_cancel_send)
            "declined" -> context.getString(R.string.rc_declined)
            "bycancel" -> context.getString(R.string.rc_cancel_receive)
            "bydeclined" -> context.getString(R.string.rc_declined_receive)
            else -> ""
        }
        // The block icon shows only on a sent callblock.
        holder.setVisible(R.id.ic_block, sent && message.type == "callblock")
        // Both text views are set on every bind, so a recycled holder never keeps the other side's
        // view shown.
        holder.setVisible(R.id.tv_send_video, sent)
        holder.setVisible(R.id.tv_receive_video, !sent)
        holder.setText(if (sent) R.id.tv_send_video else R.id.tv_receive_video, text)
    }

    override fun getSummarySpannable(context: Context?, message: AudioCallMessage): Spannable {
        return SpannableString(context?.getString(R.string.rc_message_content_audio_call))
    }

    /**
     * Returns false for every tap, so this provider opens nothing.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        message: AudioCallMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean = false
}
