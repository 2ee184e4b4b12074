/*
 * Binds and handles clicks for the first-level items of the green-screen control view's menu.
 * convert marks a row as selected when its position equals control.mActionIndex. onItemClick does
 * one of two things. For the two normal button types it moves the selection and rebuilds the
 * second menu. For any other type it shows a tip and swaps the visible panels to the safe-area
 * panel.
 */
package app.control.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.faceunity.ui.R;
import com.faceunity.ui.control.BgSegGreenControlView;
import com.faceunity.ui.entity.BgSegGreenBean;

import adapter.BaseDelegate;
import adapter.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

/**
 * 二级菜单 一级
 */
public final class BgSegGreenAdapter extends BaseDelegate {
    /**
     * The owning view; this delegate reads and writes its mActionIndex, mActionAdapter and
     * mSafeAreaShown directly.
     */
    public final BgSegGreenControlView control;

    public BgSegGreenAdapter(BgSegGreenControlView control) {
        this.control = control;
    }

    @Override
    public void convert(int viewType, BaseViewHolder holder, Object item, int position) {
        BgSegGreenBean data = (BgSegGreenBean) item;
        holder.setText(R.id.tv_control, 0);
        if (BgSegGreenBean.ButtonType.NORMAL1_BUTTON != null && BgSegGreenBean.ButtonType.NORMAL2_BUTTON != null) {
            holder.setImageResource(R.id.iv_control, 0);
            View view = holder.itemView;
            // Selection is recomputed on every bind, so a reused row takes the current
            // mActionIndex instead of keeping the state of the item it showed before.
            view.setSelected(position == control.mActionIndex);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        BgSegGreenBean data = (BgSegGreenBean) item;
        int oldSelectedMenu1 = control.mActionIndex;
        // Clicking the row that is already selected returns at once, so there is no redundant
        // reselect or menu rebuild.
        if (position == oldSelectedMenu1) return;//未改变
        if (data.type == BgSegGreenBean.ButtonType.NORMAL1_BUTTON || data.type == BgSegGreenBean.ButtonType.NORMAL2_BUTTON) {
            // The old index is passed before mActionIndex is overwritten, so changeAdapterSelected
            // gets both the previous row and the new one.
            control.changeAdapterSelected(control.mActionAdapter, oldSelectedMenu1, position);
            control.mActionIndex = position;
            control.updateSecondMenu();
        } else {
            // Any other button type leaves mActionIndex unchanged. It hides the action and
            // background panels, shows the safe-area panel, and records that state in
            // mSafeAreaShown.
            ToastUtils.showText(control.mContext.getString(R.string.safe_area_tips), 0);
            ((RelativeLayout) control.findCachedViewById(R.id.ryt_action)).setVisibility(View.GONE);
            ((RelativeLayout) control.findCachedViewById(R.id.ryt_background)).setVisibility(View.GONE);
            ((RelativeLayout) control.findCachedViewById(R.id.ryt_safe_area)).setVisibility(View.VISIBLE);
            control.mSafeAreaShown = true;
        }
    }
}
