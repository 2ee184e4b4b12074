/*
 * Adapts one scrollable view for a pull-to-refresh layout. It reports whether content can be
 * pulled each way, combining an enable flag with a boundary checker on targetView. It finds the
 * innermost view under a touch point and shifts the content, header and footer by a vertical
 * translation. prepareScroll records a starting offset and returns this helper as the animator
 * listener only when scrollView can still scroll that way. onAnimationUpdate then scrolls by the
 * difference between successive animated values, and the two methods share lastOffset.
 */
package app.widget.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import boundary.ScrollBoundaryChecker;

import coordinator.ContentCoordinator;

import refresh.PullableContent;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ParallaxScrollHelper implements PullableContent, ContentCoordinator, ValueAnimator.AnimatorUpdateListener {
    /**
     * contentView is translated, targetView is tested for scroll bounds, and scrollView is
     * scrolled by the animation. The constructor sets all three to the same view.
     */
    public View contentView;
    public View footerView;
    public View headerView;
    /**
     * The last animated value applied, so each update scrolls only by the change since the
     * previous frame.
     */
    public int lastOffset = 0;
    public View scrollView;
    public ScrollBoundaryChecker scrollChecker = new ScrollBoundaryChecker();
    public View targetView;
    /**
     * These flags turn off pulling in one direction whatever the scroll position is.
     */
    public boolean upEnabled = true;
    public boolean downEnabled = true;

    public ParallaxScrollHelper(View view) {
        this.scrollView = view;
        this.contentView = view;
        this.targetView = view;
    }

    public boolean canPullDown() {
        return this.downEnabled && this.scrollChecker.canPullDown(this.targetView);
    }

    public boolean canPullUp() {
        return this.upEnabled && this.scrollChecker.canPullUp(this.targetView);
    }

    /**
     * Returns the child under the point, or defaultView when view is not a ViewGroup or no child
     * contains the point. ViewPagers and non-scrollable children are searched further, with the
     * point moved into the child's coordinates.
     */
    public View findTouchTarget(View view, PointF point, View defaultView) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF offset = new PointF();
            // Walks children from last to first, because later children are drawn on top and
            // should get the touch first.
            while (childCount > 0) {
                childCount--;
                View childAt = viewGroup.getChildAt(childCount);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, childAt, point.x, point.y, offset)) {
                    // Descend into pagers and into children that are not scrollable themselves
                    if (childAt instanceof ViewPager || !SmartUtil.isScrollableView(childAt)) {
                        // The shared PointF is moved into the child's coordinates for the
                        // recursive call and moved back afterwards, so the caller's point is
                        // unchanged.
                        point.offset(offset.x, offset.y);
                        view = findTouchTarget(childAt, point, defaultView);
                        point.offset(-offset.x, -offset.y);
                    } else {
                        view = childAt;
                    }
                    return view;
                }
            }
        }
        return defaultView;
    }

    /**
     * A positive offset, a pull down, moves the header target, and a negative one moves the footer
     * target. Whole content moves only when neither was translated. Example: offset 50 with the
     * header ID found gives the header target 50, contentView 0, headerView 50 and footerView 0.
     */
    public void translateViews(int offset, int headerViewId, int footerViewId) {
        boolean translated;
        View headerTarget;
        if (headerViewId == -1 || (headerTarget = this.contentView.findViewById(headerViewId)) == null) {
            translated = false;
        } else {
            if (offset > 0) {
                headerTarget.setTranslationY((float) offset);
                translated = true;
            } else {
                // Clears any positive translation left from an earlier pull, so the header target
                // does not stay shifted once the offset is 0 or less.
                if (headerTarget.getTranslationY() > 0.0f) {
                    headerTarget.setTranslationY(0.0f);
                }
                translated = false;
            }
        }
        if (footerViewId != -1) {
            View footerTarget = this.contentView.findViewById(footerViewId);
            if (footerTarget != null) {
                if (offset < 0) {
                    footerTarget.setTranslationY((float) offset);
                    translated = true;
                } else {
                    // Same reset for the footer target when the offset is no longer negative.
                    if (footerTarget.getTranslationY() < 0.0f) {
                        footerTarget.setTranslationY(0.0f);
                    }
                }
            }
        }
        if (!translated) {
            this.contentView.setTranslationY((float) offset);
        } else {
            this.contentView.setTranslationY(0.0f);
        }
        View view = this.headerView;
        if (view != null) {
            // headerView follows only a downward pull and footerView only an upward one. For
            // example, offset -30 gives headerView 0 and footerView -30.
            view.setTranslationY((float) Math.max(0, offset));
        }
        View view2 = this.footerView;
        if (view2 != null) {
            view2.setTranslationY((float) Math.min(0, offset));
        }
    }

    /**
     * Returns this helper only if scrollView can keep scrolling in the direction the offset's sign
     * gives. A negative offset needs canScrollVertically(1) and a positive one needs
     * canScrollVertically(-1). A null view or an offset of 0 returns null. The offset is stored as
     * the baseline for the first delta.
     */
    public ValueAnimator.AnimatorUpdateListener prepareScroll(int offset) {
        View view = this.scrollView;
        if (view == null || offset == 0) {
            return null;
        }
        if (offset < 0 && view.canScrollVertically(1)) {
            this.lastOffset = offset;
            return this;
        } else if (offset <= 0 || !this.scrollView.canScrollVertically(-1)) {
            return null;
        } else {
            this.lastOffset = offset;
            return this;
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator that produces Integer values. It sits outside the try, so
        // a wrong value type is not caught.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // The delta is scaled by the view's scaleY. Example: lastOffset -40, value -25 and
            // scaleY 1 give 15, so the view scrolls by 15 pixels.
            float scaleY = ((float) (intValue - this.lastOffset)) * this.scrollView.getScaleY();
            View view = this.scrollView;
            // List views are moved with scrollListBy, which scrolls their items, instead of
            // scrollBy.
            if (view instanceof AbsListView) {
                float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
                ((AbsListView) view).scrollListBy((int) scaleY);
            } else {
                view.scrollBy(0, (int) scaleY);
            }
        } catch (Throwable th) {
            // Scroll errors are printed and swallowed so that one failing frame does not stop the
            // animation.
            th.printStackTrace();
        }
        // Updated even after a failed scroll, so the next frame uses only its own delta and does
        // not add up missed ones.
        this.lastOffset = intValue;
    }
}
