// Stand-in for the Facebook SDK' FacebookButtonBase (sign-in is not rebuilt): a button with the app id (m) and its internal (n) and external (o) click listeners.
package com.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public abstract class FacebookButtonBase extends Button {
    public static int t;

    /** The application id. */
    public String m;
    /** The button's own click listener. */
    public View.OnClickListener n;
    /** The click listener the app set. */
    public View.OnClickListener o;

    protected FacebookButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        o = listener;
    }

    protected void setInternalOnClickListener(View.OnClickListener listener) {
        n = listener;
    }
}
