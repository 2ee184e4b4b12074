package ui.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads spacing evenly across a vertical grid, so every cell gets the same total horizontal
 * inset.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // The left and right insets of one column always add up to spacing, and the right
            // inset of one column plus the left inset of the next also equals spacing. For
            // example, with spanCount 3 and spacing 30, the left insets are 30, 20 and 10 and the
            // right insets are 10, 20 and 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the outer sides get 0. For example, with spanCount 3 and spacing 30,
            // the left insets are 0, 10 and 20 and the right insets are 20, 10 and 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // The top inset is applied to every row but the first, so rows are separated without outer edges.
            if (position >= spanCount) { // item top
                outRect.top = spacing;
            }
        }
    }
}
