// Stand-in for the FaceUnity UI kit's list item delegate (not served): binds one item to its row and handles its click.
package adapter;

import android.view.View;

public abstract class BaseDelegate {
    public abstract void convert(int viewType, BaseViewHolder holder, Object data, int position);

    public void onItemClick(View view, Object data, int position) {
    }
}
