/*
 * Renders a CustomAntiFraudMessage as a centered row with no bubble and no portrait, using the
 * rc_antifraud_message_item layout. Binding sets nothing, so every alert shows the layout as
 * inflated, whatever its content. The list summary is the fixed warning_tip string, and clicks are
 * not consumed.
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
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public final class CustomAntiFraudMessageProvider extends BaseMessageItemProvider<CustomAntiFraudMessage> {

    public CustomAntiFraudMessageProvider() {
        this.mConfig.showContentBubble = false;
        this.mConfig.showPortrait = false;
        // Centering, with no portrait or bubble, shows the row as a notice rather than as a
        // message from a sender.
        this.mConfig.centerInHorizontal = true;

    }


    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CustomAntiFraudMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_antifraud_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * The body is empty: no view is filled from the message or uiMessage.
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CustomAntiFraudMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomAntiFraudMessage cusMessage) {
        return new SpannableString(context.getString(R.string.warning_tip));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CustomAntiFraudMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the click unhandled by this provider.
        return false;
    }
}
