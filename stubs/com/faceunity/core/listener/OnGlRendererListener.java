// Stand-in for the FaceUnity beauty SDK' OnGlRendererListener (not served): what the renderer tells the screen.
package com.faceunity.core.listener;

public interface OnGlRendererListener {
    void onFaceProcessorInit();

    void onSizeChanged(int viewWidth, int viewHeight);

    void onRenderReset();
}
