// Stand-in for the LoadSir library (com.kingja.loadsir, not served): LoadLayout.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/** Stands where the target's content stood and shows the view of one state at a time. */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, context, onReloadListener);
        addCallback(copy);
    }

    private void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        // The switch runs on the calling thread, unlike LoadSir, which posts it to the main thread
        // when it is called from another thread.
        if (status == current) return;
        if (current != null) callbacks.get(current).onDetach();
        if (getChildCount() > 1) removeViewAt(1);
        Callback successCallback = callbacks.get(SuccessCallback.class);
        Callback callback = callbacks.get(status);
        if (status == SuccessCallback.class) {
            successCallback.getRootView().setVisibility(View.VISIBLE);
        } else {
            // The content is always hidden behind any other state, whereas LoadSir keeps it
            // visible under a callback that asks for that.
            successCallback.getRootView().setVisibility(View.INVISIBLE);
            View view = callback.getRootView();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            callback.onAttach(context, view);
        }
        current = status;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
