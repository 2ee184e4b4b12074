/*
 * Renders a voice message in the conversation list as a bubble whose width follows the clip's
 * duration, with a duration label and a play icon that animates while the message is playing. The
 * item framework calls isMessageViewType to pick this provider. It then calls
 * onCreateMessageContentViewHolder to inflate the layout for a holder, and
 * bindMessageContentViewHolder to repaint that holder for each message. Because holders are
 * reused, visibility, gravity and icons are set for both directions on every bind. Taps are not
 * handled here; they are passed to the list's listener.
 */
package com.zallevio.lib.im.ry.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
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
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import java.util.Locale

class CustomLocalVoiceProvicer : BaseMessageItemProvider<CustomLocalVoiceMessage>() {
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is CustomLocalVoiceMessage
    }

    override fun onCreateMessageContentViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.rc_sayhi_voice_message_item, viewGroup, false)
        return ViewHolder(viewGroup.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        viewHolder2: ViewHolder,
        voiceMessage: CustomLocalVoiceMessage,
        uiMessage: UiMessage,
        i: Int,
        list: List<UiMessage>,
        messageChildClickListener: IViewProviderListener<UiMessage>
    ) {
        // The layout also holds a text view, but this provider always hides it and shows the voice
        // row.
        viewHolder.setVisible(R.id.rc_text, false)
        viewHolder.setVisible(R.id.rc_layout, true)
        val isOutgoing = uiMessage.message.messageDirection == Message.MessageDirection.SEND
        viewHolder.setBackgroundRes(
            R.id.rc_voice_bg,
            if (isOutgoing) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
        )
        // Bubble width grows linearly with duration between 70dp and 204dp, each converted to
        // pixels with rounding.
        val density = viewHolder.context.resources.displayMetrics.density
        val minWidth = (70 * density + 0.5f).toInt()
        val maxWidth = (204 * density + 0.5f).toInt()
        val maxDuration = AudioRecordManager.getInstance().maxVoiceDuration
        val layoutParams: ViewGroup.LayoutParams =
            viewHolder.getView<View>(R.id.rc_voice_bg).layoutParams
        // Integer division runs before the multiply, so the per-second step is truncated. At
        // density 2.0 the range is 140px to 408px, and with a 60 second maximum the step is 268/60
        // = 4px, so a 10 second clip gets 140 + 40 = 180px. The maximum duration must be non-zero.
        layoutParams.width =
            minWidth + (maxWidth - minWidth) / maxDuration * voiceMessage.duration
        val locale = Locale.getDefault()
        // In right-to-left locales the seconds mark goes before the number; elsewhere a 10 second
        // clip reads 10 followed by the mark.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            viewHolder.setText(R.id.rc_duration, "\"" + voiceMessage.duration)
        } else {
            viewHolder.setText(R.id.rc_duration, voiceMessage.duration.toString() + "\"")
        }
        val rc_duration = viewHolder.getView<TextView>(R.id.rc_duration)
        rc_duration.setTextColor(Color.parseColor("#333333"))
        if (uiMessage.message.messageDirection == Message.MessageDirection.SEND) {
            val drawable = ContextCompat.getDrawable(
                viewHolder.context,
                R.drawable.rc_voice_send
            )
            // A new animation drawable is loaded on each bind and used only when this message is
            // playing. The cast throws if the resource is not an animation list.
            val animationDrawable = drawable as AnimationDrawable
            viewHolder.setVisible(R.id.rc_voice, false)
            viewHolder.setVisible(R.id.rc_voice_send, true)
            rc_duration.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            val layoutParams1: LinearLayout.LayoutParams =
                viewHolder.getView<View>(R.id.rc_duration).layoutParams as LinearLayout.LayoutParams
            // The margin is set in raw pixels and is not scaled by density.
            layoutParams1.marginEnd = 12
            viewHolder.getView<View>(R.id.rc_duration).layoutParams = layoutParams1
            // A playing message shows the running animation; otherwise the static play frame is
            // shown.
            if (uiMessage.isPlaying) {
                viewHolder.setImageDrawable(R.id.rc_voice_send, animationDrawable)
                animationDrawable.start()
            } else {
                viewHolder.setImageResource(R.id.rc_voice_send, R.mipmap.icon_voice_send_play3)
            }
            // Sent messages never show the unread dot.
            viewHolder.setVisible(R.id.rc_voice_unread, false)
        } else {
            val drawable = ContextCompat.getDrawable(
                viewHolder.context,
                R.drawable.rc_voice_receive
            )
            val animationDrawable = drawable as AnimationDrawable
            viewHolder.setVisible(R.id.rc_voice, true)
            viewHolder.setVisible(R.id.rc_voice_send, false)
            rc_duration.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val layoutParams1: LinearLayout.LayoutParams =
                viewHolder.getView<View>(R.id.rc_duration).layoutParams as LinearLayout.LayoutParams
            layoutParams1.marginStart = 12
            viewHolder.getView<View>(R.id.rc_duration).layoutParams = layoutParams1
            if (uiMessage.isPlaying) {
                viewHolder.setImageDrawable(R.id.rc_voice, animationDrawable)
                animationDrawable.start()
            } else {
                viewHolder.setImageResource(R.id.rc_voice, R.mipmap.icon_voice_received_play3)
            }
            // Received messages show the unread dot until their received status is marked as
            // listened.
            viewHolder.setVisible(
                R.id.rc_voice_unread,
                !uiMessage.message.receivedStatus.isListened
            )
        }
    }

    /**
     * The conversation summary is always the generic voice label, whatever the message holds and
     * even when it is null.
     */
    override fun getSummarySpannable(context: Context, voiceMessage: CustomLocalVoiceMessage?): Spannable {
        return SpannableString(context.getString(R.string.rc_message_content_voice))
    }

    override fun onItemClick(
        viewHolder: ViewHolder?,
        voiceMessage: CustomLocalVoiceMessage?,
        uiMessage: UiMessage?,
        i: Int,
        list: List<UiMessage>?,
        messageChildClickListener: IViewProviderListener<UiMessage>?
    ): Boolean {
        if (messageChildClickListener != null) {
            // The click is consumed only when a listener is present, and the message is passed
            // along so the listener can start playback. Without a listener this returns false.
            Log.e("RY","=====onItemClick==playVoiceMessage====="+voiceMessage?.uri)
            // -7: voice playback click
            messageChildClickListener.onViewClick(-7, uiMessage)
            return true
        }
        return false
    }

    init {
        // The item's own views draw the left or right bubble backgrounds, so the framework's
        // content bubble is turned off.
        mConfig.showContentBubble = false
    }
}
