/*
 * Applies LiveData updates to the second bank-binding screen, with the type code set at
 * construction choosing the action. Type 0 treats the update as a bind result: it posts the
 * screen's serialNumber under the shared "channel_change_data" key and closes the screen. Type 1
 * copies a saved bank record into all seven form fields. Any other type rereads those fields and
 * calls bindBank directly, without the click listener's checks.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.bind.bank.BindBankForYDActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;

import app.pay.callbacks.KeyedLiveDataStore;
import kotlin.jvm.internal.Intrinsics;

public final class BindBankYDObserver implements Observer {
    public final int type;public final BindBankForYDActivity activity;
    public BindBankYDObserver(BindBankForYDActivity bindBankForYDActivity, int i) {
type = i;
activity = bindBankForYDActivity;
    }

    @Override
		public final void onChanged(Object obj) {
		// 0: bind result, 1: saved bank info, otherwise: resubmit the form
		int i = this.type;
if (i != 0) {
	if (i != 1) {
{
int i2 = BindBankForYDActivity.DEFAULT_VALUE;
BindBankForYDActivity this$0 = activity;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// A missing view reads as the text "null", and that text is sent as the field's value.
String first_name = String.valueOf(this$0.nameEditText == null ? null : this$0.nameEditText.getText());
String middle_name = String.valueOf(this$0.middleNameEditText == null ? null : this$0.middleNameEditText.getText());
String last_name = String.valueOf(this$0.lastNameEditText == null ? null : this$0.lastNameEditText.getText());
String bank_code = String.valueOf(this$0.ifscCodeEditText == null ? null : this$0.ifscCodeEditText.getText());
String account_no = String.valueOf(this$0.bankAccountEditText == null ? null : this$0.bankAccountEditText.getText());
String address = String.valueOf(this$0.addressEditText == null ? null : this$0.addressEditText.getText());
String email = String.valueOf(this$0.emailEditText == null ? null : this$0.emailEditText.getText());
this$0.bindBank(first_name, middle_name, last_name, bank_code, account_no, address, email);return ;
}
	} else {
{
BindBankForYDActivity this$0 = activity;
WithdrawBankInfoDataOzo withdrawBankInfoDataOzo = (WithdrawBankInfoDataOzo) obj;
int i3 = BindBankForYDActivity.DEFAULT_VALUE;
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
// The saved bank code goes into the editable IFSC field, so a later submit reads it back as typed
// text.
if (this$0.ifscCodeEditText!= null) {
	this$0.ifscCodeEditText.setText(withdrawBankInfoDataOzo.getBank_code());
}
if (this$0.bankAccountEditText!= null) {
	this$0.bankAccountEditText.setText(withdrawBankInfoDataOzo.getAccount_no());
}
if (this$0.addressEditText!= null) {
	this$0.addressEditText.setText(withdrawBankInfoDataOzo.getAddress());
}
if (this$0.emailEditText!= null) {
	this$0.emailEditText.setText(withdrawBankInfoDataOzo.getEmail());
}
return ;
}
	}
}else {
{
BindBankForYDActivity this$0 = activity;
OzoBaseData ozoBaseData = (OzoBaseData) obj;
int i4 = BindBankForYDActivity.DEFAULT_VALUE;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// The received result object is not read. Only serialNumber is posted, and finish then closes the
// screen.
KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").postValue(this$0.serialNumber);
this$0.finish();return ;
}}
	}
}
