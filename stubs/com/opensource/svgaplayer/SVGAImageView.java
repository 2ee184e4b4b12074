// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served; a renderer, so a plain one): SVGAImageView.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays an SVGADrawable from frame to frame at the animation's frame rate, loops times (0 for
 * ever), and tells its callback of each step, repeat and the end.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private ValueAnimator animator;
    private int loops;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only loopCount is read here; the real view also takes the source and autoPlay
            // attributes to load and start the named file, and this stub ignores both.
            loops = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "loopCount", 0);
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        play(0);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        drawable.setCurrentFrame(frame);
        if (andPlay) play(frame);
    }

    private void play(int fromFrame) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        stopAnimator();
        SVGAVideoEntity video = drawable.getVideoItem();
        int frames = Math.max(1, video.getFrames());
        int fps = Math.max(1, video.getFPS());
        // Frames step on a timer while SVGADrawable draws only a progress bar; the real view
        // renders each frame's layers.
        animator = ValueAnimator.ofInt(fromFrame, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) ((frames - fromFrame) * 1000.0 / fps));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1.0) / frames);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (!cancelled && callback != null) callback.onFinished();
            }
        });
        animating = true;
        animator.start();
    }

    public void pauseAnimation() {
        if (animator != null && animating) {
            stopAnimator();
            if (callback != null) callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimator();
        if (callback != null) callback.onFinished();
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
    }
}
