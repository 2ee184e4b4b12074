// Stand-in for the FaceUnity beauty UI' FineStickerView (not served): the sticker panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;

public class FineStickerView extends BaseControlView {
    public static int s;

    public FineStickerView(Context context) {
        super(context);
    }

    public FineStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
