package com.alroto.ozo.libozocommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls to the left when it is wider than the view. A scroll takes the
 * given duration; in SCROLL_FOREVER mode it starts over from the front when it ends, in
 * SCROLL_ONCE mode it stops at the end.
 */
public class MarqueeTextView extends AppCompatTextView {
    public static final int SCROLL_FOREVER = 100;
    public static final int SCROLL_ONCE = 101;

    /** Where the next scroll starts, in pixels of the text. */
    public int startX;
    /** True while no scroll runs. */
    public boolean isStop = true;
    /** True when the next scroll starts with the text's front at the view's left edge. */
    public boolean isFront = true;

    private final Scroller scroller;
    private int rndDuration = 3000;
    private int scrollMode = SCROLL_FOREVER;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One line with no ellipsis, so the full text width is drawn and can be scrolled into
        // view.
        setSingleLine();
        setEllipsize(null);
        scroller = new Scroller(context, new LinearInterpolator());
    }

    public void setRndDuration(int duration) {
        this.rndDuration = duration;
    }

    public void setScrollMode(int mode) {
        this.scrollMode = mode;
    }

    /** Starts scrolling the text from startX (from the front when isFront is set). */
    public void startScroll() {
        // How far the text must travel for its end to reach the right edge. For example, 500 px of
        // text in a 300 px view with 10 px padding each side gives 500 - 300 + 20 = 220 px.
        int distance = textWidth() - getWidth() + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (distance <= 0) {
            // The text fits: nothing to scroll.
            isStop = true;
            return;
        }
        if (isFront) {
            startX = 0;
            isFront = false;
        }
        isStop = false;
        scrollTo(startX, 0);
        // Only the rest of the way (distance - startX) is covered, so a resumed scroll ends where
        // a fresh one would. A zero or negative duration is raised to 1 ms.
        scroller.startScroll(startX, 0, distance - startX, 0, Math.max(1, rndDuration));
        invalidate();
    }

    /** Stops the scroll where it is; the next startScroll goes on from there. */
    public void stopScroll() {
        if (!scroller.isFinished()) scroller.abortAnimation();
        // The position is kept, and isFront stays false, so the next startScroll resumes from
        // here.
        startX = getScrollX();
        isStop = true;
    }

    private int textWidth() {
        CharSequence text = getText();
        return text == null ? 0 : (int) getPaint().measureText(text.toString());
    }

    @Override
    public void computeScroll() {
        // Without this check, a stopped view in SCROLL_FOREVER mode would reach the restart branch
        // below and start again.
        if (isStop) return;
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asks for another frame, so computeScroll keeps running until the Scroller is done.
            postInvalidate();
        } else if (scrollMode == SCROLL_ONCE) {
            startX = getScrollX();
            isStop = true;
        } else {
            // A finished pass in forever mode starts over from the front.
            isFront = true;
            startScroll();
        }
    }
}
