/*
 * Delegate for the body-beauty menu list of BodyBeautyControlView. onItemClick keeps the selected
 * row in control.mBodyIndex. It calls changeAdapterSelected on mBodyAdapter to move the highlight
 * from the old row to the clicked one.
 */
package app.control.listeners;

import android.view.View;

import com.faceunity.ui.R;
import com.faceunity.ui.control.BodyBeautyControlView;

import adapter.BaseDelegate;
import adapter.BaseViewHolder;
import bean.BodyBeautyBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 美体菜单
 */
public final class BodyBeautyAdapter extends BaseDelegate {
    public final BodyBeautyControlView control;

    public BodyBeautyAdapter(BodyBeautyControlView control) {
        this.control = control;
    }

    @Override
    public void convert(int viewType, BaseViewHolder holder, Object item, int position) {
        BodyBeautyBean data = (BodyBeautyBean) item;
        holder.setText(R.id.tv_control, 0);
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        BodyBeautyBean data = (BodyBeautyBean) item;
        int oldSelect = control.mBodyIndex;
        // A click on the row that is already selected returns early, leaving both the adapter and
        // the index untouched.
        if (oldSelect == position) return;
        // The old index is read before mBodyIndex is overwritten; swapping these two steps would
        // pass the new position as both old and new.
        control.changeAdapterSelected(control.mBodyAdapter, oldSelect, position);
        control.mBodyIndex = position;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}
