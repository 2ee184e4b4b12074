// Stand-in for the FaceUnity beauty UI' TouchStateImageView (not served): an image that hands its touches to a listener.
package com.faceunity.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchStateImageView extends AppCompatImageView {
    public interface OnTouchStateListener {
        boolean onTouch(android.view.View v, MotionEvent event);
    }

    private OnTouchStateListener listener;

    public TouchStateImageView(Context context) {
        super(context);
    }

    public TouchStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) return listener.onTouch(this, event);
        return super.onTouchEvent(event);
    }
}
