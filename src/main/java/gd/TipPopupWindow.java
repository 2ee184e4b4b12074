package gd;

import android.content.Context;
import android.widget.PopupWindow;

/** A popup with a tip; its close control dismisses it (DispatchClickListener). */
public class TipPopupWindow extends PopupWindow {
    public static final int INIT_FLAG = 0;

    /**
     * Only the context is passed on; the content view and size are left to callers.
     */
    public TipPopupWindow(Context context) {
        super(context);
    }
}
