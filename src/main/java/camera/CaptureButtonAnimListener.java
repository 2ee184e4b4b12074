/*
 * Feeds each frame of a float ValueAnimator into one of a CaptureButton's radius fields and
 * invalidates the button so it redraws at the new size; the mode given to the constructor picks
 * which radius the animator drives.
 */
package camera;

import android.animation.ValueAnimator;

import com.luck.picture.lib.camera.view.CaptureButton;

public final class CaptureButtonAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final CaptureButton button;

    public CaptureButtonAnimListener(CaptureButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 1 and every other value both write the outside radius, so only mode 0 drives the
        // inside one.
        switch (mode) {
            case 0: {
                // The animator must produce Float values; an int or other animated type would
                // throw ClassCastException at this cast.
                button.buttonInsideRadius = (Float) animation.getAnimatedValue();
                button.invalidate();
                break;
            }
            case 1: {
                button.buttonOutsideRadius = (Float) animation.getAnimatedValue();
                button.invalidate();
                break;
            }
            default: {
                button.buttonOutsideRadius = (Float) animation.getAnimatedValue();
                button.invalidate();
            }
        }
    }
}
