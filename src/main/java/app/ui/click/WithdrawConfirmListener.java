/*
 * Handles the confirm tap in the withdraw dialog. It turns the typed dollar amount into cents and
 * checks it against the wallet balance and the minimum the dialog passed in. It then either
 * submits a withdrawal through the wallet view model or shows a toast about the minimum. Wallet
 * data and the chosen withdraw channel are read from MyIncomeWalletViewModel's live values at tap
 * time, RetrofitHolder.retrofit must be set before a valid withdrawal is confirmed, and the tap is
 * reported to Sensors analytics on each return path.
 */
package app.ui.click;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletViewModel;
import com.jalrivio.module.earning.wallet.WithdrawSuccessCallback;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * 提现点击事件
 *
 * @Package: app.ui.click
 */

public final class WithdrawConfirmListener implements View.OnClickListener {

    public final EditText inputView;
    public final MyIncomeWalletActivity activity;
    /**
     * Minimum in cents, chosen by the dialog from first_min_dollar or min_dollar and compared with
     * the typed amount.
     */
    public final long minAmount;
    public final WithdrawDialogDelegate dialog;

    public WithdrawConfirmListener(EditText inputView, MyIncomeWalletActivity activity, long minAmount, WithdrawDialogDelegate dialog) {
        this.inputView = inputView;
        this.activity = activity;
        this.minAmount = minAmount;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText input = inputView;
        MyIncomeWalletActivity walletActivity = activity;
        long minimum = minAmount;
        Dialog withdrawDialog = dialog;
        // Empty input skips all checks and only records the tap.
        if (input.getText().toString().length() > 0) {
            // 金额转换为分
            int input_money;
            try {
                // Dollars to cents with rounding, e.g. "12.34" gives 1234 and "7.5" gives 750.
                input_money = Math.round(Float.parseFloat(input.getText().toString()) * 100);
            } catch (NumberFormatException e) {
                // Text that is not a number is ignored like empty input; the tap is still tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            AnchorWalletDataOzo walletDataOzo = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).walletData.getValue();
            String balanceText;
            int balance;
            // A missing wallet or balance counts as 0 cents, so any positive amount fails the next
            // check.
            if (walletDataOzo != null && (balanceText = walletDataOzo.getBalance()) != null) {
                balance = Integer.parseInt(balanceText);
            } else {
                balance = 0;
            }
            // An amount above the balance gets no message; only the tap is tracked.
            if (input_money <= balance) {
                String tip = null;
                if (((double) input_money) >= minimum) {
                    // The dialog closes before the request is sent; the loading state and success
                    // handling go through the view model and WithdrawSuccessCallback.
                    withdrawDialog.dismiss();
                    MyIncomeWalletViewModel viewModel = (MyIncomeWalletViewModel) walletActivity.getViewModel();
                    WithdrawChannelItemData channel = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).withdrawChannelItem.getValue();
                    // String.valueOf turns a missing channel into the text "null", so the not-null
                    // checks below always pass.
                    String channelId = String.valueOf(channel == null ? null : channel.getId());
                    WithdrawChannelItemData snChannel = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).withdrawChannelItem.getValue();
                    String sn = String.valueOf(snChannel != null ? snChannel.getSn() : null);
                    Intrinsics.checkNotNullParameter(channelId, "channelId");
                    Intrinsics.checkNotNullParameter(sn, "sn");
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).submitAnchorWithdraw(input_money, channelId, sn)),
                            new WithdrawSuccessCallback(viewModel));
                } else {
                    AnchorWalletDataOzo walletDataOzo2 = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).walletData.getValue();
                    String first_withdraw_text = walletDataOzo2 == null ? null : walletDataOzo2.getFirst_withdraw_text();
                    // Without first-withdraw text the toast shows min_dollar as dollars with two
                    // decimals: 1050 cents becomes "10.50" from 1050/100, (1050/10)%10 and
                    // 1050%10, and 5 becomes "0.05".
                    if (first_withdraw_text == null || first_withdraw_text.length() == 0) {
                        MyIncomeWalletViewModel viewModel2 = (MyIncomeWalletViewModel) walletActivity.getViewModel();
                        AnchorWalletDataOzo minData = viewModel2.walletData.getValue();
                        String min_dollar;
                        long min_money;
                        if (minData != null && (min_dollar = minData.getMin_dollar()) != null) {
                            min_money = Long.parseLong(min_dollar);
                        } else {
                            min_money = 0L;
                        }
                        tip = walletActivity.getString(R.string.earning_min_withdraw_tip, (min_money / 100) + "." + ((min_money / 10) % 10) + (min_money % 10));
                    } else {
                        AnchorWalletDataOzo walletDataOzo3 = ((MyIncomeWalletViewModel) walletActivity.getViewModel()).walletData.getValue();
                        if (walletDataOzo3 != null) {
                            tip = walletDataOzo3.getFirst_withdraw_text();
                        }
                    }
                    // A null tip shows an empty toast rather than failing.
                    walletActivity.showToast(tip == null ? "" : tip);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
