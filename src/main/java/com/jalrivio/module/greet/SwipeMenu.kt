/*
 * A swipe-to-reveal row: child 0 fills the view and child 1 sits just past its right edge, shown
 * by scrolling the content left. onTouchEvent moves the scroll offset with the finger, clamped to
 * child 1's width. On release, smoothScrollTo and computeScroll snap the row open or closed. The
 * shared currentOpenMenu lets one row close the row opened before it.
 */
package com.jalrivio.module.greet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Scroller

class SwipeMenu : ViewGroup {
    var scroller: Scroller = Scroller(context)
    var downX = 0f
    var moveX = 0f
    /**
     * Finger travel since ACTION_DOWN, positive to the right; scrollTo uses its negation.
     */
    var moved = 0
    var haveShowRight = false

    companion object {
        /**
         * Shared by all instances. It is cleared neither on close nor on detach; closing only
         * resets its haveShowRight.
         */
        var currentOpenMenu: SwipeMenu? = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun smoothScrollTo(destX: Int) {
        val scrollX: Int = scrollX
        val delta = destX - scrollX
        // The animation runs for 100 ms. The Scroller only computes positions, and computeScroll
        // applies them on each redraw.
        scroller.startScroll(scrollX, 0, delta, 0, 100)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (index in 0 until  childCount) {
            val childAt = getChildAt(index)
            when (index) {
                0 -> {
                    // Only the first two children are placed. Child 1 starts at x = width and
                    // stays off-screen until the content scrolls.
                    childAt.layout(0, 0, r - l, b - t)
                }
                1 -> {
                    childAt.layout(r - l, 0, r - l + childAt.measuredWidth, b - t)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height comes from child 0 and its vertical margins only. The cast holds because
        // generateLayoutParams returns MarginLayoutParams.
        val measuredHeight =
            (getChildAt(0).layoutParams as MarginLayoutParams).topMargin + (getChildAt(
                0
            ).layoutParams as MarginLayoutParams).bottomMargin + getChildAt(0).measuredHeight
        setMeasuredDimension(width, measuredHeight)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Events that arrive while a snap is animating are refused.
        if (!scroller.isFinished) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving on the menu that is already open closes it
                if (currentOpenMenu != null && currentOpenMenu === this && haveShowRight) {
                    currentOpenMenu?.smoothScrollTo(0)
                    currentOpenMenu?.haveShowRight = false
                } else {
                    moveX = ev.rawX
                    moved = (moveX - downX).toInt()
                    // If the row is already open, the drag starts from the open offset. With a 120
                    // px wide child 1, a 50 px drag to the right gives moved = -70 and scrollX =
                    // 70.
                    if (haveShowRight) {
                        moved -= getChildAt(1).measuredWidth
                    }
                    scrollTo(-moved, 0)
                    if (scrollX <= 0) {
                        scrollTo(0, 0)
                    } else if (scrollX >= getChildAt(1).measuredWidth) {
                        scrollTo(getChildAt(1).measuredWidth, 0)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                currentOpenMenu?.smoothScrollTo(0)
                currentOpenMenu?.haveShowRight = false
                // Open the right menu once dragged at least 30px, else snap back
                if (scrollX >= 30) {
                    haveShowRight = true
                    currentOpenMenu = this
                    smoothScrollTo(getChildAt(1).measuredWidth)
                } else {
                    haveShowRight = false
                    smoothScrollTo(0)
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }
}
