/*
 * Toast callback that sets ToastUtils.currentToast to null once the toast hides; showing changes
 * nothing.
 */
package app.util;

import android.widget.Toast;

public class ToastHiddenClearCallback extends Toast.Callback {

    @Override
    public void onToastHidden() {
        super.onToastHidden();
        ToastUtils.currentToast = null;
    }

    @Override
    public void onToastShown() {
        super.onToastShown();
    }
}
