// Stand-in for PictureSelector 2.x's PictureCustomDialog (not served): a dialog of the picker's
// screens with a layout of its own.
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;

public class PictureCustomDialog extends Dialog {
    public PictureCustomDialog(Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
    }
}
