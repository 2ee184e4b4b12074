/*
 * Shows an editable list of quick-reply strings in a RecyclerView, where each row has text, a drag
 * handle and a delete icon. Binding wires three actions: a tap on the text goes to
 * ChargeItemClickListener with the current position, a long press on the handle goes to the drag
 * listener through CommonLanLongClickListener, and the delete icon goes to ClickDispatcher. As an
 * ItemMoveListener, the adapter changes its backing list in place on drag moves and dismissals.
 * The list is kept as passed in, so whoever supplied it sees those changes too.
 */
package app.quickreply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.ui.ChargeItemClickListener;
import app.recycler.drag.ItemMoveListener;
import app.recycler.drag.OnStartDragListener;
import item.callback.ActionCallback;
import app.click.ClickDispatcher;
import com.alroto.ozo.libozocommon.R;

import java.util.ArrayList;
import java.util.Collections;

public final class CommonLanAdapter extends RecyclerView.Adapter implements ItemMoveListener {

  public LayoutInflater inflater;

  /**
   * A null list counts as zero rows. setItems swaps in a new list and redraws every row.
   */
  public ArrayList<String> items;
  public OnStartDragListener dragListener;
  public ActionCallback listener;


  public static final class CommonLanViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView deleteView;
    public final AppCompatImageView moveView;
    public final AppCompatTextView contentView;

    /**
     * Each lookup is checked, so a row layout that lacks one of the three ids fails when the
     * holder is created rather than later during binding.
     */
    public CommonLanViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.iv_delete);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_delete)");
      this.deleteView = (AppCompatImageView) findViewById;
      View findViewById2 = view.findViewById(R.id.iv_move);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_move)");
      this.moveView = (AppCompatImageView) findViewById2;
      View findViewById3 = view.findViewById(R.id.item_content);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.item_content)");
      this.contentView = (AppCompatTextView) findViewById3;
    }
  }

  public CommonLanAdapter(Context context, OnStartDragListener onStartDragListener,  ArrayList<String> arrayList,ActionCallback listener) {
    inflater = LayoutInflater.from(context);
    this.dragListener = onStartDragListener;
    this.listener = listener;
    this.items = arrayList;
  }
  public final void setItems(ArrayList<String> dataList) {
    this.items = dataList;
    notifyDataSetChanged();
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemCount() {
    ArrayList<String> arrayList = this.items;
    return arrayList != null ? arrayList.size() : 0;
  }

  @Override // app.recycler.drag.ItemMoveListener
  public void onItemDismiss(int i) {
    ArrayList<String> arrayList = this.items;
    if (arrayList != null) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
      arrayList.remove(arrayList.get(i));
    }
    notifyItemRemoved(i);
  }

  @Override // app.recycler.drag.ItemMoveListener
  public boolean onItemMove(int i, int i2) {
    // A drag arrives as a chain of swaps. With [A,B,C], the moves 0→1 then 1→2 give [B,A,C] and
    // then [B,C,A], so A is carried from 0 to 2. Returning true accepts every move.
    notifyItemMoved(i, i2);
    Collections.swap(this.items, i, i2);
    return true;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
    final CommonLanViewHolder commonLanViewHolder = (CommonLanViewHolder) viewHolder;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonLanViewHolder, "holder");
    // items is read without a null check. This is fine because getItemCount reports zero rows for
    // a null list, so binding never happens then.
    commonLanViewHolder.contentView.setText(items.get(i));
    // The position is read when the row is tapped, so it still matches the item after a move
    // without a rebind.
    commonLanViewHolder.contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int pos = commonLanViewHolder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
          new ChargeItemClickListener(CommonLanAdapter.this, pos).onClick(v);
        }
      }
    });
    commonLanViewHolder.moveView.setOnLongClickListener(new CommonLanLongClickListener(this,commonLanViewHolder));
    commonLanViewHolder.deleteView.setOnClickListener(new ClickDispatcher(this, commonLanViewHolder));
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater layoutInflater = this.inflater;
    // The inflater is set in the constructor, so this check fails only if the public field was
    // cleared later.
    kotlin.jvm.internal.Intrinsics.checkNotNull(layoutInflater);
    // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
    // still supplies the layout params.
    View inflate = layoutInflater.inflate(R.layout.item_set_common, viewGroup, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater!!.inflate(R.lay…et_common, parent, false)");
    return new CommonLanViewHolder(inflate);
  }

}
