// Stand-in for the FaceUnity beauty UI' FaceBeautyBean (not served): one beauty item of the panel.
package com.faceunity.ui.entity;

public class FaceBeautyBean {
    public final String key;
    public final int desRes;
    public final int imageRes;

    public FaceBeautyBean(String key, int desRes, int imageRes) {
        this.key = key;
        this.desRes = desRes;
        this.imageRes = imageRes;
    }

    public String getKey() {
        return key;
    }
}
