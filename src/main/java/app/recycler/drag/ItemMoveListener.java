/*
 * Callback that receives item moves and swipe dismissals by adapter position.
 */
package app.recycler.drag;

public interface ItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
