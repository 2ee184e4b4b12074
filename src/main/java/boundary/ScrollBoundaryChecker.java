package boundary;

import android.view.View;

/**
 * Tells whether a content view is at the edge where a pull may start: at its top for a pull down,
 * at its bottom for a pull up.
 */
public class ScrollBoundaryChecker {
    public boolean canPullDown(View content) {
        // A null view never allows a pull. -1 asks whether the view can still scroll towards its
        // top.
        return content != null && !content.canScrollVertically(-1);
    }

    public boolean canPullUp(View content) {
        return content != null && !content.canScrollVertically(1);
    }
}
