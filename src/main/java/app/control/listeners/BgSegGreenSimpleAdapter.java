/*
 * Delegate for a second-level menu of the green-screen control view, with BgSegGreenMenuBean
 * items. convert sets the row's label and icon through BaseViewHolder before any item-specific
 * handling. onItemClick receives the clicked item and its position.
 */
package app.control.listeners;

import android.view.View;

import com.faceunity.ui.R;
import com.faceunity.ui.control.BgSegGreenControlView;

import adapter.BaseDelegate;
import adapter.BaseViewHolder;
import bean.BgSegGreenMenuBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 二级菜单
 */
public final class BgSegGreenSimpleAdapter extends BaseDelegate {
    /**
     * Owning control view, fixed at construction and shared by convert and onItemClick.
     */
    public final BgSegGreenControlView control;

    public BgSegGreenSimpleAdapter(BgSegGreenControlView control) {
        this.control = control;
    }

    @Override
    public void convert(int viewType, BaseViewHolder holder, Object data, int position) {
        BgSegGreenMenuBean item = (BgSegGreenMenuBean) data;
        holder.setText(R.id.tv_control, 0);
        holder.setImageResource(R.id.iv_control, 0);
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        BgSegGreenMenuBean item = (BgSegGreenMenuBean) data;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}
