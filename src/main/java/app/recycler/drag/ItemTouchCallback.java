/*
 * Handles drag-and-drop and swipe for a RecyclerView and forwards row moves and swipe dismissals
 * to an ItemMoveListener by adapter position. Rows that implement ItemTouchViewHolder are told
 * when a drag or swipe starts and when it ends. Swiped rows fade as they slide.
 */
package app.recycler.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grids allow drag in four directions and no swipe; other layouts allow vertical drag and
 * horizontal swipe.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final ItemMoveListener listener;

    public ItemTouchCallback(final ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Restores full alpha after the base clean-up, because onChildDraw lowers it during a
        // swipe.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof ItemTouchViewHolder) {
            final ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        final int swipeFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // up, down, left and right
            dragFlags = 15;
            swipeFlags = 0;
        } else {
            // up and down
            dragFlags = 3;
            // Swipe is horizontal, so it does not clash with vertical drag.
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        // 1: the item is being swiped
        if (actionState == 1) {
            // Alpha falls linearly with horizontal distance. On a row 1080 px wide, a dX of -540
            // gives 1 - 540/1080 = 0.5, and a full row width gives 0.
            float alpha = 1.0F - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // Translation is applied here by hand because the base drawing is skipped for swipes.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
        // Rows of different view types never swap; returning false leaves both in place and tells
        // the listener nothing.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The listener's boolean result is not used; the move is always reported as done.
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        // 0: idle
        if (actionState != 0) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                final ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        // The swipe direction is not passed on, so left and right swipes dismiss the same way.
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
