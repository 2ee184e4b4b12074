// Stand-in for the FaceUnity beauty UI' CameraFocus (not served): the focus square shown where the user tapped, under its renamed fields (o its scale animator, r the scale that it animates to from 1, s and t the point).
package com.faceunity.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocus extends View {
    public ValueAnimator o;
    public float r = 0.8f;
    public float s;
    public float t;

    public CameraFocus(Context context) {
        super(context);
    }

    public CameraFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCameraFocus(float x, float y) {
        s = x;
        t = y;
        setVisibility(VISIBLE);
    }

    public float getFocusX() {
        return s;
    }

    public float getFocusY() {
        return t;
    }
}
