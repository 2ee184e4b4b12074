/*
 * Animation that grows a view's layout height in proportion to interpolated time toward
 * targetHeight, writing it only while the value exceeds fromHeight.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 功能：过渡速度动画-伸长版
 */
public class HeightExpandAnimation extends Animation {
    public final int targetHeight;
    public final View view;
    public final int fromHeight;
    private final int TARGET_AUTO = -2;

    public HeightExpandAnimation(int fromHeight, int targetHeight, View view) {
        this.fromHeight = fromHeight;
        this.targetHeight = targetHeight;
        this.view = view;
    }

    /**
     * 按插值时间顺序调用。
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int layoutH = interpolatedTime == fromHeight ? TARGET_AUTO : (int) (targetHeight * interpolatedTime);
        // Example: with targetHeight 300 and fromHeight 50, time 0.1 gives 30 and leaves the view
        // unchanged; time 0.5 sets 150.
        if (layoutH > fromHeight) {
            view.getLayoutParams().height = layoutH;
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
