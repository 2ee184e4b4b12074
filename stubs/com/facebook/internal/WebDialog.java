// Stand-in for the Facebook SDK' internal WebDialog (no web login here): a dialog that can be cancelled.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    /** The renamed init callback holder. */
    public static final class b_2 {
    }

    public static b_2 x;

    public WebDialog(Context context) {
        super(context);
    }
}
