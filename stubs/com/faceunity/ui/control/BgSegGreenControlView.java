// Stand-in for the FaceUnity beauty UI' BgSegGreenControlView (not served): the green-screen panel; its action selection and adapter.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.faceunity.ui.base.BaseListAdapter;

public class BgSegGreenControlView extends BaseControlView {
    public int mActionIndex;
    public BaseListAdapter<Object> mActionAdapter = new BaseListAdapter<>(null);
    public boolean mSafeAreaShown;
    private int secondMenuVersion;

    public BgSegGreenControlView(Context context) {
        super(context);
    }

    public BgSegGreenControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateSecondMenu() {
        secondMenuVersion++;
    }

    public int getSecondMenuVersion() {
        return secondMenuVersion;
    }
}
