/*
 * Delegate for second-level items of the green-screen control view. It casts each item to
 * BgSegGreenItemBean in both convert and onItemClick, and keeps the owning view so it can reach
 * that view's state.
 */
package app.control.listeners;

import android.view.View;

import com.faceunity.ui.control.BgSegGreenControlView;

import adapter.BaseDelegate;
import adapter.BaseViewHolder;
import bean.BgSegGreenItemBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 二级菜单
 */
public final class BgSegGreenItemAdapter extends BaseDelegate {
    /**
     * Owning control view, fixed at construction and used by both callbacks.
     */
    public final BgSegGreenControlView control;

    public BgSegGreenItemAdapter(BgSegGreenControlView control) {
        this.control = control;
    }

    @Override
    public void convert(int viewType, BaseViewHolder holder, Object item, int position) {
        BgSegGreenItemBean data = (BgSegGreenItemBean) item;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        BgSegGreenItemBean data = (BgSegGreenItemBean) item;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}
