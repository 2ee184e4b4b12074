/*
 * Delegate for the prop list of PropControlView. It binds PropBean items into rows through
 * BaseViewHolder and receives their clicks, keeping the owning view to reach its state.
 */
package app.control.listeners;

import android.view.View;

import com.faceunity.ui.R;
import com.faceunity.ui.control.PropControlView;

import adapter.BaseDelegate;
import adapter.BaseViewHolder;
import bean.PropBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 道具
 */
public final class PropControlAdapter extends BaseDelegate {
    /**
     * Owning control view, fixed at construction and shared by both callbacks.
     */
    public final PropControlView control;

    public PropControlAdapter(PropControlView control) {
        this.control = control;
    }

    @Override
    public void convert(int viewType, BaseViewHolder holder, Object data, int position) {
        PropBean item = (PropBean) data;
        holder.setImageResource(R.id.iv_control, 0);
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        PropBean item = (PropBean) data;
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}
