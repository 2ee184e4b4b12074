// Stand-in for PictureSelector 2.x's PictureSelectorPreviewWeChatStyleActivity (not served): the
// preview in its other style.
package com.luck.picture.lib;

/**
 * Empty, like its parent here; the library's screen shows a preview.
 */
public class PictureSelectorPreviewWeChatStyleActivity extends PicturePreviewActivity {
}
