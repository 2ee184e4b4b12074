/*
 * When an animation ends, passes the event code given at construction to the bar's d method.
 * Nothing is done when the animation starts.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarDismissListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d(event);
    }
}
