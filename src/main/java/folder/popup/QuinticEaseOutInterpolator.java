/*
 * Ease-out curve that maps 0 to 0 and 1 to 1 and moves fast early: at 0.5, t = -0.5 gives -0.03125
 * + 1 = 0.96875.
 */
package folder.popup;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public static final QuinticEaseOutInterpolator INSTANCE = new QuinticEaseOutInterpolator();

    @Override
    public final float getInterpolation(float f) {
        // (f - 1)^5 + 1
        float t = f - 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
