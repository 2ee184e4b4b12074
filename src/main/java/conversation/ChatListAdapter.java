/*
 * Holds its own list of rows that setList replaces wholesale before redrawing everything. Binding
 * fills a row's title and avatar and gives it a click dispatcher holding that row's item and this
 * adapter.
 */
package conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alroto.ozo.module.main.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ClickDispatcher;

/**
 * The list of conversations with new messages: avatar and name per row; a tap opens the
 * conversation.
 */
public final class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.Holder> {
    public final Context context;
    private final List<ConversationItem> items = new ArrayList<>();

    public ChatListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list just empties the adapter. Entries are copied, so the caller's later changes to
     * its list don't show until the next setList.
     */
    public void setList(List<ConversationItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full redraw with no diffing, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConversationItem item = items.get(position);
        holder.title.setText(item.title);
        // Glide.with(view) ties the load to the view. Rebinding a recycled row replaces its
        // pending load, so a slow image cannot land on the wrong row.
        Glide.with(holder.avatar).load(item.avatar).into(holder.avatar);
        // A new listener is created on each bind so a recycled row points at its current item, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new ClickDispatcher(item, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title;

        /**
         * Both ids must exist in item_chat_list.
         */
        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_chat_avatar);
            title = view.findViewById(R.id.tv_chat_title);
        }
    }
}
