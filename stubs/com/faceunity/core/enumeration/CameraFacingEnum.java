// Stand-in for the FaceUnity beauty SDK' CameraFacingEnum (native engine, not served).
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
