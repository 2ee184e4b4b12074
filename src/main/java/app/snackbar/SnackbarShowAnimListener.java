/*
 * Fades in the bar's content during a show animation, the reverse of the hide listener. At the
 * start, l, and m if visible, are set fully transparent and then fade to full opacity over 180 ms
 * after a 70 ms delay. At the end, the bar's e is called.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarShowAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowAnimListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout impl = (SnackbarContentLayout) bar.d;
        // Alpha is reset to 0 first, so the fade always starts from clear even if the view was
        // already visible.
        impl.l.setAlpha(0.0f);
        long j = 180;
        long j2 = 70;
        impl.l.animate().alpha(1.0f).setDuration(j).setStartDelay(j2).start();
        if (impl.m.getVisibility() == 0) {
            impl.m.setAlpha(0.0f);
            impl.m.animate().alpha(1.0f).setDuration(j).setStartDelay(j2).start();
        }
    }
}
