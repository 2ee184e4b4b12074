// Stand-in for the FaceUnity beauty UI' StyleControlView (not served): the style panel; its selections and adapter.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.faceunity.ui.base.BaseListAdapter;
import com.faceunity.ui.entity.FaceBeautyBean;

public class StyleControlView extends BaseControlView {
    public int mSkinIndex = -1;
    public int mShapeIndex = -1;
    public int mStyleIndex = -1;
    public BaseListAdapter<FaceBeautyBean> mBeautyAdapter = new BaseListAdapter<>(null);
    private int styleDataVersion;

    public StyleControlView(Context context) {
        super(context);
    }

    public StyleControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshStyleViews() {
        mBeautyAdapter.notifyDataSetChanged();
    }

    public void updateStyleData() {
        styleDataVersion++;
    }

    public int getStyleDataVersion() {
        return styleDataVersion;
    }
}
