/*
 * Applies window insets to a bottom sheet view. It records inset values on the behavior and adds
 * insets to the view's starting padding on the sides the behavior's flags select. When bottom
 * insets matter, it calls the behavior's M(false). The insets are returned unconsumed, so later
 * listeners still receive them.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.insets.InsetsWrapper;
import app.viewutil.InsetsViewUtils;

public class BottomSheetInsetsListener implements InsetsViewUtils.OnApplyInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean fitBottom;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean fitBottom) {
        this.behavior = behavior;
        this.fitBottom = fitBottom;
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper windowInsetsCompat, InsetsViewUtils.RelativePadding initialPadding) {
        // The top inset is stored on every pass, whatever the flags say.
        this.behavior.r = windowInsetsCompat.getTopInset();
        boolean isRtl = InsetsViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behaviorA = this.behavior;
        if (behaviorA.m) {
            behavior.q = windowInsetsCompat.getBottomInset();
            // Padding is rebuilt from the initial padding, not the current one, so repeated inset
            // passes do not stack.
            paddingBottom = initialPadding.bottom + this.behavior.q;
        }
        if (this.behavior.n) {
            // In RTL the left edge is the end side: initial start 8, end 4, RTL, left inset 10
            // gives a left padding of 4 + 10 = 14.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + windowInsetsCompat.getLeftInset();
        }
        if (this.behavior.o) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + windowInsetsCompat.getRightInset();
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.fitBottom) {
            // This bottom value comes from the gesture insets, not from the system bar insets used
            // above.
            this.behavior.k = windowInsetsCompat.impl.getGestureInsets().bottom;
        }
        BottomSheetBehavior behaviorB = this.behavior;
        if (behaviorB.m || this.fitBottom) {
            // This runs only after the padding and the behavior's fields have been written.
            behaviorB.M(false);
        }
        return windowInsetsCompat;
    }
}
