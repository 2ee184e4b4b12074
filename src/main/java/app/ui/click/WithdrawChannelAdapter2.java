/*
 * Binds withdrawal channels to dialog rows, each showing the channel text and a check icon that
 * marks the selected channel. The selection state comes from SelectAdapter, and getSelectedChannel
 * narrows it to the channel type.
 */
package app.ui.click;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawChannelAdapter2 extends SelectAdapter {

  /**
   * The selected row's item; ConfirmDialog selects the first channel, a row click another.
   */
  public WithdrawChannelItemData getSelectedChannel() {
    return (WithdrawChannelItemData) getSelectedItem();
  }

  public WithdrawChannelAdapter2(List<WithdrawChannelItemData> list) {
    super(R.layout.item_earning_dialog_channel_item, (List) list);
  }

  /**
   * Compares by channel id rather than by object identity, so a row whose item has the selected
   * item's id shows the selected icon. With no selection, a row with a non-null id gets the normal
   * icon.
   */
  @Override public void convert(BaseViewHolder helper, Object o) {
    BaseViewHolder holder = ((BaseViewHolder) helper);
    WithdrawChannelItemData item = ((WithdrawChannelItemData) o);
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    holder.setText(R.id.name, item.getText());

    String data = ((WithdrawChannelItemData) item).getId();
    WithdrawChannelItemData withdrawChannelData = getSelectedChannel();
    if (Intrinsics.areEqual(data, withdrawChannelData != null ? withdrawChannelData.getId() : null)) {
      holder.setImageResource(R.id.check, R.mipmap.earning_channel_selected);
    } else {
      holder.setImageResource(R.id.check, R.mipmap.earning_channel_normal);
    }
  }
}
