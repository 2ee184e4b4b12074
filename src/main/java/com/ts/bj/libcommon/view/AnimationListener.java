/*
 * Runs the slide-in stage of a SiteNotificationView banner. When the entry animation starts, it
 * reveals the site layout if the event has non-blank text. When the entry animation ends, it sets
 * up the marquee and chains a slide-out animation. The slide-out waits rndDuration milliseconds,
 * so the banner stays on screen for the time computed by showNotification. The next step is handed
 * to a CpuTracker built on the same view. It reads and writes the view's public fields directly,
 * so showNotification must have filled them before this animation runs.
 */
package com.ts.bj.libcommon.view;

import android.animation.Animator;
import android.app.Activity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import app.earning.adapter.TextLengthUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.view.MarqueeTextView;

import yj.CpuTracker;

public final class AnimationListener implements Animator.AnimatorListener {

    public final SiteNotificationView notificationView;

    public final OzoIMEvent event;

    public AnimationListener(OzoIMEvent ozoIMEvent, SiteNotificationView siteNotificationView) {
        this.event = ozoIMEvent;
        this.notificationView = siteNotificationView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        String eventText = this.event.event;
        // Blank or missing event text leaves siteLayout at its current visibility.
        if (eventText == null || TextLengthUtils.trimmedLength(eventText) == 0) {
            return;
        }
        LinearLayout linearLayout = this.notificationView.siteLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Activity activity = this.notificationView.activity;
        // No exit animation is chained once the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // This is true only when the text overflowed by 100 px or more; for example, 250 px of
        // overflow gives 5000 here. The scroll then restarts from x = 0 using that same duration.
        if (this.notificationView.rndDuration > 3000) {
            MarqueeTextView marqueeTextView = this.notificationView.marqueeText;
            if (marqueeTextView != null) {
                marqueeTextView.startX = 0;
                marqueeTextView.isStop = true;
                marqueeTextView.isFront = true;
                marqueeTextView.startScroll();
            }
            MarqueeTextView marqueeTextView2 = this.notificationView.marqueeText;
            if (marqueeTextView2 != null) {
                marqueeTextView2.setRndDuration(this.notificationView.rndDuration);
            }
        }
        MarqueeTextView marqueeTextView3 = this.notificationView.marqueeText;
        if (marqueeTextView3 != null) {
            marqueeTextView3.setScrollMode(101);
        }
        // The delay equals rndDuration, so the banner stays visible that long before the 1200 ms
        // exit. The handle is kept in hideAnimation so onDetachedFromWindow can stop it.
        this.notificationView.hideAnimation = YoYo.with(Techniques.SlideOutLeft).duration(1200L).repeat(0).delay(this.notificationView.rndDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new CpuTracker(this.notificationView)).playOn(this.notificationView.siteLayout);
    }
}
