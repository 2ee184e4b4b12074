// Stand-in for PictureSelector 2.x's PictureSelectionConfig (not served): the settings of one pick.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    /** PictureMimeType.ofAll/ofImage/ofVideo/ofAudio. */
    public int chooseMode = PictureMimeType.ofAll();
    public int themeStyleId;
    /** 1: one item, 2: several. */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int minSelectNum;
    /** Whether the grid holds the pick to maxSelectNum (and videos to maxVideoSelectNum when separateVideoLimit). */
    public boolean limitSelection = true;
    public boolean separateVideoLimit;
    public int maxVideoSelectNum = 1;
    /** Feedback of a tap on the grid. */
    public boolean clickVibration;
    public boolean clickSound;
    public boolean enableCrop;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public boolean isCompress;
    public boolean compressFocusAlpha;
    public boolean enablePreview = true;
    public boolean isMaxSelectEnabledMask;
    /** Shortest and longest video accepted, in milliseconds (0: no limit). */
    public int videoMinSecond;
    public int videoMaxSecond;
    /** Largest file accepted, in bytes (0: no limit). */
    public long maxFileSize;
    public static ImageEngine imageEngine;

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    /**
     * This puts a new object in place of the shared one, so holders of the old one keep its
     * values; the library resets the same object instead.
     */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
