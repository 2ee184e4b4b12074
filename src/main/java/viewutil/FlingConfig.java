/*
 * Holds fling physics constants: the deceleration rate and scroll friction are set once when the
 * class loads, and the physical coefficient is computed from screen density.
 */
package viewutil;

import android.content.Context;
import android.view.ViewConfiguration;

final public class FlingConfig {
    public static final float decelerationRate;
    public static final float scrollFriction;
    public static float physicalCoeff;

    public FlingConfig(Context c) {
        final float mPpi = c.getResources().getDisplayMetrics().density * 160.0f;
        // physicalCoeff is static, so each construction overwrites it for everyone. For example,
        // density 2.0 gives 320 ppi and 320 × 386.0878 × 0.84 ≈ 103,780.
        physicalCoeff = mPpi
                * 386.0878f // gravity in inches per second squared
                * 0.84f;
    }

    static {
        // ln(0.78)/ln(0.9) ≈ -0.2485 / -0.1054 ≈ 2.358.
        decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
