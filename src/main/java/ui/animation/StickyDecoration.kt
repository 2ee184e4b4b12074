package ui.animation

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a header for the group of an ExpandableAdapter's first visible row: it binds that group
 * into a group view holder of its own and reports the holder's view, and the y at which it is to
 * stand, to [onShowHeader]. The y is 0, or less while the next group's row pushes the header up.
 */
class StickyDecoration(private val onShowHeader: (View, Float) -> Unit) : RecyclerView.ItemDecoration() {

    private var holder: ExpandableAdapter.GroupViewHolder? = null
    /**
     * -1 means nothing bound yet, so the first draw always binds.
     */
    private var boundGroup = -1
    private var boundExpanded = false

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? ExpandableAdapter<ExpandableAdapter.GroupViewHolder> ?: return
        // With no row on screen, onShowHeader is not called and the header stays where it was.
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // The group of the first visible row is the last group whose own row is not below it.
        var group = -1
        for (g in 0 until adapter.groupCount) {
            // getFlatPosition(g, -1) is group g's own row.
            val row = adapter.getFlatPosition(g, -1) ?: break
            if (row > position) {
                break
            }
            group = g
        }
        if (group < 0) {
            return
        }
        val groupRow = adapter.getFlatPosition(group, -1) ?: return
        // Made once, with the group row's type, and reused for every group.
        val header = holder ?: adapter.createGroupViewHolder(parent, adapter.getItemViewType(groupRow)).also { holder = it }
        val expanded = adapter.isExpanded(group)
        // Binds only when the group or its open state changed since the last draw; otherwise the
        // views stay as they were.
        if (group != boundGroup || expanded != boundExpanded) {
            adapter.bindGroupData(header, group, expanded, emptyList<Any>())
            boundGroup = group
            boundExpanded = expanded
        }
        val view = header.itemView
        // Exactly the list's width, as tall as its content; laid out at 0,0 so the caller moves it
        // by y.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The next group's row, when it is on screen and reaches into the header, pushes it up.
        var y = 0f
        // Null past the last group, where the header stays at 0.
        val nextRow = adapter.getFlatPosition(group + 1, -1)
        if (nextRow != null) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == nextRow && child.top < view.measuredHeight) {
                    // E.g. a 100 px header with the next row's top at 60 gives y = -40.
                    y = (child.top - view.measuredHeight).toFloat()
                    break
                }
            }
        }
        onShowHeader(view, y)
    }
}
