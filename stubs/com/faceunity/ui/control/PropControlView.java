// Stand-in for the FaceUnity beauty UI' PropControlView (not served): the props panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;

public class PropControlView extends BaseControlView {
    public PropControlView(Context context) {
        super(context);
    }

    public PropControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
