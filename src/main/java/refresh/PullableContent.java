package refresh;

import android.animation.ValueAnimator;

/**
 * The content of a pull-to-refresh layout: whether it may be pulled down or up, moving its views
 * by the pull offset, and scrolling on when the pull ends.
 */
public interface PullableContent {
    boolean canPullDown();

    boolean canPullUp();

    void translateViews(int offset, int headerViewId, int footerViewId);

    ValueAnimator.AnimatorUpdateListener prepareScroll(int offset);
}
