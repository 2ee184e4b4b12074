/*
 * Callback that is told the position of an item the user selected.
 */
package item.callback;

public interface ActionCallback {
    void onItemSelected(int position);
}
