package ui.animation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item animator whose add, remove and change animations end through the listeners of this
 * package: each listener takes its holder out of the list of running animations here and calls
 * {@link #dispatchFinished()}.
 */
public class CustomItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /** A change from one holder to another; the old holder's animation is tracked. */
    public static class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
        }
    }

    /** Ends the animation of one holder. */
    public void dispatchAnimationEnd(RecyclerView.ViewHolder holder) {
        // Finishes only this holder; the listeners still take it out of its list.
        dispatchAnimationFinished(holder);
    }

    /** Tells the listeners that all animations are done once none is left running. */
    public void dispatchFinished() {
        // Called as each listener ends; only the last one left fires the all-done callback.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        // Counts this class's lists and the base animator's own work, so neither kind ends early.
        return !addAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !changeAnimations.isEmpty() || super.isRunning();
    }
}
