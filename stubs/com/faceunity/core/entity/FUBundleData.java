// Stand-in for the FaceUnity beauty SDK' FUBundleData (not served): the path of a bundle a model is loaded from.
package com.faceunity.core.entity;

public class FUBundleData {
    public final String path;

    public FUBundleData(String path) {
        this.path = path;
    }
}
