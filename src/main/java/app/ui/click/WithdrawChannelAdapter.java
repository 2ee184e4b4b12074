package app.ui.click;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 收益和钱包
 *
 * @Package: app.ui.click
 */

public final class WithdrawChannelAdapter extends BaseQuickAdapter<WithdrawChannelItemData, BaseViewHolder> {

    public WithdrawChannelAdapter() {
        super(R.layout.item_earning_withdraw_channel_item, null);

        // Registers both buttons for child clicks; only one of them is visible per row.
        addChildClickViewIds(R.id.unbind, R.id.bind);
    }

    @Override
    public void convert(BaseViewHolder holder, WithdrawChannelItemData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.name, item.getText());
        // Only the exact string "1" counts as bound. Bound rows show "bind" and hide "unbind", and
        // every other value, including null, does the reverse: the "unbind" view is the "not bound
        // yet, tap to bind" state.
        boolean notBound = !Intrinsics.areEqual(item.getOk(), "1");

        holder.setGone(R.id.bind, notBound);
        holder.setGone(R.id.unbind, !notBound);
    }
}
