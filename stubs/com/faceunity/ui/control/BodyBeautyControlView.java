// Stand-in for the FaceUnity beauty UI' BodyBeautyControlView (not served): the body beauty panel; p is its context, c shows the confirm dialog.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.faceunity.ui.base.BaseListAdapter;
import com.faceunity.ui.dialog.BaseDialogFragment;

public class BodyBeautyControlView extends BaseControlView {
    public static int t;

    public final Context p;
    public int mBodyIndex;
    public BaseListAdapter<Object> mBodyAdapter = new BaseListAdapter<>(null);

    public BodyBeautyControlView(Context context) {
        this(context, null);
    }

    public BodyBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        p = context;
    }

    public void c(String message, BaseDialogFragment.OnClickListener listener) {
        showDialog(message, listener);
    }
}
