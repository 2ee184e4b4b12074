/*
 * End listener for a CustomItemAnimator change animation. When the animation ends, it detaches
 * itself from the view's reusable ViewPropertyAnimator and resets alpha to 1 and both translations
 * to 0, leaving the view in its neutral state. It then reports the old holder ended, drops it from
 * changeAnimations and calls dispatchFinished.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAnimationEndListener extends AnimatorListenerAdapter {
    public final View $view;
    public final ViewPropertyAnimator $animator;
    public final CustomItemAnimator.ChangeInfo $changeInfo;
    public final CustomItemAnimator this$0;

    public ChangeAnimationEndListener(CustomItemAnimator customItemAnimator, CustomItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        super();
        this.this$0 = customItemAnimator;
        this.$changeInfo = changeInfo;
        this.$animator = viewPropertyAnimator;
        this.$view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.$animator.setListener(null);
        this.$view.setAlpha(1.0F);
        this.$view.setTranslationX(0.0F);
        this.$view.setTranslationY(0.0F);
        // Only oldHolder is taken from the ChangeInfo; nothing else in it is read or changed here.
        this.this$0.dispatchAnimationEnd(this.$changeInfo.oldHolder);
        this.this$0.changeAnimations.remove(this.$changeInfo.oldHolder);
        this.this$0.dispatchFinished();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Nothing to prepare when the animation starts.
        Objects.requireNonNull(this.this$0);
    }
}
