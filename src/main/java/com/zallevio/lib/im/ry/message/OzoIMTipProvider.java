/*
 * Renders OzoIMTipMessage items in the conversation list as a plain centered tip line. The
 * constructor turns off bubble, portrait, read state, warning and name-prefixed summary in the
 * inherited config. isMessageViewType selects this provider for that message type, the holder
 * inflates the tip layout, and binding copies the message's content string into its single text
 * view. The same content string serves as the conversation summary, and clicks are not consumed.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallevio.lib.im.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public final class OzoIMTipProvider extends BaseMessageItemProvider<OzoIMTipMessage> {
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return (messageContent instanceof OzoIMTipMessage);
    }

    public OzoIMTipProvider(){
        MessageItemProviderConfig config = this.mConfig;
        config.showContentBubble = false;
        config.showReadState = false;
        config.centerInHorizontal = true;
        config.showWarning = false;
        config.showPortrait = false;
        config.showSummaryWithName = false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater factory = LayoutInflater.from(parent != null ? parent.getContext() : null);
        View view = factory.inflate(R.layout.rc_message_tip_item, parent, false);
        return new ViewHolder(parent != null ? parent.getContext() : null, view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, OzoIMTipMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> viewProviderListener) {
        if (holder != null) {
            // Only the text is set, so a recycled holder shows the latest message's content; a
            // null message content passes null to setText.
            holder.setText(R.id.tv_message_tip, content != null ? content.content : null);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, OzoIMTipMessage message) {
        return new SpannableString(message != null ? message.content : null);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, OzoIMTipMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> viewProviderListener) {
        // Returning false reports the click as not handled by this provider.
        return false;
    }
}
