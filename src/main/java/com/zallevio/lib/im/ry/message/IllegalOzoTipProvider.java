/*
 * Draws IllegalOzoTipMessage items in the conversation list as a horizontally centred line of
 * text, without bubble, portrait, read state or warning icon. It also supplies the same text as
 * the conversation summary. When a message has null or empty content, both the list item and the
 * summary fall back to the im_illegal_content_tip string resource.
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

public final class IllegalOzoTipProvider extends BaseMessageItemProvider<IllegalOzoTipMessage> {

    /**
     * These config flags are set once here and apply to every item this provider draws. Turning
     * off showSummaryWithName keeps the summary text from carrying the sender name.
     */
    public IllegalOzoTipProvider() {
        super();
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.centerInHorizontal = true;
        mConfig.showWarning = false;
        mConfig.showPortrait = false;
        mConfig.showSummaryWithName = false;
    }

    /**
     * The list adapter uses this check to pick this provider, so only IllegalOzoTipMessage content
     * reaches the bind and summary methods.
     */
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof IllegalOzoTipMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group != null ? group.getContext() : null).inflate(R.layout.rc_message_illegal_tip, group, false);
        return new ViewHolder(group != null ? group.getContext() : null, view);
    }

    /**
     * Example: content "abc" sets the tip view to "abc", while content "" or null sets it to the
     * resource string taken from the item view's context. A null holder leaves nothing bound.
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, IllegalOzoTipMessage illegalTipMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        CharSequence content = illegalTipMessage != null ? illegalTipMessage.getContent() : null;
        // Empty or null content shows the default illegal-content tip instead.
        if (!(content == null || content.length() == 0)) {
            if (viewHolder != null) {
                viewHolder.setText(R.id.tv_message_tip, illegalTipMessage != null ? illegalTipMessage.getContent() : null);
            }
        } else if (viewHolder != null) {
            viewHolder.setText(R.id.tv_message_tip, viewHolder.itemView.getContext().getString(R.string.im_illegal_content_tip));
        }
    }

    @Override
    public boolean onItemClick(ViewHolder view, IllegalOzoTipMessage data, UiMessage uiMessage, int position, List<UiMessage> totalUiMessage, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * A null model is treated like empty content. If context is null, or the resource lookup gives
     * null, the summary falls back to an empty string instead of throwing.
     */
    @Override
    public Spannable getSummarySpannable(Context context, IllegalOzoTipMessage model) {
        SpannableString spannableString;
        CharSequence content = model != null ? model.getContent() : null;
        if (content == null || content.length() == 0) {
            String string;
            if (context == null || (string = context.getString(R.string.im_illegal_content_tip)) == null) {
                string = "";
            }
            spannableString = new SpannableString(string);
        } else {
            spannableString = new SpannableString(model != null ? model.getContent() : null);
        }
        return spannableString;
    }
}
