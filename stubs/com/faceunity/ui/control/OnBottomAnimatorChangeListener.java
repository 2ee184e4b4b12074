// Stand-in for the FaceUnity beauty UI' OnBottomAnimatorChangeListener (not served): how far the panel is shown, 0 to 1.
package com.faceunity.ui.control;

public interface OnBottomAnimatorChangeListener {
    void onBottomAnimatorChangeListener(float showRate);
}
