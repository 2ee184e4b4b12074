/*
 * Listener for one item-add fade in CustomItemAnimator that, when the fade ends, restores full
 * opacity and reports the holder done. It first detaches itself from the view's reusable
 * ViewPropertyAnimator. It then calls dispatchAnimationEnd, removes the holder from addAnimations
 * and calls dispatchFinished. Unlike the slide listener, it has no cancel handler and does not
 * call onAddFinished.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AddFadeAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder $holder;
    public final ViewPropertyAnimator $animator;
    public final View $view;
    public final CustomItemAnimator this$0;

    public AddFadeAnimationListener(CustomItemAnimator customItemAnimator, RecyclerView.ViewHolder viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        super();
        this.this$0 = customItemAnimator;
        this.$holder = viewHolder;
        this.$animator = viewPropertyAnimator;
        this.$view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.$animator.setListener(null);
        this.$view.setAlpha(1.0F);
        this.this$0.dispatchAnimationEnd(this.$holder);
        // Because the holder is removed before dispatchFinished, that call sees addAnimations
        // without it.
        this.this$0.addAnimations.remove(this.$holder);
        this.this$0.dispatchFinished();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Nothing to prepare when the animation starts.
        Objects.requireNonNull(this.this$0);
    }
}
