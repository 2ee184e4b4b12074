package ui.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.invite.ui.ChargeItemClickListener;

/**
 * Two-level list: getDefaultChildCount() groups, each a row that a tap expands or collapses (the
 * tap goes through ChargeItemClickListener), and one child row under each expanded group with
 * the group's expanded content. Rows are laid out flat: a group, then its child when it is open.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.GroupViewHolder> extends RecyclerView.Adapter<VH> {

    /** Payload of a group row whose open state changed: only its expand mark is updated. */
    public static final Object DIFF_INIT_EXPANDING = new Object();

    private static final int TYPE_GROUP = 0;
    private static final long EXPAND_ANIMATION_MS = 300;

    /** Insert and remove the child rows with item animations, rather than redrawing the list. */
    public boolean itemAnimationEnabled = true;

    /**
     * Keyed by group index, not by flat row; entries hold only while groups keep their count and
     * order.
     */
    private final Set<Integer> expandedGroups = new HashSet<>();

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public abstract int getDefaultChildCount();

    /** The view type of a group's child row; it must not be 0, the group rows' type. */
    public abstract int getChildItemType(int groupPos);

    @NonNull
    public abstract VH createGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    @NonNull
    public abstract VH createChildViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    public abstract void bindGroupData(@NonNull VH holder, int groupPos, boolean isExpanded, @NonNull List<?> payloads);

    public abstract void bindExpandedContent(@NonNull VH holder, int groupPos, int childPos, @NonNull List<?> payloads);

    public abstract void animateExpandState(@NonNull VH holder, int groupPos, long duration, boolean isExpanded);

    public int getGroupCount() {
        return getDefaultChildCount();
    }

    public int getChildCount(int groupPos) {
        // One child row per group unless overridden.
        return 1;
    }

    public boolean isExpanded(int groupPos) {
        return expandedGroups.contains(groupPos);
    }

    public void setExpanded(int groupPos, boolean expanded) {
        // Only earlier groups decide the group's row, so taking it before the change gives the
        // same row.
        Integer groupRow = flatGroupPosition(groupPos);
        if (expanded) {
            expandedGroups.add(groupPos);
        } else {
            expandedGroups.remove(groupPos);
        }
        if (groupRow != null) {
            // Only the group row is notified here; an out-of-range group is stored but not
            // redrawn.
            notifyItemChanged(groupRow, DIFF_INIT_EXPANDING);
        }
    }

    /** Flat position of a group's child row, or null when the group is out of range. */
    public Integer getFlatPosition(int groupPos, int childPos) {
        Integer groupRow = flatGroupPosition(groupPos);
        // childPos -1 gives the group's own row: with group 0 open and group 1 closed, group 2 is
        // row 3 and its child row 4.
        return groupRow == null ? null : groupRow + 1 + childPos;
    }

    private Integer flatGroupPosition(int groupPos) {
        if (groupPos < 0 || groupPos >= getGroupCount()) {
            return null;
        }
        int row = 0;
        for (int g = 0; g < groupPos; g++) {
            // Each earlier group takes one row, plus its children when open.
            row += 1 + (isExpanded(g) ? getChildCount(g) : 0);
        }
        return row;
    }

    /** {group, child} of a flat position; child is -1 for a group row. */
    private int[] locate(int position) {
        int row = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            // With group 0 open, position 0 is {0,-1}, 1 is {0,0} and 2 is {1,-1}.
            if (position == row) {
                return new int[]{g, -1};
            }
            row++;
            if (isExpanded(g)) {
                int children = getChildCount(g);
                if (position < row + children) {
                    return new int[]{g, position - row};
                }
                row += children;
            }
        }
        // Negative positions and positions at or past getItemCount() end here.
        throw new IndexOutOfBoundsException(position + " must in 0 until " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            // E.g. three groups with group 1 open: 3 + 1 = 4 rows.
            count += 1 + (isExpanded(g) ? getChildCount(g) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // Group rows are type 0, which is why getChildItemType must not return 0.
        return at[1] < 0 ? TYPE_GROUP : getChildItemType(at[0]);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType alone picks a group or a child holder.
        return viewType == TYPE_GROUP ? createGroupViewHolder(parent, viewType) : createChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int[] at = locate(position);
        int group = at[0];
        if (at[1] >= 0) {
            bindExpandedContent(holder, group, at[1], payloads);
            return;
        }
        // An open or close only animates the mark over 300 ms; data and listener stay from the
        // last full bind.
        if (payloads.contains(DIFF_INIT_EXPANDING)) {
            animateExpandState(holder, group, EXPAND_ANIMATION_MS, isExpanded(group));
            return;
        }
        bindGroupData(holder, group, isExpanded(group), payloads);
        // Duration 0 sets the mark at once, so a recycled row shows its state without animating.
        animateExpandState(holder, group, 0, isExpanded(group));
        // A new listener each full bind ties the row to its current group index.
        holder.itemView.setOnClickListener(new ChargeItemClickListener(this, group));
    }
}
