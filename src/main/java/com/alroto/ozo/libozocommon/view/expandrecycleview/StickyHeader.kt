/*
 * Overlays a pinned header on an ExpandableRecyclerView child. Adding that list attaches the
 * shared StickyDecoration and removing it detaches it. The decoration then calls onShowHeader with
 * a header view and a vertical offset, and this layout adds the view at the top and positions it.
 */
package com.alroto.ozo.libozocommon.view.expandrecycleview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ui.animation.StickyDecoration

open class StickyHeader : FrameLayout {

    private var header: View? = null

    /**
     * Kept as one instance so that onViewRemoved removes the same object that onViewAdded
     * attached.
     */
    val stickyHeaderDecoration: StickyDecoration = StickyDecoration(this::onShowHeader)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, defaultValue)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? ExpandableRecyclerView)?.run {
            addItemDecoration(stickyHeaderDecoration)
            adapter
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        (child as? ExpandableRecyclerView)?.run {
            removeItemDecoration(stickyHeaderDecoration)
        }
    }

    /**
     * When the same view arrives again, it is only moved. Otherwise the previous header is removed
     * before the new one is added, so this method keeps at most one header child. The view's own
     * layout params are copied when present; otherwise it spans full width and wraps its height.
     * Either way it is pinned to Gravity.TOP before y is set.
     */
    private fun onShowHeader(view: View, forWhat: Float) {
        val notChanged = header == view
        Log.v("StickyHeader", "onShowHeader: $view, $header, $forWhat")
        if (notChanged) {
            header?.y = forWhat
        } else {
            val currentHeader = header
            if (currentHeader != null) {
                removeView(currentHeader)
            }
            header = view
            val layoutParams =
                view.layoutParams?.let { FrameLayout.LayoutParams(it) } ?: LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
            layoutParams.gravity = Gravity.TOP
            addView(header, layoutParams)
            header?.y = forWhat
        }
    }

    companion object {
        private const val defaultValue = 0
    }
}
