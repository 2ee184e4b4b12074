// Stand-in for the IM kit's BaseConversationProvider (not served): draws a conversation row
// (rc_conversationlist_item): title, latest message, time and unread count.
package io.rong.imkit.conversationlist.provider;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

import java.util.List;

public class BaseConversationProvider {
    /** The click type of a click on the row's portrait. */
    public static final int PORTRAIT = 1;

    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        holder.setText(R.id.rc_conversation_title, uiConversation.getTitle());
        Message latest = uiConversation.mCore.getLatestMessage();
        CharSequence summary = "";
        if (latest != null && latest.getContent() != null) {
            summary = RongConfigCenter.conversationConfig().getSummary(holder.getContext(), latest.getContent());
        }
        holder.setText(R.id.rc_conversation_content, summary);
        // This stub always shows only hour and minute, even for messages from earlier days, while
        // the kit formats older times as a day or date.
        holder.setText(R.id.rc_conversation_date, latest == null ? "" : DateFormat.format("HH:mm", latest.getSentTime()));
        int unread = uiConversation.mCore.getUnreadMessageCount();
        holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(R.id.rc_conversation_unread_count, unread > 0);
        holder.itemView.setOnClickListener(v -> listener.onViewClick(0, uiConversation));
        holder.getView(R.id.rc_conversation_portrait).setOnClickListener(v -> listener.onViewClick(PORTRAIT, uiConversation));
        holder.getView(R.id.rc_conversation_portrait).setOnLongClickListener(v -> listener.onViewLongClick(PORTRAIT, uiConversation));
        holder.itemView.setOnLongClickListener(v -> listener.onViewLongClick(0, uiConversation));
    }
}
