/*
 * Restarts a pull-to-refresh animation on a SmartRefreshLayout that is in the Refreshing state.
 * Any ValueAnimator already held in X0 is stopped first. The state is then set to
 * PullDownToRefresh, and E0 gets a chance to intercept. Otherwise a new animator moves the spinner
 * from m to a target offset. When it ends normally, the state goes to ReleaseToRefresh and
 * setStateRefreshing is called with the inverted flag, or to None when E0 is null.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import anim.RefreshInterpolator;

public class RefreshAnimTask implements Runnable {
    public final boolean refreshing;
    public final float ratio;
    public final int duration;
    public final SmartRefreshLayout layout;

    public RefreshAnimTask(SmartRefreshLayout layout, int duration, float ratio, boolean refreshing) {
        this.layout = layout;
        this.duration = duration;
        this.ratio = ratio;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        if (this.layout.L0 != RefreshState.Refreshing) {
            return;
        }
        // Setting the duration to 0 before cancel makes the end listener below skip its work for
        // this animator, since cancel still fires onAnimationEnd.
        if (this.layout.X0 != null) {
            this.layout.X0.setDuration(0L);
            this.layout.X0.cancel();
            // Clearing X0 also makes the old update listener's X0 check fail, so late frames stop
            // moving the spinner.
            this.layout.X0 = null;
        }
        this.layout.u = this.layout.getMeasuredWidth() / 2.0f;
        ((SmartRefreshLayout.RefreshKernelImpl) this.layout.J0).setState(RefreshState.PullDownToRefresh);
        if (this.layout.E0 != null && this.layout.E0.intercept(this.duration, this.ratio, this.refreshing)) {
            return;
        }
        // t0 is used as the height unless it is zero, in which case B0 is used.
        float height = this.layout.t0 == 0 ? this.layout.B0 : this.layout.t0;
        float f = this.ratio;
        // values below 10 are a ratio of the header height, larger ones are pixels
        if (this.ratio < 10.0f) {
            f *= height;
        }
        // For example, ratio 0.5 with a height of 200 animates from m to 100, while ratio 150
        // animates to 150 regardless of height.
        this.layout.X0 = ValueAnimator.ofInt(this.layout.m, (int) f);
        this.layout.X0.setDuration(this.duration);
        this.layout.X0.setInterpolator(new RefreshInterpolator(0));
        this.layout.X0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (layout.X0 != null && layout.E0 != null) {
                    ((SmartRefreshLayout.RefreshKernelImpl) layout.J0).moveSpinner((Integer) animation.getAnimatedValue(), true);
                }
            }
        });
        this.layout.X0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SmartRefreshLayout.RefreshKernelImpl kernel = (SmartRefreshLayout.RefreshKernelImpl) layout.J0;
                // a zero duration marks an animator that was cancelled
                if (animation == null || animation.getDuration() != 0L) {
                    layout.X0 = null;
                    if (layout.E0 != null) {
                        if (layout.K0 != RefreshState.ReleaseToRefresh) {
                            kernel.setState(RefreshState.ReleaseToRefresh);
                        }
                        // The constructor flag is passed inverted.
                        layout.setStateRefreshing(!refreshing);
                    } else {
                        kernel.setState(RefreshState.None);
                    }
                }
            }
        });
        this.layout.X0.start();
    }
}
