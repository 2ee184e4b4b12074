/*
 * Renders a custom voice message in the RongCloud conversation list as a bubble whose width grows
 * with the clip's duration. The adapter asks isMessageViewType to pick this provider and inflates
 * the row once through onCreateMessageContentViewHolder. It then calls
 * bindMessageContentViewHolder for each row, which sets the bubble side, width, duration label,
 * speaker icon and unread dot from the message direction and play state. Taps go to the list's
 * listener, and getSummarySpannable supplies a fixed voice label for summaries.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevio.lib.im.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

import androidx.core.text.TextUtilsCompat;

public class OzoBlockVoiceMessageItemProvider extends BaseMessageItemProvider<OzoBlockVoiceMessage> {

    /**
     * Read state is shown, and the framework bubble is switched off because the layout draws its
     * own background on rc_voice_bg.
     */
    public OzoBlockVoiceMessageItemProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged as destruct are rejected, so this provider matches only ordinary voice
        // messages of this type.
        if (messageContent instanceof OzoBlockVoiceMessage && !messageContent.isDestruct()) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_block_item_voice_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final
    OzoBlockVoiceMessage content, UiMessage
                                                     uiMessage, int
                                                     position, List<UiMessage> list, IViewProviderListener<UiMessage>
                                                     listener) {

        // Sent messages get the right-hand bubble and received ones the left-hand bubble.
        if (uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND)) {
            holder.setBackgroundRes(R.id.rc_voice_bg, io.rong.imkit.R.drawable.rc_ic_bubble_right);
        } else {
            holder.setBackgroundRes(R.id.rc_voice_bg, io.rong.imkit.R.drawable.rc_ic_bubble_left);
        }

        int minVoiceLen_dp = 70;
        int maxVoiceLen_dp = 204;
        float scale = holder.getContext().getResources().getDisplayMetrics().density;
        // These lines convert dp to px with rounding. At density 3.0, 70 dp becomes 210 px and 204
        // dp becomes 612 px.
        int minMeter = (int)(minVoiceLen_dp * scale + 0.5f);
        int maxVoiceDuration = AudioRecordManager.getInstance().getMaxVoiceDuration();
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rc_voice_bg).getLayoutParams();
        int maxMeter = (int)(maxVoiceLen_dp * scale + 0.5f);
        // Width grows linearly from minMeter, and the integer division runs first. With 402 px of
        // range and a 60 s maximum, the step is 402/60 = 6 px per second, so a 10 s clip is
        // 10*6+210 = 270 px wide. The maximum duration must be positive here because it is a
        // divisor.
        layoutParams.width = content.getDuration() * ((maxMeter - minMeter) / maxVoiceDuration) + minMeter;
        // right-to-left layout: the mark goes before the number
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            // A 12-second clip reads as "12 in right-to-left locales and as 12" in the else
            // branch.
            holder.setText(R.id.rc_duration, String.format("\"%s", content.getDuration()));
        } else {
            holder.setText(R.id.rc_duration, String.format("%s\"", content.getDuration()));
        }
        ((TextView)holder.getView(R.id.rc_duration)).setTextColor(Color.parseColor("#333333"));

        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            // A new drawable is loaded on every bind, and it is started only if this row is the
            // one playing.
            AnimationDrawable sendDrawable = (AnimationDrawable)holder.getContext().getResources()
                    .getDrawable(io.rong.imkit.R.drawable.rc_an_voice_send);

            // The sent branch shows rc_voice_send and hides rc_voice, and the received branch does
            // the reverse. This way a recycled row never shows both icons.
            holder.setVisible(R.id.rc_voice, false);
            holder.setVisible(R.id.rc_voice_send, true);
            ((TextView)holder.getView(R.id.rc_duration)).setGravity(Gravity
                    .END | Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams textLayoutParam = (LinearLayout.LayoutParams)holder.getView
                    (R.id.rc_duration).getLayoutParams();
            // The 12 is in pixels, since setMarginEnd takes pixel values. The updated params are
            // set back so the view picks them up.
            textLayoutParam.setMarginEnd(12);
            holder.getView(R.id.rc_duration).setLayoutParams(textLayoutParam);

            if (uiMessage.isPlaying()) {
                holder.setImageDrawable(R.id.rc_voice_send, sendDrawable);
                if (sendDrawable != null) {
                    sendDrawable.start();
                }
            } else {

                // When the clip is not playing, a static frame replaces the animation that a
                // recycled row may have carried.
                holder.setImageResource(R.id.rc_voice_send, io.rong.imkit.R.drawable.rc_voice_send_play3);
            }
            // Sent messages never show the unread dot.
            holder.setVisible(R.id.rc_voice_unread, false);

        } else {
            AnimationDrawable speakerDrawable = (AnimationDrawable)holder.getContext().getResources()
                    .getDrawable(io.rong.imkit.R.drawable.rc_an_voice_receive);

            holder.setVisible(R.id.rc_voice, true);
            holder.setVisible(R.id.rc_voice_send, false);

            ((TextView)holder.getView(R.id.rc_duration)).setGravity(Gravity.START | Gravity
                    .CENTER_VERTICAL);

            LinearLayout.LayoutParams textLayoutParam = (LinearLayout.LayoutParams)holder.getView
                    (R.id.rc_duration).getLayoutParams();
            textLayoutParam.setMarginStart(12);
            holder.getView(R.id.rc_duration).setLayoutParams(textLayoutParam);

            if (uiMessage.isPlaying()) {
                holder.setImageDrawable(R.id.rc_voice, speakerDrawable);
                if (speakerDrawable != null) {
                    speakerDrawable.start();
                }
            } else {
                holder.setImageResource(R.id.rc_voice, io.rong.imkit.R.drawable.rc_voice_receive_play3);
            }

            // Received messages keep the unread dot until their received status is marked
            // listened.
            holder.setVisible(R.id.rc_voice_unread, uiMessage.getMessage().getReceivedStatus().isListened() ? false : true);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoBlockVoiceMessage data) {
        // The summary ignores the message data and always uses the same voice label string.
        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_message_content_voice));
    }

    @Override
    public boolean onItemClick(final ViewHolder holder, final OzoBlockVoiceMessage data, final UiMessage uiMessage, final int position, final List<UiMessage> list, final
    IViewProviderListener<UiMessage> listener) {
        // The tap is passed to the listener with id -7 and reported as handled. With no listener,
        // the tap is left unconsumed.
        if (listener != null) {
            listener.onViewClick(-7, uiMessage);
            return true;
        } else {
            return false;
        }
    }
}
