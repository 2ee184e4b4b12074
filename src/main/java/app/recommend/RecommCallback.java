/*
 * Callback contract for a dismiss event, a room status per position, and selection changes.
 */
package app.recommend;

public interface RecommCallback {
    void onDismiss();

    void onRoomStatus(boolean statusMarker, int position);

    void onSelectChanged(int position, boolean selected);
}
