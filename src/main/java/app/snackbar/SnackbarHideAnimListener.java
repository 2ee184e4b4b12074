/*
 * Fades out the bar's content during a hide animation. At the start, the content layout's l view,
 * and its m view if visible, fade from full opacity to clear over 180 ms with no delay. At the
 * end, the event code given at construction is passed to the bar's d.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarHideAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarHideAnimListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d(event);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout impl = (SnackbarContentLayout) bar.d;
        impl.l.setAlpha(1.0f);
        long j = 180;
        long j2 = 0;
        impl.l.animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        // m is faded only when its visibility is 0, which is View.VISIBLE. A hidden m keeps its
        // alpha.
        if (impl.m.getVisibility() == 0) {
            impl.m.setAlpha(1.0f);
            impl.m.animate().alpha(0.0f).setDuration(j).setStartDelay(j2).start();
        }
    }
}
