/*
 * Forwards each frame of a value animation to the bottom sheet's shape drawable as its
 * interpolation, so the sheet's shape changes in step with the animator.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.shape.SheetShapeDrawable;

public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator that yields floats, such as ValueAnimator.ofFloat; an int
        // animator would throw ClassCastException here.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        // Field i is read again on every frame and may be null, hence the check.
        SheetShapeDrawable shapeDrawable = this.behavior.i;
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(animatedValue);
        }
    }
}
