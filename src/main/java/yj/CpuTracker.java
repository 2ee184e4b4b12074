package yj;

import android.animation.Animator;
import android.view.View;

import com.ts.bj.libcommon.view.SiteNotificationView;

/**
 * Ends a notification once its slide-out is over: hides the banner, drops the event it showed
 * from the head of the queue and shows the next queued one, if any.
 */
public final class CpuTracker implements Animator.AnimatorListener {
    public final SiteNotificationView notificationView;

    public CpuTracker(SiteNotificationView notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * The head is dropped and showing cleared before showNotification, so that call sees the next
     * event and a view that is free.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        SiteNotificationView view = this.notificationView;
        view.setVisibility(View.GONE);
        if (view.siteLayout != null) {
            view.siteLayout.setVisibility(View.INVISIBLE);
        }
        // A null or empty queue is skipped, so an extra end call removes nothing.
        if (view.events != null && !view.events.isEmpty()) {
            view.events.remove(0);
        }
        view.showing = false;
        view.showNotification();
    }

    /**
     * A cancel does none of this: the banner and its event both stay.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
