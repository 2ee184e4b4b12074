// Stand-in for the FaceUnity beauty SDK' FUTransformMatrixEnum (native engine, not served).
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0, CCROT90, CCROT180, CCROT270, CCROT0_FLIPVERTICAL, CCROT90_FLIPVERTICAL, CCROT180_FLIPVERTICAL, CCROT270_FLIPVERTICAL
}
