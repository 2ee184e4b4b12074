/*
 * Receives each frame update of the expand-icon rotation started in animateExpandState and reads
 * how far that animation has progressed.
 */
package app.anchor.chat;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(animator, "it");
        // The fraction is read but not applied to any view.
        float progress = animator.getAnimatedFraction();
    }

    public ExpandAnimatorListener(boolean expand) {}

}
