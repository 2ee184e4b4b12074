/*
 * Click handler for the clear-messages dialog that branches on an integer fixed at construction. 0
 * broadcasts a clear request through the shared keyed live-data store and then dismisses; any
 * other value only dismisses. Both branches report the click to the analytics helper.
 */
package app.messages.sayhi;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.pay.callbacks.KeyedLiveDataStore;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;

    public final ClearMessagesDialog dialog;

    public DialogClickListener(ClearMessagesDialog clearMessagesDialog, int i) {
        this.type = i;
        this.dialog = clearMessagesDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Clear unread messages, then close
                ClearMessagesDialog clearMessagesDialog = this.dialog;
                // The dialog clears nothing itself: observers registered under
                // "liveDataBusTaskClearUnreadMsg" receive "clear" and do the work.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusTaskClearUnreadMsg").postValue("clear");
                clearMessagesDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                ClearMessagesDialog clearMessagesDialog2 = this.dialog;
                clearMessagesDialog2.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
