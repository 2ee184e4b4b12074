/*
 * Renders a greeting message that arrives either as text or as voice, depending on its method
 * field. When method is 1, the text row shows a cached, link-aware spannable; taps on it are
 * forwarded to the parent item, and links go first to the global conversation click listener. For
 * any other method, the voice row is drawn with a duration-sized bubble and a play animation. The
 * companion helpers hold the link, click and refresh logic used by the text branch, and they use
 * the view's tag to tie a spannable delivered through a callback back to the right view. Only
 * method 2 hands a tap to the list's listener for playback.
 */
package com.zallevio.lib.im.ry.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.utils.TextViewUtils
import io.rong.imkit.widget.LinkTextViewMovementMethod
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import java.util.Locale

class CustomOzoSayHiVoiceProvider : BaseMessageItemProvider<CustomOzoSayHiVoiceMessage>() {
    companion object {
        /**
         * Returns true when the link was handled. The configured conversation click listener gets
         * the first chance, and the URL is checked here only when that listener is absent or
         * returns false. A null URL that reaches that check throws.
         */
        @JvmStatic
        fun handleLinkClick(
            viewHolder: ViewHolder,
            uiMessage: UiMessage,
            tv: TextView,
            url: String?
        ): Boolean {
            var result = false
            val conversationClick =
                RongConfigCenter.conversationConfig()
                    .conversationClickListener
            if (conversationClick != null) {
                result = conversationClick.onMessageLinkClick(
                    viewHolder.context,
                    url,
                    uiMessage.message
                )
            }
            if (result) {
                return true
            }
            val lowerCase = url!!.lowercase(Locale.getDefault())
            // Matching ignores case because the URL is lowercased first. The http prefix also
            // covers https, so both open in the web activity using the original URL. Anything
            // else, such as a mailto link, returns false.
            if (lowerCase.startsWith("http", false) || lowerCase.startsWith("https", false)) {
                RouteUtils.routeToWebActivity(tv.context, url)
                result = true
            }
            return result
        }

        /**
         * Forwards a tap on the text to the enclosing item view so it acts as an item click, then
         * reports the click to the Sensors Data tracker. Nothing is forwarded when the parent is
         * not a View.
         */
        @SensorsDataInstrumented
        @JvmStatic
        fun performParentClick(view: View) {
            (view.parent as? View)?.performClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun performParentLongClick(view: View): Boolean {
            // Returns the parent's long-click result, or false when there is no View parent.
            return (view.parent as? View)?.performLongClick() ?: false
        }

        @JvmStatic
        fun updateContentText(tv: TextView, uiMessage: UiMessage) {
            tv.text = uiMessage.contentSpannable
        }

        fun setContentSpannableAndRefresh(
            uiMessage: UiMessage,
            tv: TextView,
            spannable: SpannableStringBuilder?
        ) {
            // The spannable is stored on the message even if the view now shows something else, so
            // a later bind picks it up from the cache.
            uiMessage.contentSpannable = spannable
            // Views are recycled, so the text is refreshed only when the view's tag still holds
            // this message's id, which binding sets. The update is posted to run on the view's
            // thread.
            if (tv.tag == uiMessage.messageId) {
                tv.post { updateContentText(tv, uiMessage) }
            }
        }
    }

    init {
        // Both branches paint their own bubble backgrounds, so the framework's content bubble
        // stays off.
        mConfig.showContentBubble = false
    }

    override fun isMessageViewType(content: MessageContent): Boolean {
        return content is CustomOzoSayHiVoiceMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rc_sayhi_voice_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        viewHolder2: ViewHolder,
        voiceMessage: CustomOzoSayHiVoiceMessage,
        uiMessage: UiMessage,
        i: Int,
        list: List<UiMessage>,
        messageChildClickListener: IViewProviderListener<UiMessage>
    ) {
        // Method 1 shows the greeting as text, otherwise as a voice bubble
        if (voiceMessage.method == 1) {
            val outgoing: Boolean = uiMessage.message.messageDirection === Message.MessageDirection.SEND

            // Text greetings put the bubble background on the outer content view instead of on the
            // voice bubble.
            viewHolder.setBackgroundRes(
                R.id.rl_content,
                if (outgoing) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left)
            viewHolder.setVisible(R.id.rc_text, true)
            viewHolder.setVisible(R.id.rc_layout, false)
            val tv: TextView = viewHolder.getView<TextView>(R.id.rc_text)

            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                // In right-to-left locales the text is aligned to the view's end.
                tv.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            }
            tv.setTextColor(Color.parseColor("#333333"))
            // The tag ties this view to the message, so setContentSpannableAndRefresh can tell
            // whether a later spannable still belongs here.
            tv.tag = uiMessage.messageId
            // The spannable is built once per message and cached on the UiMessage, and later binds
            // reuse it. Any builder the callback delivers replaces the cached value.
            if (uiMessage.getContentSpannable() == null) {
                uiMessage.setContentSpannable(
                    TextViewUtils.getSpannable(voiceMessage.text) { builder ->
                        setContentSpannableAndRefresh(uiMessage, tv, builder)
                    }
                )
            }
            tv.text = uiMessage.getContentSpannable()
            // Tapped links are routed through handleLinkClick.
            tv.movementMethod =
                LinkTextViewMovementMethod { link -> handleLinkClick(viewHolder, uiMessage, tv, link) }
            // A text view with its own listeners would consume taps, so click and long click are
            // passed on to the parent.
            tv.setOnClickListener { view -> performParentClick(view) }
            tv.setOnLongClickListener { view -> performParentLongClick(view) }
        } else {
            // Any method other than 1 draws the voice row.
            viewHolder.setVisible(R.id.rc_text, false)
            viewHolder.setVisible(R.id.rc_layout, true)
            val isOutgoing: Boolean =
                uiMessage.message.messageDirection === Message.MessageDirection.SEND
            viewHolder.setBackgroundRes(
                R.id.rc_voice_bg,
                if (isOutgoing) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
            )
            val density: Float = viewHolder.context.getResources().getDisplayMetrics().density
            val minWidth: Int = (70 * density + 0.5f).toInt()
            val maxWidth: Int = (204 * density + 0.5f).toInt()
            val maxDuration: Int =
                AudioRecordManager.getInstance().getMaxVoiceDuration()
            val layoutParams: ViewGroup.LayoutParams =
                viewHolder.getView<View>(R.id.rc_voice_bg).layoutParams
            // At density 3.0 the range is 210px to 612px. With a 60 second maximum the truncated
            // step is 402/60 = 6px, so a 5 second clip gets 210 + 30 = 240px. The maximum duration
            // must be non-zero.
            layoutParams.width =
                minWidth + (maxWidth - minWidth) / maxDuration * voiceMessage.duration
            val locale = Locale.getDefault()
            if (TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                // The seconds mark comes before the number in right-to-left locales and after it
                // otherwise.
                viewHolder.setText(R.id.rc_duration, "\"" + voiceMessage.duration)
            } else {
                viewHolder.setText(R.id.rc_duration, voiceMessage.duration.toString() + "\"")
            }
            val rc_duration = viewHolder.getView<TextView>(R.id.rc_duration)
            rc_duration.setTextColor(Color.parseColor("#333333"))
            if (uiMessage.message.messageDirection === Message.MessageDirection.SEND) {
                val drawable: Drawable? =
                    ContextCompat.getDrawable(viewHolder.context, R.drawable.rc_voice_send)
                // A fresh animation is loaded on each bind. It is started only while the message
                // is playing; otherwise the static play frame is shown.
                val animationDrawable: AnimationDrawable = drawable as AnimationDrawable
                viewHolder.setVisible(R.id.rc_voice, false)
                viewHolder.setVisible(R.id.rc_voice_send, true)
                rc_duration.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                val layoutParams1: LinearLayout.LayoutParams =
                    viewHolder.getView<View>(R.id.rc_duration)
                        .getLayoutParams() as LinearLayout.LayoutParams
                // Sent messages align the label to the end with a 12px end margin and hide the
                // unread dot.
                layoutParams1.marginEnd= 12
                viewHolder.getView<View>(R.id.rc_duration).layoutParams = layoutParams1
                if (uiMessage.isPlaying()) {
                    viewHolder.setImageDrawable(R.id.rc_voice_send, animationDrawable)
                    animationDrawable.start()
                } else {
                    viewHolder.setImageResource(R.id.rc_voice_send, R.mipmap.icon_voice_send_play3)
                }
                viewHolder.setVisible(R.id.rc_voice_unread, false)
            } else {
                val drawable: Drawable? =
                    ContextCompat.getDrawable(viewHolder.context, R.drawable.rc_voice_receive)
                val animationDrawable: AnimationDrawable = drawable as AnimationDrawable
                viewHolder.setVisible(R.id.rc_voice, true)
                viewHolder.setVisible(R.id.rc_voice_send, false)
                rc_duration.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                val layoutParams1: LinearLayout.LayoutParams =
                    viewHolder.getView<View>(R.id.rc_duration)
                        .getLayoutParams() as LinearLayout.LayoutParams
                // Received messages align the label to the start with a 12px start margin.
                layoutParams1.marginStart= 12
                viewHolder.getView<View>(R.id.rc_duration).layoutParams = layoutParams1
                if (uiMessage.isPlaying()) {
                    viewHolder.setImageDrawable(R.id.rc_voice, animationDrawable)
                    animationDrawable.start()
                } else {
                    viewHolder.setImageResource(R.id.rc_voice, R.mipmap.icon_voice_received_play3)
                }
                // The unread dot stays visible until the received status is marked as listened.
                viewHolder.setVisible(
                    R.id.rc_voice_unread,
                    !uiMessage.message.getReceivedStatus().isListened()
                )
            }
        }
    }

    /**
     * Method 1 summaries show the greeting text itself; a null message or any other method gets
     * the generic voice label.
     */
    override fun getSummarySpannable(context: Context, voiceMessage: CustomOzoSayHiVoiceMessage?): Spannable {
        if (voiceMessage != null && voiceMessage.method == 1) {
            return SpannableString(voiceMessage.text)
        }
        return SpannableString(context.getString(R.string.rc_message_content_voice))
    }

    override fun onItemClick(
        viewHolder: ViewHolder?,
        voiceMessage: CustomOzoSayHiVoiceMessage?,
        uiMessage: UiMessage?,
        i: Int,
        list: List<UiMessage?>?,
        messageChildClickListener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Only method 2 is consumed as a playback click, and only when a listener exists. Method 1
        // text and any other method return false.
        if (voiceMessage != null && voiceMessage.method == 2) {
            if (messageChildClickListener != null) {
                // -7: voice playback click
                messageChildClickListener.onViewClick(-7, uiMessage)
                return true
            }
        }
        return false
    }

}
