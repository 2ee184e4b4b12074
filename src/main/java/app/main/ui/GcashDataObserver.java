/*
 * Observes LiveData for GcashSetActivity in one of two modes, picked by type at construction. Type
 * 0 expects a PayWalletBean and prefills the account and name fields. Any other type expects a
 * Boolean save result and shows a success or error toast. On success it also posts TRUE to the
 * shared "liveDataTngSuccess" key and then finishes the activity.
 */
package app.main.ui;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.util.ToastUtils;

import app.pay.callbacks.KeyedLiveDataStore;

import com.alroto.ozo.libozocommon.bean.PayWalletBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.GcashSetActivity;

import kotlin.text.StringsKt;

public final class GcashDataObserver implements Observer<Object> {

    public final int type;
    public final GcashSetActivity activity;

    public GcashDataObserver(GcashSetActivity gcashSetActivity, int i) {
        this.type = i;
        this.activity = gcashSetActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                GcashSetActivity activity = this.activity;
                // The cast is not checked against the mode: an observer built with type 0 must be
                // attached to data carrying a PayWalletBean, or a ClassCastException follows.
                PayWalletBean bean = (PayWalletBean) obj;
                String account = bean.getAccount();
                // Prefill the form only when a wallet account is already saved
                if (account != null && StringsKt.trim(account).toString().length() != 0) {
                    EditText accountView = (AppCompatEditText) activity.findCachedView(R.id.ed_gcash_account);
                    if (accountView != null) {
                        accountView.setText(bean.getAccount());
                    }
                    EditText nameView = (AppCompatEditText) activity.findCachedView(R.id.ed_gcash_name);
                    if (nameView != null) {
                        nameView.setText(bean.getName());
                    }
                }
                return;
            }
            default: {
                GcashSetActivity activity = this.activity;
                Boolean isSuccess = (Boolean) obj;
                // Unboxing means a null value throws here rather than counting as a failure.
                if (isSuccess) {
                    ToastUtils.show(activity.getString(R.string.gcash_successs));
                    // Posted before finish, so observers of this key elsewhere learn of the save
                    // after this screen closes.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataTngSuccess").postValue(Boolean.TRUE);
                    activity.finish();
                } else {
                    ToastUtils.show(activity.getString(R.string.gcash_error));
                }
                return;
            }
        }
    }
}
