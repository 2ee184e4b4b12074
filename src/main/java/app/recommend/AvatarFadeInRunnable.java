/*
 * Makes a view fully visible and grows it from a fifth of its size up to a given scale, pivoting
 * about its centre.
 */
package app.recommend;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

public final class AvatarFadeInRunnable implements Runnable {
    public final float scale;
    public final View view;

    public AvatarFadeInRunnable(View view, float scale) {
        this.view = view;
        this.scale = scale;
    }

    @Override
    public final void run() {
        view.setAlpha(1.0f);

        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.2f, scale, 0.2f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(200);
        // Keeps the end scale after the 200 ms run; without it the view would snap back to its
        // laid-out size.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());

        // 启动动画
        view.startAnimation(scaleAnimation);
    }
}
