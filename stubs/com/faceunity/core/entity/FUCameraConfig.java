// Stand-in for the FaceUnity beauty SDK' FUCameraConfig (not served): the camera the renderer opens.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;

public class FUCameraConfig {
    public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    public int cameraWidth = 1280;
    public int cameraHeight = 720;
    public int cameraFPS = -1;
}
