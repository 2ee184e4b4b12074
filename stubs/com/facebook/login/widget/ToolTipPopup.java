// Stand-in for the Facebook SDK' login widget ToolTipPopup (sign-in is not rebuilt): a tool tip that can be dismissed (a).
package com.facebook.login.widget;

public class ToolTipPopup {
    private boolean shown = true;

    /** Dismisses the tool tip. */
    public void a() {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
