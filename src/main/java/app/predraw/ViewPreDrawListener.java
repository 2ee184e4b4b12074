/*
 * Runs an action once, just before the next draw of a view, and then unregisters itself. attach
 * registers one listener both as a pre-draw listener on the view's tree observer and as an
 * attach-state listener on the view. The first pre-draw, or the view leaving its window, removes
 * both registrations. The observer field is refreshed on reattach, because a view can be handed a
 * new tree observer when it attaches.
 */
package app.predraw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class ViewPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public static ViewPreDrawListener attach(View view, Runnable action) {
        Objects.requireNonNull(view, "view == null");
        final ViewPreDrawListener listener = new ViewPreDrawListener(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    public final View view;
    public final Runnable action;
    /**
     * The observer the pre-draw listener was added to; onViewAttachedToWindow replaces it with the
     * view's current one.
     */
    public ViewTreeObserver observer;

    public ViewPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public void detach() {
        // A stored observer that is no longer alive cannot be changed, so removal then goes
        // through the view's current observer.
        if (observer.isAlive()) observer.removeOnPreDrawListener(this);
        else view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override public boolean onPreDraw() {
        // Unregistering before running the action makes it fire at most once, even if the action
        // causes another draw pass.
        detach();
        action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override public void onViewDetachedFromWindow(View v) {
        detach();
    }
}
