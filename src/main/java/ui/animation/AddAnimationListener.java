/*
 * Listener for one item-add slide in CustomItemAnimator. It snaps the view's vertical offset back
 * to 0 when the slide is cancelled or ends. On end it clears itself from the ViewPropertyAnimator,
 * which the view reuses for later animations. It then calls dispatchAnimationEnd, removes the
 * holder from addAnimations, calls dispatchFinished and finally onAddFinished.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AddAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder $holder;
    public final View $view;
    public final ViewPropertyAnimator $animator;
    public final CustomItemAnimator this$0;

    public AddAnimationListener(CustomItemAnimator customItemAnimator, RecyclerView.ViewHolder viewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.this$0 = customItemAnimator;
        this.$holder = viewHolder;
        this.$view = view;
        this.$animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A cancelled Animator still receives onAnimationEnd afterwards, so the bookkeeping is
        // left to that callback.
        this.$view.setTranslationY(0.0F);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.$animator.setListener(null);
        this.$view.setTranslationY(0.0F);
        this.this$0.dispatchAnimationEnd(this.$holder);
        this.this$0.addAnimations.remove(this.$holder);
        this.this$0.dispatchFinished();
        this.this$0.onAddFinished(this.$holder);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Nothing to prepare when the animation starts.
        Objects.requireNonNull(this.this$0);
    }
}
