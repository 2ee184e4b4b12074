/*
 * Drives the wallet account screen from two LiveData streams, picked by type: type 0 fills the
 * account field from a loaded wallet bean, and any other type reacts to the outcome of saving the
 * account. A successful save posts TRUE under the liveDataTngSuccess key and closes the screen. A
 * failure only shows an error toast and leaves the screen open.
 */
package app.main.ui;

import android.app.Activity;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;
import kotlin.text.StringsKt;
import app.util.ToastUtils;
import com.alroto.ozo.libozocommon.bean.PayWalletBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TngSetActivity;

public final class TngSetObserver
  implements Observer
{
  public final int type;
  public final TngSetActivity activity;
  
  public TngSetObserver(TngSetActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (this.type)
    {
    case 0: 
    {
      TngSetActivity activity = this.activity;
      PayWalletBean bean = (PayWalletBean) value;
      String account = bean.getAccount();
      // A null or whitespace-only account leaves both the field and pendingText as they were.
      if (!(account == null || StringsKt.trim(account).toString().length() == 0))
      {
        EditText accountEdit = activity.accountEdit;
        if (accountEdit != null) {
          accountEdit.setText(bean.getAccount());
        }
        // pendingText is set even when the field view is null.
        activity.pendingText = bean.getAccount();
      }
      return;
    }
    default: 
    {
      Activity activity = this.activity;
      Boolean success = (Boolean) value;
      // The Boolean is unboxed here, so the stream is expected to deliver a non-null value.
      if (success)
      {
        ToastUtils.showMessage(activity.getString(R.string.fix_tng_success));
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataTngSuccess").postValue(Boolean.TRUE);
        activity.finish();
      }
      else
      {
        ToastUtils.showMessage(activity.getString(R.string.input_tng_error));
      }
      return;
    }
    }
  }
}
