/*
 * Renders OzoVideoCallMessage items in the Rong IM conversation list as plain text rows without a
 * content bubble. The adapter asks isMessageViewType whether content belongs here.
 * onCreateMessageContentViewHolder then inflates the row, and bindMessageContentViewHolder fills
 * it on each bind. Binding picks the send or receive text view from the message direction and maps
 * message.type to a string resource. getSummarySpannable gives one fixed summary, and clicks are
 * left unhandled.
 */
package com.zallevio.lib.im.ry.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallevio.lib.im.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class OzoVideoCallProvider : BaseMessageItemProvider<OzoVideoCallMessage>() {
    init {
        // Set in init so every item from this provider is drawn without a bubble around its
        // content.
        mConfig.showContentBubble = false
    }

    /**
     * Claims only content whose runtime type is OzoVideoCallMessage; any other content, including
     * null, gets false.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is OzoVideoCallMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the adapter attaches the row itself, while parent still
        // supplies the layout params.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rc_video_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        message: OzoVideoCallMessage,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        if (uiMessage.content is OzoVideoCallMessage) {
            Log.e("VideoCallMessage---", (uiMessage.content as OzoVideoCallMessage).toString())
        }
        if (uiMessage.messageDirection == Message.MessageDirection.SEND) {
            holder.setVisible(R.id.tv_send_video, true)
            holder.setVisible(R.id.tv_receive_video, false)
            // Rows are recycled, so the icon is hidden first and shown again only for callblock;
            // an earlier item's icon never lingers.
            holder.setVisible(R.id.ic_block, false)
            // Stays empty when message.type matches no case below, so the view then shows blank
            // text.
            var videoStr = ""
            when (message.type) {
                "callended" -> {
                    // message.content fills the placeholder of the rc_call_ended format string.
                    videoStr = String.format(holder.context.getString(com.zallevio.lib.im.R.string.rc_call_ended), message.content)
                }

                "noanswer" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_no_answer)
                }

                "callblock" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_call_fail)
                    holder.setVisible(R.id.ic_block, true)
                }

                "cancel" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_cancel_send)
                }

                "declined" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_declined)
                }

                "bycancel" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_cancel_receive)
                }

                "bydeclined" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_declined_receive)
                }
            }

            holder.setText(R.id.tv_send_video, videoStr)
        } else {
            // This when has no callblock case, so a received callblock keeps the icon hidden and
            // shows empty text.
            holder.setVisible(R.id.ic_block, false)
            holder.setVisible(R.id.tv_send_video, false)
            holder.setVisible(R.id.tv_receive_video, true)
            // Example: a received message with type noanswer shows rc_no_answer in
            // tv_receive_video, with tv_send_video and ic_block hidden.
            var videoStr = ""
            when (message.type) {
                "callended" -> {
                    videoStr = String.format(holder.context.getString(com.zallevio.lib.im.R.string.rc_call_ended), message.content)
                }

                "noanswer" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_no_answer)
                }

                "cancel" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_cancel_send)
                }

                "declined" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_declined)
                }

                "bycancel" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_cancel_receive)
                }

                "bydeclined" -> {
                    videoStr = holder.context.getString(com.zallevio.lib.im.R.string.rc_declined_receive)
                }
            }
            holder.setText(R.id.tv_receive_video, videoStr)
        }
    }

    override fun getSummarySpannable(
        context: Context?,
        message: OzoVideoCallMessage
    ): Spannable {
        // Ignores message.type, so every call message gets the same rc_message_content_vst
        // summary.
        return SpannableString(context?.getString(com.zallevio.lib.im.R.string.rc_message_content_vst));
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: OzoVideoCallMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false, reporting the click as not handled by this provider.
        return false
    }
}
