/*
 * Renders SexOzoTipMessage items as a tip line whose wording depends on who sent the message. For
 * messages sent by this side, binding shows the sender wording with the alert icon. For received
 * messages it shows a receiver wording chosen by the message's sender sex and hides the icon. Only
 * the content bubble and read state are turned off in the inherited config, and the summary is a
 * fixed tip string regardless of message content.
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
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Objects;

public final class OzoSexTipProvider extends BaseMessageItemProvider<SexOzoTipMessage> {
    /**
     * Unlike the other tip providers in this package, portrait, centring and warning keep the base
     * config's values.
     */
    public OzoSexTipProvider() {
        MessageItemProviderConfig config = this.mConfig;
        config.showContentBubble = false;
        config.showReadState = false;

    }
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return (messageContent instanceof SexOzoTipMessage);
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater factory = LayoutInflater.from(parent != null ? parent.getContext() : null);
        View view = factory.inflate(R.layout.rc_message_sex_tip, parent, false);
        return new ViewHolder(parent != null ? parent.getContext() : null,view);

    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SexOzoTipMessage sexOzoTipMessage, UiMessage message, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> viewProviderListener) {
        // Any null along the message chain counts as received, so such rows get the receiver
        // wording.
        boolean send = (message != null && message.getMessage() != null && message.getMessage().getMessageDirection() != null && message.getMessage().getMessageDirection() == Message.MessageDirection.SEND);
        if(send) {
            if(holder != null) {
                holder.setText(R.id.tv_message_tip, holder.getContext().getString(R.string.im_illegal_content_sender));
            }
            if(holder != null) {
                holder.setVisible(R.id.iv_alert, true);
            }
        }else {
            // Only the exact value "2" selects the girl variant; null, empty or any other value
            // falls to the boy variant.
            if(Objects.equals(sexOzoTipMessage != null ? sexOzoTipMessage.getSenderSex() : null, "2")) {
                if(holder != null) {
                    holder.setText(R.id.tv_message_tip, holder.getContext().getString(R.string.im_illegal_content_receiver_girl));
                }
            }else {
                if(holder != null) {
                    holder.setText(R.id.tv_message_tip, holder.getContext().getString(R.string.im_illegal_content_receiver_boy));
                }
            }
            // The icon is hidden explicitly because a reused holder may have shown it for a sent
            // message.
            if(holder != null) {
                holder.setVisible(R.id.iv_alert, false);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SexOzoTipMessage sexOzoTipMessage) {
        // The summary ignores the message, so every such item previews with the same text.
        return new SpannableString(context != null ? context.getString(R.string.im_illegal_tip) : null);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, SexOzoTipMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> viewProviderListener) {
        return false;
    }
}
