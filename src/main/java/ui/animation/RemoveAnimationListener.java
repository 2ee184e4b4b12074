/*
 * Listener for one item-removal move in CustomItemAnimator. A cancel puts the view back on only
 * the axes that moved. The end reports the holder finished: it detaches itself from the view's
 * reusable ViewPropertyAnimator, calls dispatchAnimationEnd, removes the holder from
 * removeAnimations and calls dispatchFinished. The end path leaves the view's translation and
 * alpha as they are.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder $holder;
    public final int $deltaX;
    public final View $view;
    public final int $deltaY;
    public final ViewPropertyAnimator $animator;
    public final CustomItemAnimator this$0;

    public RemoveAnimationListener(CustomItemAnimator customItemAnimator, RecyclerView.ViewHolder viewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.this$0 = customItemAnimator;
        this.$holder = viewHolder;
        this.$deltaX = deltaX;
        this.$view = view;
        this.$deltaY = deltaY;
        this.$animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A zero delta means that axis never moved, so it is left alone. For example, deltaX 0 and
        // deltaY 120 resets only translationY.
        if (this.$deltaX != 0) {
            this.$view.setTranslationX(0.0F);
        }
        if (this.$deltaY != 0) {
            this.$view.setTranslationY(0.0F);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.$animator.setListener(null);
        this.this$0.dispatchAnimationEnd(this.$holder);
        // Because the holder is removed before dispatchFinished, that call sees removeAnimations
        // without it.
        this.this$0.removeAnimations.remove(this.$holder);
        this.this$0.dispatchFinished();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Nothing to prepare when the animation starts.
        Objects.requireNonNull(this.this$0);
    }
}
