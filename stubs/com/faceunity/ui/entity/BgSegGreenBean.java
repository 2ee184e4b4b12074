// Stand-in for the FaceUnity beauty UI' BgSegGreenBean (not served): one green-screen action button.
package com.faceunity.ui.entity;

public class BgSegGreenBean {
    public enum ButtonType {
        NORMAL1_BUTTON, NORMAL2_BUTTON, BACK_BUTTON
    }

    public final String key;
    public final ButtonType type;

    public BgSegGreenBean(String key, ButtonType type) {
        this.key = key;
        this.type = type;
    }
}
