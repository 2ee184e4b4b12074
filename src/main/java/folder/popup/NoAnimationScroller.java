/*
 * Scroller with quintic ease-out whose startScroll can be forced to zero duration through
 * disableDuration, which makes the scroll jump straight to its end.
 */
package folder.popup;

import android.content.Context;
import android.widget.Scroller;

public class NoAnimationScroller extends Scroller {
    public boolean disableDuration = false;

    public NoAnimationScroller(Context contenxt) {
        super(contenxt, QuinticEaseOutInterpolator.INSTANCE);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (disableDuration)
            super.startScroll(startX, startY, dx, dy, 0);
        else
            super.startScroll(startX, startY, dx, dy, duration);
    }
}
