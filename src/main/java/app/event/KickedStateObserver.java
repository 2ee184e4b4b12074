/*
 * Reacts to IM account-change events on an activity. A password change starts a fresh IM login,
 * while being kicked by another device or by an admin shows a non-cancelable logoff dialog whose
 * OK button runs LogoffConfirmListener; other events are ignored. The dialog is stored on the
 * activity so a later event replaces it.
 */
package app.event;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.zallevio.lib.im.IMOzoHelper;

import app.dialog.LogoffConfirmListener;

import java.util.Objects;

public final class KickedStateObserver implements Observer {
    public final OzoBaseActivity activity;

    public KickedStateObserver(OzoBaseActivity ozoBaseActivity) {
        this.activity = ozoBaseActivity;
    }

    @Override
    public void onChanged(Object obj) {
        OzoIMEvent ozoIMEvent = (OzoIMEvent) obj;
        Objects.toString(ozoIMEvent != null ? ozoIMEvent.type : null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IM", "tag");
        // Null values and events that are not account changes do nothing.
        if (ozoIMEvent != null && ozoIMEvent.isAccountChange()) {
            String str = ozoIMEvent.event;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "event.event");
            // Each hash comparison is followed by an equals check, so only the three exact event
            // names act; a hash match alone never does.
            int hashCode = str.hashCode();
            if (hashCode != -1081537632) {
                if (hashCode == 701546364) {
                    if (str.equals("kicked_by_change_password")) {
                        OzoBaseActivity ozoBaseActivity = this.activity;
                        int type = OzoBaseActivity.NONE;
                        Objects.requireNonNull(ozoBaseActivity);
                        IMOzoHelper helper = IMOzoHelper.getInstance();
                        // No dialog here; the activity logs in again and ImLoginCallback handles
                        // success.
                        IMOzoHelper.getInstance().login(new ImLoginCallback(ozoBaseActivity));
                    }
                    return;
                }
                if (hashCode != 1133525761 || !str.equals("kicked_by_admin")) {
                    return;
                }
            } else if (!str.equals("kicked_by_another_device")) {
                return;
            }
            OzoBaseActivity ozoBaseActivity = this.activity;
            AlertDialog alertDialog = ozoBaseActivity.alertDialog;
            // A previous dialog is closed first, but only while it is showing and the activity is
            // not finishing.
            if (alertDialog != null && alertDialog.isShowing() && !ozoBaseActivity.isFinishing()) {
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ozoBaseActivity);
            int titleId = R.string.em_account_logoff_notification;
            builder.setTitle(titleId);
            int messageId;
            // Only kicked_by_another_device and kicked_by_admin reach this switch: the first gets
            // the connection conflict message, and kicked_by_admin falls to default and gets the
            // network error message.
            switch (str) {
                case "user_forbidden":
                    messageId = R.string.em_account_user_forbidden;
                    break;
                case "kicked_by_another_device":
                    messageId = R.string.em_account_connect_conflict;
                    break;
                case "conflict":
                    messageId = R.string.em_account_connect_conflict;
                    break;
                case "account_removed":
                    messageId = R.string.em_account_user_remove;
                    break;
                default:
                    messageId = R.string.network_error;
                    break;
            }
            builder.setMessage(messageId);
            builder.setPositiveButton(R.string.ok, new LogoffConfirmListener(ozoBaseActivity));
            // Not cancelable, so the OK button is the only user action that closes the dialog.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Kept so the next kick event can dismiss this dialog before showing another.
            ozoBaseActivity.alertDialog = dialog;
        }
    }
}
