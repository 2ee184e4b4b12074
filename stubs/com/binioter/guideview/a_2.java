// Stand-in for the GuideView library (com.binioter.guideview, not served), under the names its callers use: its Common.
package com.binioter.guideview;

import android.graphics.Rect;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    /** The view's bounds in the window, less the parent's position in it. */
    public static Rect a(View view, int parentX, int parentY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0] - parentX;
        int top = location[1] - parentY;
        return new Rect(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }
}
