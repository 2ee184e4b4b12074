// Stand-in for the IM kit's HQVoiceMessageItemProvider (not served): a voice message as a bubble
// with its length, whose speaker moves while it plays; a tap is the chat's audio click (-7), which
// plays it (MessageViewModel.onAudioClick).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    /** The click type of a tap on a voice message. */
    public static final int AUDIO_CLICK = -7;

    public HQVoiceMessageItemProvider() {
        mConfig.showContentBubble = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage && !messageContent.isDestruct();
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_voice_message_item, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        boolean sent = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        holder.setBackgroundRes(R.id.rc_voice_bg, sent ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        holder.setText(R.id.rc_duration, content.getDuration() + "\"");
        if (uiMessage.isPlaying()) {
            AnimationDrawable speaker = (AnimationDrawable) holder.getContext().getResources()
                    .getDrawable(sent ? R.drawable.rc_an_voice_send : R.drawable.rc_an_voice_receive, null);
            holder.setImageDrawable(R.id.rc_voice, speaker);
            speaker.start();
        } else {
            holder.setImageResource(R.id.rc_voice, sent ? R.drawable.rc_voice_send_play3 : R.drawable.rc_voice_receive_play3);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        listener.onViewClick(AUDIO_CLICK, uiMessage);
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage content) {
        return new SpannableString(context.getString(R.string.rc_message_content_voice));
    }
}
