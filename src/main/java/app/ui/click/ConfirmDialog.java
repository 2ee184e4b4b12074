/*
 * Shows a centred dialog that lists the withdrawal channels it is given, with the first one
 * preselected, and binds the choice to a confirm button. The constructor stores the wallet
 * activity and the list. initViews then builds a vertical list backed by WithdrawChannelAdapter2
 * and wires row clicks to an ItemClickListener holding that adapter. It also binds the cancel and
 * confirm buttons. The confirm listener gets the recycler view, from which the adapter and its
 * current selection can be reached.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.init.DispatchClickListener;
import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData;
import app.ui.dialog.CenterDialog;
import app.listener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfirmDialog extends CenterDialog {

  public static final int DEFAULT_TYPE = 0;

  public final List<WithdrawChannelItemData> channels;

  /**
   * Supplies the context for the list's layout manager and is handed to the confirm listener.
   */
  public final MyIncomeWalletActivity activity;


  public ConfirmDialog(MyIncomeWalletActivity activity, List<WithdrawChannelItemData> channels,
                       Context context) {
    super(context);
    this.activity = activity;
    this.channels = channels;
  }

  @Override public int getLayoutId() {
    return R.layout.dialog_earning_withdraw_channel;
  }

  @Override
  public boolean initViews(CenterDialog.ViewHolder2 holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    RecyclerView recyclerView = ((RecyclerView) holder.findView(R.id.recycler_view));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity.getMContext());
    recyclerView.setLayoutManager(linearLayoutManager);

    WithdrawChannelAdapter2 adapter = new WithdrawChannelAdapter2(this.channels);

    // Guards getItem(0), because the caller may pass an empty list; in that case no row starts
    // selected.
    if (adapter.getItemCount() > 0) {
      adapter.setSelectedItem(adapter.getItem(0));
    }

    ((BaseQuickAdapter) adapter).setOnItemClickListener(new ItemClickListener(adapter));

    ((RecyclerView) recyclerView).setAdapter(adapter);

    View button = holder.findView(R.id.cancel);
    button.setOnClickListener(new DispatchClickListener(this));

    button = holder.findView(R.id.confirm);
    MyIncomeWalletActivity activity = this.activity;
    button.setOnClickListener(new ActionClickListener(this, activity, recyclerView));

    return false;
  }
}
