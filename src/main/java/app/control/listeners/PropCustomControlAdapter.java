/*
 * Delegate for the custom prop list of PropCustomControlView. It casts each row item to
 * PropCustomBean in convert and onItemClick, and keeps the owning view so it can reach that view's
 * state.
 */
package app.control.listeners;

import android.view.View;

import com.faceunity.ui.control.PropCustomControlView;

import adapter.BaseDelegate;
import adapter.BaseViewHolder;
import bean.PropCustomBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义道具
 */
public final class PropCustomControlAdapter extends BaseDelegate {
    /**
     * Owning control view, fixed at construction and shared by both callbacks.
     */
    public final PropCustomControlView control;

    public PropCustomControlAdapter(PropCustomControlView control) {
        this.control = control;
    }

    @Override
    public void convert(int viewType, BaseViewHolder holder, Object data, int position) {
        PropCustomBean item = (PropCustomBean) data;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        PropCustomBean item = (PropCustomBean) data;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}
