/*
 * Handles two buttons of GcashSetActivity, chosen by type: type 0 closes the screen, and any other
 * type checks the GCash form. The check reads the account and name fields and their repeat fields
 * and compares each pair as text. Only when both pairs match does it open a GcashCheckDialog with
 * the entered name and account. A mismatch in either pair shows the same check_gcash_gcash toast.
 * Every click is reported to the Sensors Data auto-track helper at the end.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.ToastUtils;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.GcashSetActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class GcashSetClickListener implements View.OnClickListener {

    public final int type;
    public final GcashSetActivity activity;

    public GcashSetClickListener(GcashSetActivity gcashSetActivity, int i) {
        this.type = i;
        this.activity = gcashSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default: {
                GcashSetActivity activity = this.activity;
                int edGcashAccount = R.id.ed_gcash_account;
                AppCompatEditText accountView = (AppCompatEditText) activity.findCachedView(edGcashAccount);
                // String.valueOf turns a missing view into the text "null", and no trimming is
                // done, so "0917" and "0917 " count as different.
                String account = String.valueOf(accountView != null ? accountView.getText() : null);
                AppCompatEditText accountAgainView = (AppCompatEditText) activity.findCachedView(R.id.ed_gcash_account_again);
                // Both the account and the name have to be entered twice identically
                if (Objects.equals(account, String.valueOf(accountAgainView != null ? accountAgainView.getText() : null))) {
                    int edGcashName = R.id.ed_gcash_name;
                    AppCompatEditText nameView = (AppCompatEditText) activity.findCachedView(edGcashName);
                    String name = String.valueOf(nameView != null ? nameView.getText() : null);
                    AppCompatEditText nameAgainView = (AppCompatEditText) activity.findCachedView(R.id.ed_gcash_name_again);
                    if (Objects.equals(name, String.valueOf(nameAgainView != null ? nameAgainView.getText() : null))) {
                        // The fields are read again for the dialog; their text is the same as what
                        // was just compared.
                        AppCompatEditText accountText = (AppCompatEditText) activity.findCachedView(edGcashAccount);
                        String accountValue = String.valueOf(accountText != null ? accountText.getText() : null);
                        AppCompatEditText nameText = (AppCompatEditText) activity.findCachedView(edGcashName);
                        String nameValue = String.valueOf(nameText != null ? nameText.getText() : null);
                        Context context = activity.getMContext();
                        new GcashCheckDialog(nameValue, accountValue, activity, context).show();
                    } else {
                        ToastUtils.show(activity.getString(R.string.check_gcash_gcash));
                    }
                } else {
                    ToastUtils.show(activity.getString(R.string.check_gcash_gcash));
                }
                // Runs after both branches, so failed checks are tracked as clicks too.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
