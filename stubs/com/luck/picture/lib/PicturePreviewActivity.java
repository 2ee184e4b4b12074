// Stand-in for PictureSelector 2.x's PicturePreviewActivity (not served): the preview of picked
// media; back leaves it.
package com.luck.picture.lib;

/**
 * Empty here, unlike the library's preview screen, which shows the picked media.
 */
public class PicturePreviewActivity extends PictureBaseActivity {
}
