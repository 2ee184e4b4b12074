/*
 * Receives list-diff callbacks and passes only insertions on to an OzoChatListAdapter, as
 * notifyItemRangeInserted over the same range. The change, move and removal callbacks build a
 * description string and check a tag, but leave the adapter untouched.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.alroto.ozo.module.agora.ui.adapter.OzoChatListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListDataObserver implements ListUpdateCallback {
  public final OzoChatListAdapter adapter;

  public ChatListDataObserver(OzoChatListAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Changed rows are not forwarded here, so visible rows keep their current binding until the
   * adapter is refreshed another way.
   */
  @Override
  public void onChanged(int position, int count, Object payload) {
    new StringBuilder().append("onChanged  position = ").append(position).append("  count = ").append(count);
    Intrinsics.checkNotNullParameter("TS", "tag");
  }

  @Override
  public void onInserted(int position, int count) {
    new StringBuilder().append("onInserted  position = ").append(position).append("  count = ").append(count);
    Intrinsics.checkNotNullParameter("TS", "tag");
    adapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    new StringBuilder().append("onMoved  fromPosition = ").append(fromPosition).append("  toPosition = ").append(toPosition);
    Intrinsics.checkNotNullParameter("TS", "tag");
  }

  @Override
  public void onRemoved(int position, int count) {
    new StringBuilder().append("onRemoved  position = ").append(position).append("  count = ").append(count);
    Intrinsics.checkNotNullParameter("TS", "tag");

  }
}
