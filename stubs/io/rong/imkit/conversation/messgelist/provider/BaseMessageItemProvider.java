// Stand-in for the IM kit's BaseMessageItemProvider (not served): draws one message type in the
// chat: the frame (portrait, bubble, state) from rc_item_message, the content from the subclass.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract boolean isMessageViewType(MessageContent messageContent);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, T content);

    protected boolean onItemLongClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /** The frame with the content inside it. */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View frame = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        FrameLayout container = frame.findViewById(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(container, viewType);
        container.addView(content.itemView);
        ViewHolder holder = new ViewHolder(parent.getContext(), frame);
        frame.setTag(content);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        ViewHolder content = (ViewHolder) holder.itemView.getTag();
        boolean sent = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        // Only showPortrait and showWarning are read in this stub; the IM kit's provider also
        // applies the other config flags, such as showContentBubble.
        holder.setVisible(R.id.rc_left_portrait, mConfig.showPortrait && !sent);
        holder.setVisible(R.id.rc_right_portrait, mConfig.showPortrait && sent);
        holder.setVisible(R.id.rc_warning, mConfig.showWarning && uiMessage.getMessage().getSentStatus() == Message.SentStatus.FAILED);
        content.itemView.setOnClickListener(v -> onItemClick(content, (T) uiMessage.getContent(), uiMessage, position, list, listener));
        content.itemView.setOnLongClickListener(v -> onItemLongClick(content, (T) uiMessage.getContent(), uiMessage, position, list, listener));
        bindMessageContentViewHolder(content, holder, (T) uiMessage.getContent(), uiMessage, position, list, listener);
    }
}
