package ui.animation;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Decoration of an ExpandableAdapter's list that keeps the row of the group at the top as a
 * header: it binds that group into a header view of its own and reports the view with the y it is
 * to stand at (pushed up by the next group's row as it reaches the top) to onShowHeader.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final Function2<View, Float, Unit> onShowHeader;
    private ExpandableAdapter.GroupViewHolder header;
    private ExpandableAdapter<?> headerAdapter;
    private int headerGroup = -1;
    private boolean headerExpanded;
    private float headerY = Float.NaN;

    public StickyDecoration(Function2<View, Float, Unit> onShowHeader) {
        this.onShowHeader = onShowHeader;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof ExpandableAdapter) || parent.getChildCount() == 0) {
            return;
        }
        ExpandableAdapter adapter = (ExpandableAdapter) parent.getAdapter();
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int group = -1;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            Integer row = adapter.getFlatPosition(g, -1);
            if (row == null || row > position) {
                break;
            }
            group = g;
        }
        if (group < 0) {
            return;
        }
        if (header == null || headerAdapter != adapter) {
            header = adapter.createGroupViewHolder(parent, 0);
            headerAdapter = adapter;
            headerGroup = -1;
        }
        boolean expanded = adapter.isExpanded(group);
        boolean rebound = group != headerGroup || expanded != headerExpanded;
        if (rebound) {
            adapter.bindGroupData(header, group, expanded, Collections.emptyList());
            adapter.animateExpandState(header, group, 0, expanded);
            headerGroup = group;
            headerExpanded = expanded;
        }
        float y = 0f;
        int height = header.itemView.getHeight();
        Integer nextRow = adapter.getFlatPosition(group + 1, -1);
        if (nextRow != null) {
            RecyclerView.ViewHolder next = parent.findViewHolderForAdapterPosition(nextRow);
            if (next != null && next.itemView.getTop() < height) {
                y = next.itemView.getTop() - height;
            }
        }
        if (rebound || y != headerY) {
            headerY = y;
            onShowHeader.invoke(header.itemView, y);
        }
    }
}
