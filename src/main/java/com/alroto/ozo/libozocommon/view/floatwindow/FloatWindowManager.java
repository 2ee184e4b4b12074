package com.alroto.ozo.libozocommon.view.floatwindow;

import android.content.Context;
import android.view.WindowManager;

/** Takes a call's float window off the screen. */
public final class FloatWindowManager {
    private FloatWindowManager() {
    }

    public static void dismiss(AVCallFloatView view) {
        // Only an attached view is removed, so dismissing twice does nothing instead of failing.
        if (view.isAttachedToWindow()) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }

    /** Hiding removes the window too: the caller drops the view afterwards. */
    public static void hide(AVCallFloatView view) {
        dismiss(view);
    }
}
