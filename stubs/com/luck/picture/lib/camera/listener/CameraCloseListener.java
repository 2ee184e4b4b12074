// Stand-in for PictureSelector 2.x's camera click listener (not served): told when the camera
// screen's close button is pressed.
package com.luck.picture.lib.camera.listener;

public interface CameraCloseListener {
    void close();
}
