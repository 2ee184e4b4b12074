/*
 * Horizontal-only linear layout manager that pages through items with a PagerSnapHelper and
 * reports paging events to a RecommCallback. Attaching to a RecyclerView hooks up the snap helper
 * and registers this manager for child attach and detach events. scrollHorizontallyBy records the
 * last scroll delta, whose sign tells the callback which direction a detached item left in. When
 * scrolling becomes idle, the snapped position is reported only while exactly one child is laid
 * out. snapListener is a public field that may be null, and every notification checks it first.
 */
package com.zallevio.module.recomm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.recommend.RecommCallback;

public final class OzoHorVideoLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public RecommCallback snapListener;
    /**
     * Positive values scroll toward later positions in a non-reversed layout; the value is 0 until
     * the first scroll.
     */
    public int lastScrollDx;

    public OzoHorVideoLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always true, even if a vertical orientation is passed to the constructor.
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // onDismiss fires only when the newly attached view is the sole child.
        if (this.snapListener != null && getChildCount() == 1) {
            RecommCallback snapListener = this.snapListener;
            snapListener.onDismiss();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Zero counts as forward, so a detach before any scroll reports true.
        if (this.lastScrollDx >= 0) {
            RecommCallback recommCallback = this.snapListener;
            if (recommCallback != null) {
                recommCallback.onRoomStatus(true, getPosition(view));
            }
        } else {
            RecommCallback recommCallback = this.snapListener;
            if (recommCallback != null) {
                recommCallback.onRoomStatus(false, getPosition(view));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int i) {
        super.onScrollStateChanged(i);
        // In RecyclerView, 0 is idle, 1 is dragging and 2 is settling. While dragging or settling,
        // the snap view lookup's result is discarded, and other values are ignored.
        if (i != 0) {
            if (i == 1) {
                snapHelper.findSnapView(this);
                return;
            } else if (i != 2) {
                return;
            } else {
                snapHelper.findSnapView(this);
                return;
            }
        }
        // 停止滚动后通知当前吸附的条目
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int position = getPosition(snapView);
            // Mid-transition, with two children on screen, nothing is reported.
            if (this.snapListener == null || getChildCount() != 1) {
                return;
            }
            RecommCallback recommCallback = this.snapListener;
            // The second argument marks the last item; for example, position 4 of 5 items gives
            // true.
            recommCallback.onSelectChanged(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.lastScrollDx = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // canScrollVertically returns false, so RecyclerView does not route vertical scrolls here.
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public OzoHorVideoLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
