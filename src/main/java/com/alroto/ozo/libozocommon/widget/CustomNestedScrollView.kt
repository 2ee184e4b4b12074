/*
 * Nested scroll container whose first child holds a head view and a content view. The head scrolls
 * away before inner content receives positive vertical scroll. onFinishInflate captures both
 * views, and onMeasure stretches the content view to this view's measured height.
 * onNestedPreScroll consumes positive dy while the head is still partly visible. Positive fling
 * velocity is recorded, and a helper finds nested vertically scrolling RecyclerViews.
 */
package com.alroto.ozo.libozocommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dispatch.DispatchListener
import viewutil.FlingConfig

class CustomNestedScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        defaultValue
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr,
    ) {
        FlingConfig.physicalCoeff
        mFlingHelper = FlingConfig(context)
        setOnScrollChangeListener(DispatchListener(this@CustomNestedScrollView))
    }

    var mHeadView: ViewGroup? = null
    var mContentView: ViewGroup? = null

    var mVelocityY: Int = 0
    var mConsumedY: Int = 0

    var mFlingHelper: FlingConfig? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child must be a ViewGroup with at least two ViewGroup children, or these casts
        // throw during inflation.
        val parent = getChildAt(0) as ViewGroup
        mHeadView = parent.getChildAt(0) as ViewGroup
        mContentView = parent.getChildAt(1) as ViewGroup
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val scrollerLayoutParams = mContentView?.layoutParams
        if (scrollerLayoutParams != null) {
            // Content as tall as this view can fill the viewport once the head has scrolled off;
            // for example, a 1800px view gives the content 1800px.
            scrollerLayoutParams.height = measuredHeight
        }
        mContentView?.layoutParams = scrollerLayoutParams
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Only positive velocities are kept: -3000 is stored as 0, and 2400.7 as 2400.
        mVelocityY = if (velocityY > 0) velocityY.toInt() else 0
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        // While the head view is still visible, scroll it away before the child gets the scroll.
        if (dy > 0 && scrollY < (mHeadView?.measuredHeight ?: 0)) {
            scrollBy(0, dy)
            // Reporting dy as consumed keeps the child from also scrolling that distance; for
            // example, dy 30 with scrollY 100 and a 300px head moves this view toward 130.
            consumed[1] = dy
        }
    }

    /**
     * Depth-first search that returns the first descendant RecyclerView whose layout manager
     * scrolls vertically. Other RecyclerViews are searched into as ViewGroups. Returns null when
     * there is no match.
     */
    fun findScrollableRecycler(group: ViewGroup): RecyclerView? {
        for (i in 0 until group.childCount) {
            if (group.getChildAt(i) is RecyclerView && (group.getChildAt(i) as RecyclerView).layoutManager?.canScrollVertically()
                    ?: false
            ) {
                return group.getChildAt(i) as RecyclerView
            }
            if (group.getChildAt(i) is ViewGroup) {
                val scrollableRecycler = findScrollableRecycler(group.getChildAt(i) as ViewGroup)
                if (scrollableRecycler != null && scrollableRecycler.layoutManager?.canScrollVertically() == true) {
                    return scrollableRecycler
                }
            }
        }
        return null
    }

    companion object {
        private const val defaultValue = 0
    }
}
