/*
 * Callback for asking that a drag begin on a given row.
 */
package app.recycler.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
