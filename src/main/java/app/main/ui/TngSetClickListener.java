/*
 * Handles the two buttons of the TngSet screen. Mode 0 closes the screen with its exit transition.
 * Any other mode validates the typed account and, when it passes, opens a CheckTngDialog with it.
 * Validation runs only on accepted clicks and checks, in order, that three input fields agree,
 * that the text has at least 10 characters, and that it differs from the activity's pendingText.
 * Each failed check shows its own toast.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.CounterState;
import app.util.ToastUtils;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TngSetActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TngSetClickListener implements View.OnClickListener {
    public final int mode;
    public final TngSetActivity activity;

    public TngSetClickListener(TngSetActivity tngSetActivity, int i) {
        this.mode = i;
        this.activity = tngSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.supportFinishAfterTransition();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default: {
                TngSetActivity activity = this.activity;
                // ignore a repeated click on the same view within one second
                boolean accepted;
                // CounterState is static and shared by every click that uses it, so a click on
                // another view id is always accepted and restarts the window. A rejected click
                // does not move the timestamp: clicks at 0, 800 and 1100 ms on one view give
                // accept, ignore, accept.
                if (view.getId() == CounterState.clickCount && System.currentTimeMillis() - CounterState.lastClickTime <= 1000L) {
                    accepted = false;
                } else {
                    CounterState.clickCount = view.getId();
                    CounterState.lastClickTime = System.currentTimeMillis();
                    accepted = true;
                }
                if (accepted) {
                    AppCompatEditText input = activity.accountEdit;
                    // A missing view reads as the text "null" through String.valueOf.
                    String first = String.valueOf(input != null ? input.getText() : null);
                    AppCompatEditText confirmInput1 = (AppCompatEditText) activity.findCachedView(R.id.ed_tng_account1);
                    String second = String.valueOf(confirmInput1 != null ? confirmInput1.getText() : null);
                    AppCompatEditText confirmInput2 = (AppCompatEditText) activity.findCachedView(R.id.ed_tng_account2);
                    String third = String.valueOf(confirmInput2 != null ? confirmInput2.getText() : null);
                    if (Intrinsics.areEqual(first, second) && Intrinsics.areEqual(second, third)) {
                        AppCompatEditText lengthInput = activity.accountEdit;
                        // Length counts untrimmed characters: 9 characters are rejected and 10
                        // pass.
                        if (String.valueOf(lengthInput != null ? lengthInput.getText() : null).length() < 10) {
                            ToastUtils.show(activity.getString(R.string.input_tng_error));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        String currentAccount = activity.pendingText;
                        AppCompatEditText compareInput = activity.accountEdit;
                        // Text equal to pendingText shows a toast instead of opening the dialog.
                        if (Intrinsics.areEqual(currentAccount, String.valueOf(compareInput != null ? compareInput.getText() : null))) {
                            ToastUtils.show(activity.getString(R.string.input_tng_some));
                        } else {
                            AppCompatEditText accountInput = activity.accountEdit;
                            String account = String.valueOf(accountInput != null ? accountInput.getText() : null);
                            Context context = activity.getMContext();
                            new CheckTngDialog(account, activity, context).show();
                        }
                    } else {
                        ToastUtils.show(activity.getString(R.string.input_tng_error_check));
                    }
                }
                // Reached by every path that does not return early, including ignored clicks and
                // failed checks.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
