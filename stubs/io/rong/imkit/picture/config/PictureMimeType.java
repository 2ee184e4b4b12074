// Stand-in for the IM kit's PictureMimeType (not served): which media the picker offers.
package io.rong.imkit.picture.config;

public class PictureMimeType {
    public static int ofImage() { return 1; }
    public static int ofVideo() { return 2; }
}
