// Stand-in for the FaceUnity beauty UI' FaceBeautyControlView (not served): the beauty panel; its data factory, selections (w beauty, x filter) and adapters.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.faceunity.ui.base.BaseListAdapter;
import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;

public class FaceBeautyControlView extends BaseControlView {
    public AbstractFaceBeautyDataFactory mDataFactory;
    /** The selected beauty item. */
    public int w = -1;
    /** The selected filter. */
    public int x;
    public BaseListAdapter<FaceBeautyBean> mBeautyAdapter = new BaseListAdapter<>(null);
    public BaseListAdapter<Object> mFiltersAdapter = new BaseListAdapter<>(null);
    private boolean resetButtonShown = true;
    private OnBottomAnimatorChangeListener bottomListener;
    private int checkedGroupId = View.NO_ID;

    public FaceBeautyControlView(Context context) {
        super(context);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the data factory. */
    public void j(AbstractFaceBeautyDataFactory dataFactory) {
        mDataFactory = dataFactory;
    }

    public void setResetButton(boolean shown) {
        resetButtonShown = shown;
    }

    public boolean isResetButtonShown() {
        return resetButtonShown;
    }

    public void setOnBottomAnimatorChangeListener(OnBottomAnimatorChangeListener listener) {
        bottomListener = listener;
    }

    /** The selections, to be put back later. */
    public h7.b_2 getUIStates() {
        return new h7.b_2(w, x, checkedGroupId);
    }

    public static void onViewClick(FaceBeautyControlView view, View clicked) {
        if (view.bottomListener != null) view.bottomListener.onBottomAnimatorChangeListener(1f);
    }

    public static void onCheckedChanged(FaceBeautyControlView view, CheckGroup group, int checkedId) {
        view.checkedGroupId = checkedId;
        if (view.bottomListener != null) view.bottomListener.onBottomAnimatorChangeListener(checkedId == View.NO_ID ? 0f : 1f);
    }
}
