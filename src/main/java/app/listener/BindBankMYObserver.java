/*
 * Applies LiveData updates to the same bank-binding screen, with a type code fixed at construction
 * deciding how each value is used. A picked bank is stored and its name is shown. A saved bank
 * record is copied into the form fields. A bind result broadcasts the screen's serialNumber on the
 * shared "channel_change_data" key and closes the screen. Any other type rebuilds the form values
 * and calls bindBank again. The click listener shares this state through the activity's fields,
 * chiefly bankItem.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.bind.bank.BindBankForMYActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import app.pay.callbacks.KeyedLiveDataStore;
import kotlin.jvm.internal.Intrinsics;

public final class BindBankMYObserver implements Observer {
    public final int type;public final BindBankForMYActivity activity;
    public BindBankMYObserver(BindBankForMYActivity bindBankForMYActivity, int i) {
type = i;
activity = bindBankForMYActivity;
    }

    @Override
		public final void onChanged(Object obj) {
		// 0: bank picked, 1: bind result, 2: saved bank info, otherwise: resubmit the form
		int i = this.type;
if (i != 0) {
	if (i == 1) {
{
BindBankForMYActivity this$0 = activity;
OzoBaseData ozoBaseData = (OzoBaseData) obj;
int i2 = BindBankForMYActivity.DEFAULT_VALUE;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// The received result object is not read, and only serialNumber is posted before the screen
// finishes.
KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").postValue(this$0.serialNumber);
this$0.finish();return ;
}
	} else if (i == 2) {
{
BindBankForMYActivity this$0 = activity;
WithdrawBankInfoDataOzo withdrawBankInfoDataOzo = (WithdrawBankInfoDataOzo) obj;
int i3 = BindBankForMYActivity.DEFAULT_VALUE;
Intrinsics.checkNotNullParameter(this$0, "this$0");
if (this$0.nameEditText!= null) {
	this$0.nameEditText.setText(withdrawBankInfoDataOzo.getFirst_name());
}
if (this$0.middleNameEditText!= null) {
	this$0.middleNameEditText.setText(withdrawBankInfoDataOzo.getMiddle_name());
}
if (this$0.lastNameEditText!= null) {
	this$0.lastNameEditText.setText(withdrawBankInfoDataOzo.getLast_name());
}
if (this$0.bankCodeTextView!= null) {
	this$0.bankCodeTextView.setText(withdrawBankInfoDataOzo.getBank_code());
}
if (this$0.bankAccountEditText!= null) {
	this$0.bankAccountEditText.setText(withdrawBankInfoDataOzo.getAccount_no());
}
// Only a non-empty saved code creates a bank item, which lets the submit check on bankItem pass
// without reopening the bank list. An empty code leaves any earlier bankItem in place.
if (withdrawBankInfoDataOzo.getBank_code().length() > 0) {
	this$0.bankItem = new WithdrawBankItemData(false, "", withdrawBankInfoDataOzo.getBank_code(), withdrawBankInfoDataOzo.getBank_code(), "");
}
return ;
}
	} else {
{
int i4 = BindBankForMYActivity.DEFAULT_VALUE;
BindBankForMYActivity this$0 = activity;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// Unlike the click listener's submit path, this one runs no field checks before bindBank.
String first_name = String.valueOf(this$0.nameEditText == null ? null : this$0.nameEditText.getText());
String middle_name = String.valueOf(this$0.middleNameEditText == null ? null : this$0.middleNameEditText.getText());
String last_name = String.valueOf(this$0.lastNameEditText == null ? null : this$0.lastNameEditText.getText());
WithdrawBankItemData withdrawBankItemData = this$0.bankItem;
String bank_code = String.valueOf(withdrawBankItemData == null ? null : withdrawBankItemData.getBank_code());
String account_no = String.valueOf(this$0.bankAccountEditText != null ? this$0.bankAccountEditText.getText() : null);
this$0.bindBank(first_name, middle_name, last_name, bank_code, account_no);return ;
}
	}
}else {
{
BindBankForMYActivity this$0 = activity;
WithdrawBankItemData withdrawBankItemData = (WithdrawBankItemData) obj;
int i5 = BindBankForMYActivity.DEFAULT_VALUE;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// The item is kept so that submit can read its bank code, while the text view shows the bank's
// name.
this$0.bankItem = withdrawBankItemData;
if (this$0.bankCodeTextView!= null) {
	this$0.bankCodeTextView.setText(withdrawBankItemData.getBank_name());
}
return ;
}}
	}
}
