/*
 * Handles the bind-phone screen's LiveData answers by reading and writing that activity's sendTv
 * and countDownTimer fields. Type 0 handles send answers, and any other type handles verify
 * answers, so one observer is made per type.
 */
package phonebind;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.authentication.OzoSmsVerifyBean;
import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;

import app.pay.callbacks.KeyedLiveDataStore;

/**
 * The answers of the phone check: 0 a code was sent (the send button counts 60 seconds down), 1
 * the code was checked (a passed check tells the bind page, which then binds, and closes this one).
 */
public final class BindPhoneObserver implements Observer<Object> {
    public final BindPhoneActivity activity;
    public final int type;

    public BindPhoneObserver(BindPhoneActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Object obj) {
        if (type == 0) {
            OzoBaseData result = (OzoBaseData) obj;
            if (activity.sendTv == null) {
                return;
            }
            // A null result, or a code of 200 or 0, counts as sent. Any other code, such as 500,
            // only re-enables the button and starts no countdown.
            if (result != null && result.getCode() != 200 && result.getCode() != 0) {
                activity.sendTv.setEnabled(true);
                return;
            }
            // The old timer is cancelled so that two countdowns never write to the same button.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            activity.countDownTimer = new CountDownTimer(60_000L, 1_000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button is disabled again on every tick, and the text shows whole seconds
                    // left, so 59400 ms shows 59.
                    activity.sendTv.setEnabled(false);
                    activity.sendTv.setText(activity.getString(R.string.earning_send_again_in, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    activity.sendTv.setEnabled(true);
                    activity.sendTv.setText(R.string.earning_send_code);
                }
            }.start();
        } else {
            OzoSmsVerifyBean result = (OzoSmsVerifyBean) obj;
            // A null or failed result only shows the error toast and keeps the page open. On
            // success, TRUE is posted under the key "liveDataBusBindVerifyCode" before this page
            // finishes.
            if (result != null && result.getOk()) {
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBindVerifyCode").postValue(Boolean.TRUE);
                activity.finish();
            } else {
                activity.showErrorToast(activity.getString(R.string.earning_code_error_toast));
            }
        }
    }
}
