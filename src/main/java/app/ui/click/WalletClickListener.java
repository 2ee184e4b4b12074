/*
 * Routes clicks on the wallet screen, with one listener class serving several buttons and the
 * integer given at construction picking the action. Type 0 closes the wallet activity, and type 1
 * opens the withdrawal detail screen for the current month. Type 2 opens phone binding, filled in
 * from the view model's wallet data, and type 3 opens the region list. Every other value opens a
 * ConfirmDialog with the usable channels taken from the activity's region adapter. Each branch
 * reports the clicked view to the analytics auto-track helper after its work.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.jalrivio.module.earning.bind.region.RegionListActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel;
import com.jalrivio.module.earning.withdrawal.WithdrawalDetailActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class WalletClickListener implements View.OnClickListener {

  /**
   * Fixed per instance. Only 0, 1, 2 and 3 have their own branch, so any other value, negative
   * included, reaches the channel dialog.
   */
  public final int type;

  public final MyIncomeWalletActivity activity;

  public WalletClickListener(MyIncomeWalletActivity myIncomeWalletActivity, int code) {
    this.type = code;
    this.activity = myIncomeWalletActivity;
  }

  @Override public final void onClick(View view) {
    switch (type) {
      case 0 : {
        Activity activity = this.activity;
        MyIncomeWalletActivity walletActivity = (MyIncomeWalletActivity) activity;
        int initialCode = MyIncomeWalletActivity.initialCode;

        // Fails fast with an exception if the stored activity is null, before finish is called.
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        walletActivity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }

      case 1 : {
        OzoBaseActivity contentActivity = this.activity;
        MyIncomeWalletActivity walletActivity = (MyIncomeWalletActivity) contentActivity;
        int initialCode = MyIncomeWalletActivity.initialCode;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");

        Context context = (Context) contentActivity.getMContext();

        long timestampMillis = System.currentTimeMillis();
        // Formats the click time as a four-digit year followed by a two-digit month, using the
        // default time zone and locale, and sends it as the "date" extra.
        String date = new SimpleDateFormat("yyyyMM").format(new Date(timestampMillis));
        Intrinsics.checkNotNullExpressionValue(date, "sdf.format(Date(date))");

        Intent intent = new Intent(context, WithdrawalDetailActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }

      case 2 : {
        Intent intent = null;
        MyIncomeWalletActivity walletActivity = this.activity;
        int initialCode = MyIncomeWalletActivity.initialCode;

        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        intent = new Intent(walletActivity, BindPhoneActivity.class);
        // walletData may hold no value yet. In that case both the "mobile" and "phonePrefix"
        // extras are put as null rather than left out.
        AnchorWalletDataOzo anchorWalletDataOzo = ((MyIncomeWalletViewModel) ((OzoBaseActivity) walletActivity).getViewModel()).walletData.getValue();
        String stringExtra = null;
        if (anchorWalletDataOzo != null) {
          stringExtra = anchorWalletDataOzo.getPhone();
        }
        intent.putExtra("mobile", stringExtra);

        AnchorWalletDataOzo walletData = ((MyIncomeWalletViewModel) ((OzoBaseActivity) walletActivity).getViewModel()).walletData.getValue();
        stringExtra = null;
        if (walletData != null) {
          stringExtra = walletData.getPhone_prefix();
        }

        intent.putExtra("phonePrefix", stringExtra);
        walletActivity.startActivity(intent);


        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }

      case 3 : {
        Activity activity = this.activity;
        MyIncomeWalletActivity walletActivity = (MyIncomeWalletActivity) activity;
        int initialCode = MyIncomeWalletActivity.initialCode;


        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Intent intent = new Intent();

        intent.setClass(walletActivity, RegionListActivity.class);
        walletActivity.startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }

      default : {
        Activity activity = this.activity;
        MyIncomeWalletActivity walletActivity = (MyIncomeWalletActivity) activity;
        int initialCode = MyIncomeWalletActivity.initialCode;

        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        // The region adapter may not exist yet. In that case no dialog opens, but the click is
        // still tracked below.
        BaseQuickAdapter adapter = walletActivity.regionAdapter;
        if (adapter != null) {
          Iterable channelList = adapter.getData();
          if (channelList != null) {
            ArrayList<WithdrawChannelItemData> activeChannelList = new ArrayList<>();
            for (Object element : channelList) {
              // Keeps only channels whose ok flag equals "1", and areEqual counts a null flag as a
              // mismatch. For flags "1", "0", "1" the dialog gets two channels; if none match, it
              // gets an empty list.
              if (Intrinsics.areEqual(((WithdrawChannelItemData) element).getOk(), "1")) {
                activeChannelList.add((WithdrawChannelItemData) element);
              }
            }

            Context mContext = walletActivity.getMContext();
            ConfirmDialog dialog = new ConfirmDialog(walletActivity, activeChannelList, mContext);
            dialog.show();
          }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }
    }
  }
}
