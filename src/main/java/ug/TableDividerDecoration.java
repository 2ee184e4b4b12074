/*
 * Spaces and draws the theme's listDivider drawable around cells placed by TableLayoutManager;
 * other layout managers get RecyclerView's default offsets and no drawing. getItemOffsets works
 * from each view's adapter position and the manager's tableSize, while onDraw paints one strip
 * under each attached child and one to its right, sized by the divider's intrinsic dimensions.
 */
package ug;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.widget.table.TableLayoutManager;

public class TableDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;

    public TableDividerDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof TableLayoutManager) {
            TableLayoutManager layoutManager = (TableLayoutManager) parent.getLayoutManager();
            int p = parent.getChildAdapterPosition(view);

            // Example with 3 columns: positions 2, 5 and 8 are in the last column and get no right
            // offset.
            boolean lastColumn = (p % layoutManager.tableSize.columnCount) == layoutManager.tableSize.columnCount-1;
            outRect.right = lastColumn ? 0 : divider.getIntrinsicWidth();


            // Only cells at or past (rowCount-1)*columnCount, the last row, get a bottom offset.
            // Example: 4 rows of 3 gives height to positions 9 to 11 and 0 to the rest.
            outRect.bottom = p < (layoutManager.tableSize.rowCount-1) * layoutManager.tableSize.columnCount ? 0:
                    divider.getIntrinsicHeight();

        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (parent.getLayoutManager() instanceof TableLayoutManager) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
                // divider below the child
                int top = v.getLeft() - params.leftMargin;
                // Names don't match roles in this block: top holds the strip's left x, left its
                // top y and h its bottom y, as the setBounds(left, top, right, bottom) call shows.
                int bottom = v.getRight() + params.rightMargin;
                // The strip runs one divider width past the child's right margin, so it also fills
                // the corner under the vertical strip.
                int right = bottom + divider.getIntrinsicWidth();
                int left = v.getBottom() + params.bottomMargin;
                int h = left + divider.getIntrinsicHeight();
                divider.setBounds(top, left, right, h);
                divider.draw(c);
                // divider to the right of the child
                top = v.getTop() - params.topMargin;
                bottom = v.getBottom() + params.bottomMargin;
                right = v.getRight() + params.rightMargin;
                left = right + divider.getIntrinsicWidth();
                divider.setBounds(right, top, left, bottom);
                divider.draw(c);
            }
        }
    }
}
