/*
 * Row hooks called when a drag or swipe begins and after it ends.
 */
package app.recycler.drag;

public interface ItemTouchViewHolder {
    void onItemSelected();
    void onItemClear();
}
