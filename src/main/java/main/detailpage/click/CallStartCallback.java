/*
 * Confirm handler for a tip dialog on the detail page. On confirm it starts the activity's video
 * call, or shows the occupied-line toast when the application's foreground flag is set.
 */
package main.detailpage.click;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import app.util.ToastUtils;

import app.callback.TipCallback;

public final class CallStartCallback implements TipCallback {
    public final MainDetailPageOzoActivity activity;

    public CallStartCallback(MainDetailPageOzoActivity mainDetailPageOzoActivity) {
        this.activity = mainDetailPageOzoActivity;
    }

    @Override
    public void onConfirm() {
        // The call goes ahead only while the foreground flag is false. Otherwise the
        // rc_voip_occupying toast is shown.
        if (!OzoBaseApplication.getInstance().foreground) {
            MainDetailPageOzoActivity mainDetailPageOzoActivity = this.activity;
            int defaultValue = MainDetailPageOzoActivity.DEFAULT_VALUE;
            mainDetailPageOzoActivity.toVideoPlay();
            return;
        }
        ToastUtils.showResourceText(R.string.rc_voip_occupying);
    }
}
