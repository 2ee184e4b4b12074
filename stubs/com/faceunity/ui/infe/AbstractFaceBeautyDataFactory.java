// Stand-in for the FaceUnity beauty UI' AbstractFaceBeautyDataFactory (not served): what the beauty panel asks of the app's data.
package com.faceunity.ui.infe;

public abstract class AbstractFaceBeautyDataFactory {
    public abstract void enableFaceBeauty(boolean enable);

    public abstract void resetParamIntensity();
}
