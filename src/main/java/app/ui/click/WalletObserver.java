/*
 * Reacts to the wallet screen's LiveData emissions, with one Observer created per stream and the
 * integer given at construction deciding how the emitted value is read. Type 0 renders wallet data
 * (balance, phone and verification state), and type 1 fills the channel list and shows or hides
 * the withdraw button. Type 2 shows a region, type 3 opens the withdraw dialog, and type 4 marks
 * the phone as verified. Type 5 opens the progress screen and calls for wallet data again, and any
 * other value requests channels for the emitted string. Each branch casts the value to the type it
 * expects, so an observer must watch a stream of that type or the cast throws.
 */
package app.ui.click;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel;
import com.jalrivio.module.earning.withdrawal.WithdrawProgressActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData;
import com.alroto.ozo.libozocommon.bean.WithdrawRegionItemData;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class WalletObserver implements Observer {

  public final int type;

  public final MyIncomeWalletActivity activity;

  /**
   * The switch has only a default arm, so the activity is stored for every code.
   */
  public WalletObserver(MyIncomeWalletActivity myIncomeWalletActivity, int code) {
    this.type = code;
    switch (code) {
      default: {
        this.activity = myIncomeWalletActivity;
      }
    }
  }

  @Override public final void onChanged(Object item) {
    switch (type) {
      case 0 : {
        MyIncomeWalletActivity walletActivity = this.activity;
        AnchorWalletDataOzo anchorWalletDataOzo = (AnchorWalletDataOzo) item;
        int initialCode = MyIncomeWalletActivity.initialCode;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(anchorWalletDataOzo, "it");

        // The price text below is built from the balance digits. For 12345, 12345/100 = 123,
        // (12345/10)%10 = 4 and 12345%10 = 5, shown as "123.45"; a balance of 5 gives "0.05".
        // parseLong throws if the balance is not a whole number.
        TextView textView = walletActivity.findViewById(R.id.price);

        // Balance is in cents
        long balance = Long.parseLong(anchorWalletDataOzo.getBalance());
        ((TextView) textView).setText(walletActivity.getString(R.string.earning_money_us,
                                     new Object[] {balance / 100 + "." + balance / 10 % 10 + balance % 10})
        );

        textView = walletActivity.findViewById(R.id.phone_number_value);
        ((TextView) textView).setText(
                anchorWalletDataOzo.getPhone_prefix() + anchorWalletDataOzo.getPhone());

        String phoneVerify = anchorWalletDataOzo.getPhone_verify();

        // Passes the raw verify string to the activity unchanged; branch 4 calls the same method
        // with "1".
        walletActivity.updateVerifyState(phoneVerify);
        return;
      }
      case 1 : {
        MyIncomeWalletActivity walletActivity = this.activity;
        WithdrawChannelDataOzo channelData = (WithdrawChannelDataOzo) item;
        int initialCode = MyIncomeWalletActivity.initialCode;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        List channelList = channelData.getList();

        View button = walletActivity.findViewById(R.id.withdraw_btn);

        // A null or empty list clears the adapter and hides the withdraw button, so the button is
        // hidden whenever there are no channels.
        if (channelList == null || channelList.isEmpty()) {
          BaseQuickAdapter regionAdapter = walletActivity.regionAdapter;
          if (regionAdapter != null) {
            regionAdapter.setList(null);
          }
          ((View) button).setVisibility(View.GONE);
        } else {
          BaseQuickAdapter regionAdapter = walletActivity.regionAdapter;
          if (regionAdapter != null) {
            // Gives the adapter a fresh mutable copy of the list.
            regionAdapter.setList(CollectionsKt.toMutableList(channelList));
          }

          // The button shows if at least one channel has ok equal to "1": flags "0", "1" make it
          // visible, while "0", "0" hide it. The loop keeps scanning after a match, which does not
          // change the result.
          boolean channelAvailable = false;
          Iterator iterator = ((Iterable) channelList).iterator();

          while (iterator.hasNext()) {
            Object element = iterator.next();

            if (Intrinsics.areEqual(((WithdrawChannelItemData) element).getOk(), "1")) {
              channelAvailable = true;
            }
          }

          if (channelAvailable) {
            ((View) button).setVisibility(View.VISIBLE);
          } else {
            ((View) button).setVisibility(View.GONE);
          }
        }
        return;
      }
      case 2 : {
        MyIncomeWalletActivity walletActivity = this.activity;
        WithdrawRegionItemData regionItemData = (WithdrawRegionItemData) item;
        int initialCode = MyIncomeWalletActivity.initialCode;

        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(regionItemData, "it");

        walletActivity.showRegion(regionItemData);
        return;
      }
      case 3 : {
        MyIncomeWalletActivity walletActivity = this.activity;
        WithdrawChannelItemData channel = (WithdrawChannelItemData) item;
        int initialCode = MyIncomeWalletActivity.initialCode;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Context context = (Context) walletActivity.getMContext();

        WithdrawDialogDelegate delegate = new WithdrawDialogDelegate(walletActivity, context);

        delegate.show();
        return;
      }
      case 4 : {
        MyIncomeWalletActivity walletActivity = this.activity;
        int initialCode = MyIncomeWalletActivity.initialCode;

        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        // Ignores the emitted value and always sets the verification state to "1".
        String result = "1";
        walletActivity.updateVerifyState(result);
        return;
      }
      case 5 : {
        MyIncomeWalletActivity walletActivity = this.activity;
        String example = (String) item;
        int initialCode = MyIncomeWalletActivity.initialCode;

        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Context context = (Context) walletActivity.getMContext();
        Intent intent = new Intent(context, WithdrawProgressActivity.class);

        // After starting the progress screen, calls the view model's getWalletData, once per
        // emission.
        walletActivity.startActivity(intent);
        ((MyIncomeWalletViewModel) walletActivity.getViewModel()).getWalletData();

        return;
      }

      default : {
        OzoBaseActivity baseActivity = this.activity;

        String s = (String) item;
        int initialCode = MyIncomeWalletActivity.initialCode;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        MyIncomeWalletViewModel viewModel = (MyIncomeWalletViewModel) baseActivity.getViewModel();
        // Fails fast on a null string before it is passed to getWithdrawChannel.
        Intrinsics.checkNotNullExpressionValue(s, "it");
        viewModel.getWithdrawChannel(s);

        return;
      }
    }
  }
}
