// Stand-in for the FaceUnity beauty UI' PropCustomControlView (not served): the props panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;

public class PropCustomControlView extends BaseControlView {
    public PropCustomControlView(Context context) {
        super(context);
    }

    public PropCustomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
