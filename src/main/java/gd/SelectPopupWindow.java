package gd;

import android.content.Context;
import android.widget.PopupWindow;

/** A popup of choices; its close control dismisses it (DispatchClickListener). */
public class SelectPopupWindow extends PopupWindow {
    public static final int INIT_FLAG = 0;

    /**
     * Only the context is passed on; the content view and size are left to callers.
     */
    public SelectPopupWindow(Context context) {
        super(context);
    }
}
