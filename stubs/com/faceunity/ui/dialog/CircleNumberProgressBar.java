// Stand-in for the FaceUnity beauty UI' CircleNumberProgressBar (not served): a progress bar from 0 to its max; drawn as the platform's bar.
package com.faceunity.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleNumberProgressBar extends ProgressBar {
    public CircleNumberProgressBar(Context context) {
        super(context);
    }

    public CircleNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleNumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
