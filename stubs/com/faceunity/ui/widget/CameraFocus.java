// Stand-in for the FaceUnity beauty UI' CameraFocus (not served): the focus square shown where the user tapped.
package com.faceunity.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocus extends View {
    private float focusX;
    private float focusY;

    public CameraFocus(Context context) {
        super(context);
    }

    public CameraFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCameraFocus(float x, float y) {
        focusX = x;
        focusY = y;
        setVisibility(VISIBLE);
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }
}
