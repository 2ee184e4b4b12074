/*
 * Animation that shrinks a view's layout height linearly from initialHeight toward zero, clamps it
 * at minHeight and requests a layout on each frame.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 功能：带有过渡动画（伸缩）的功能
 */
public class HeightCollapseAnimation extends Animation {
    public final int initialHeight;
    public final View view;
    public final int minHeight;

    public HeightCollapseAnimation(View view, int minHeight, int initialHeight) {
        this.view = view;
        this.minHeight = minHeight;
        this.initialHeight = initialHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The final frame sets minHeight exactly.
        if (interpolatedTime == 1) {
            view.getLayoutParams().height = minHeight;
            view.requestLayout();
        } else {
            // Example: with initialHeight 400 and minHeight 100, time 0.5 gives 200, which is
            // applied; time 0.8 gives 80, so 100 is used instead.
            if (initialHeight - (int) (initialHeight * interpolatedTime) > minHeight) {
                view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            } else {
                view.getLayoutParams().height = minHeight;
            }
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
