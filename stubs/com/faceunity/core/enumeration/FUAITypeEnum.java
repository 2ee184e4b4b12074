// Stand-in for the FaceUnity beauty SDK' FUAITypeEnum (native engine, not served).
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR, FUAITYPE_HUMAN_PROCESSOR, FUAITYPE_HANDGESTURE
}
