/*
 * Builds the withdraw dialog from the wallet data in MyIncomeWalletViewModel. initViews picks the
 * minimum amount in cents, fills in the minimum tip and the balance hint, and wires the all,
 * cancel and confirm buttons. The confirm listener gets the same input field, this dialog and the
 * chosen minimum, so the check at tap time uses the minimum worked out when the dialog was built.
 * Wallet amounts are read as strings of cents, and missing ones count as 0.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;

import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;
import app.init.DispatchClickListener;

/**
 * 提现弹窗委托
 *
 * @Package: app.ui.click
 */

public final class WithdrawDialogDelegate extends CenterDialog {

    public final MyIncomeWalletActivity activity;

    public WithdrawDialogDelegate(MyIncomeWalletActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_earning_withdraw;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        AnchorWalletDataOzo walletData = ((MyIncomeWalletViewModel) activity.getViewModel()).walletData.getValue();
        CharSequence first_withdraw_text = walletData == null ? null : walletData.getFirst_withdraw_text();
        long min_money;
        // With first-withdraw text present the minimum comes from first_min_dollar, otherwise from
        // min_dollar; either one missing gives 0.
        if (first_withdraw_text == null || first_withdraw_text.length() == 0) {
            AnchorWalletDataOzo minData = ((MyIncomeWalletViewModel) activity.getViewModel()).walletData.getValue();
            String min_dollar = minData == null ? null : minData.getMin_dollar();
            min_money = min_dollar != null ? Long.parseLong(min_dollar) : 0L;
        } else {
            AnchorWalletDataOzo firstMinData = ((MyIncomeWalletViewModel) activity.getViewModel()).walletData.getValue();
            String first_min_dollar = firstMinData == null ? null : firstMinData.getFirst_min_dollar();
            min_money = first_min_dollar != null ? Long.parseLong(first_min_dollar) : 0L;
        }
        MyIncomeWalletActivity walletActivity = activity;
        TextView view = (TextView) holder.findView(R.id.min_tip);
        AnchorWalletDataOzo tipData = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).walletData.getValue();
        CharSequence first_withdraw_text2 = tipData == null ? null : tipData.getFirst_withdraw_text();
        String tip = null;
        // Without first-withdraw text the tip shows whole dollars only: 1050 cents gives "10" and
        // the cents are dropped. Otherwise the wallet's own text is shown as is.
        if (first_withdraw_text2 == null || first_withdraw_text2.length() == 0) {
            tip = walletActivity.getString(R.string.earning_withdraw_min_tip, String.valueOf(min_money / 100));
        } else {
            AnchorWalletDataOzo textData = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).walletData.getValue();
            if (textData != null) {
                tip = textData.getFirst_withdraw_text();
            }
        }
        view.setText(tip);

        EditText inputView = (EditText) holder.findView(R.id.input_view);

        Context context = activity.getMContext();
        int hintRes = R.string.earning_withdraw_hint;
        AnchorWalletDataOzo balanceData = ((MyIncomeWalletViewModel) activity.getViewModel()).walletData.getValue();
        long balance = 0L;
        if (balanceData != null) {
            String balanceText = balanceData.getBalance();
            if (balanceText != null) {
                balance = Long.parseLong(balanceText);
            }
        }
        // The balance in cents is shown with two decimals: 12345 becomes "123.45" from 12345/100,
        // (12345/10)%10 and 12345%10.
        inputView.setHint(context.getString(hintRes, (balance / 100) + "." + ((balance / 10) % 10) + (balance % 10)));

        View view2 = holder.findView(R.id.all);
        MyIncomeWalletActivity activity = this.activity;
        view2.setOnClickListener(new ClickDispatcher(inputView, activity));
        holder.findView(R.id.cancel).setOnClickListener(new DispatchClickListener(this));
        View view3 = holder.findView(R.id.confirm);
        MyIncomeWalletActivity confirmActivity = this.activity;
        // The listener dismisses this dialog itself when it sends a withdrawal, and leaves it open
        // when the amount is rejected.
        view3.setOnClickListener(new WithdrawConfirmListener(inputView, confirmActivity, min_money, this));


        return false;
    }
}
