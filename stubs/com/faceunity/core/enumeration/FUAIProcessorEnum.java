// Stand-in for the FaceUnity beauty SDK' FUAIProcessorEnum (native engine, not served).
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR, HUMAN_PROCESSOR, HAND_GESTURE_PROCESSOR
}
