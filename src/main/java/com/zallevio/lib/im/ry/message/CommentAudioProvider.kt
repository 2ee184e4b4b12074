/*
 * Draws a CommentAudioMessage as a voice bubble in the RongIM message list. The message direction
 * picks the bubble background, which icon view is shown, how the duration text is aligned and
 * whether an unread dot can appear. Whether the message is playing comes from uiMessage.isPlaying
 * on each bind: a playing message gets an animation that is started right away, and an idle one
 * gets a static icon. A click is forwarded to the list listener with code -7. The summary is
 * always the generic voice string.
 */
package com.zallevio.lib.im.ry.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.zallevio.lib.im.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.TimeUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import java.util.Locale

class CommentAudioProvider : BaseMessageItemProvider<CommentAudioMessage>() {

    init {
        // The layout supplies its own background on rc_voice_bg, so the kit's bubble is turned
        // off.
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is CommentAudioMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.rc_sayhi_voice_message_item, parent, false)
        return ViewHolder(parent.context, root)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: CommentAudioMessage,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        // The layout holds both a text view and a voice layout, so the text view is hidden and the
        // voice layout shown.
        holder.setVisible(R.id.rc_text, false)
        holder.setVisible(R.id.rc_layout, true)

        // This flag drives every direction-specific choice below.
        val isSend = uiMessage.message.messageDirection == Message.MessageDirection.SEND

        // 发送方:rc_ic_bubble_right, 接收方:rc_ic_bubble_left
        val voiceBgId = R.id.rc_voice_bg
        holder.setBackgroundRes(
            voiceBgId, if (isSend) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
        )
        val density = holder.context.resources.displayMetrics.density
        val maxDuration = 60
        val duration = AudioRecordManager.getInstance().maxVoiceDuration

        val params = holder.getView<View>(voiceBgId).layoutParams
        // The bubble width is fixed at 300 pixels for every message, whatever its duration.
        params.width = 300
        // The direction comes from the default locale rather than from the view.
        val isRtl: Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL // 从右到左的布局
        if (isRtl) {
            try {
                // A duration above 60 goes through TimeUtils.dateMS before formatting, while a
                // duration of 60 or less is formatted as is. Any exception in converting or
                // formatting falls back to 0.
                if (content.duration.toInt() > maxDuration) {
                    holder.setText(R.id.rc_duration, String.format("", TimeUtils.dateMS(content.duration.toInt())))
                } else {
                    holder.setText(R.id.rc_duration, String.format("", content.duration))
                }
            } catch (e: Exception) {
                holder.setText(R.id.rc_duration, String.format("", 0))
            }
        } else {
            try {
                if (content.duration.toInt() > maxDuration) {
                    holder.setText(R.id.rc_duration, String.format("", TimeUtils.dateMS(content.duration.toInt())))
                } else {
                    holder.setText(R.id.rc_duration, String.format("", content.duration))
                }
            } catch (e: Exception) {
                holder.setText(R.id.rc_duration, String.format("", 0))
            }
        }

        val durationTextView = holder.getView(R.id.rc_duration) as TextView
        durationTextView.setTextColor(Color.parseColor(""))
        if (isSend) { // 正向
            // A drawable is fetched on every bind and animates only when the message is playing.
            val voiceAnimation = ContextCompat.getDrawable(holder.context, R.drawable.rc_voice_send) as AnimationDrawable
            // Sent rows show rc_voice_send and hide rc_voice, and received rows do the opposite,
            // so a recycled row that changes direction shows a single icon.
            holder.setVisible(R.id.rc_voice, false)
            val voiceSendId = R.id.rc_voice_send
            holder.setVisible(voiceSendId, true)

            // Sent rows align the duration to the end with a 12-pixel end margin, and received
            // rows mirror this with the start.
            durationTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            val durationParams = holder.getView<View>(R.id.rc_duration).layoutParams as LinearLayout.LayoutParams
            durationParams.marginEnd = 12
            // Assigning the params back makes the margin change take effect.
            holder.getView<View>(R.id.rc_duration).layoutParams = durationParams


            if (uiMessage.isPlaying) {
                holder.setImageDrawable(voiceSendId, voiceAnimation)
                voiceAnimation.start()
            } else {
                // When not playing, the row shows a static play frame in place of the animation.
                holder.setImageResource(voiceSendId, R.mipmap.icon_voice_send_play3)
            }
            // Sent messages never show the unread dot.
            holder.setVisible(R.id.rc_voice_unread, false)

        } else { // 逆向
            val voiceAnimation = ContextCompat.getDrawable(holder.context, R.drawable.rc_voice_receive) as AnimationDrawable
            val voiceRxId = R.id.rc_voice
            holder.setVisible(voiceRxId, true)
            holder.setVisible(R.id.rc_voice_send, false)

            durationTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val durationParams = holder.getView<View>(R.id.rc_duration).layoutParams as LinearLayout.LayoutParams
            durationParams.marginStart = 12
            holder.getView<View>(R.id.rc_duration).layoutParams = durationParams


            if (uiMessage.isPlaying) {
                holder.setImageDrawable(voiceRxId, voiceAnimation)
                voiceAnimation.start()
            } else {
                holder.setImageResource(voiceRxId, R.mipmap.icon_voice_received_play3)
            }
            // The dot shows until the received status is marked as listened.
            holder.setVisible(R.id.rc_voice_unread, !uiMessage.message.receivedStatus.isListened)
        }
    }

    override fun getSummarySpannable(context: Context, message: CommentAudioMessage?): Spannable {
        // The message itself is ignored, so every summary is the same voice string.
        return SpannableString(context.getString(R.string.rc_message_content_voice))
    }

    /**
     * 点击
     */
    override fun onItemClick(
        holder: ViewHolder?,
        content: CommentAudioMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        if (listener != null) {
            // The click is consumed only when a listener exists; without one, it returns false.
            listener.onViewClick(-7, uiMessage)
            return true
        }
        return false
    }
}
