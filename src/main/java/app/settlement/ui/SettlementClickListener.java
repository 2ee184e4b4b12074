/*
 * Handles clicks on the settlement detail screen, with one class serving three buttons chosen by
 * the action number given at construction. Action 0 closes the activity. Action 1 opens a date
 * picker seeded with the activity's currentDate, and any other value shows a tip dialog built from
 * the view model's title and description lines. Every branch reports the click to the Sensors Data
 * tracker after its own work.
 */
package app.settlement.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalrivio.module.earning.settlement.SettleMentDetailActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;

import app.callback.SettlementDateCallback;
import app.dialog.DatePickerHelper;
import kotlin.text.StringsKt;

public final class SettlementClickListener implements View.OnClickListener {
    public final int action;
    public final SettleMentDetailActivity activity;

    public SettlementClickListener(SettleMentDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every value other than 0 and 1 falls through to the tip dialog branch.
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                SettleMentDetailActivity activity = this.activity;
                String date = activity.currentDate;
                // The picker receives the default date and the currently selected date, and it
                // hands its result to a SettlementDateCallback bound to this activity.
                DatePickerHelper.showDatePicker(activity, DatePickerHelper.getDefaultDate(), date, new SettlementDateCallback(activity));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                OzoBaseActivity activity = this.activity;
                SettlementDetailViewModel data = (SettlementDetailViewModel) activity.getViewModel();
                // With a null title no dialog is shown, but the click is still tracked below.
                if (data.title != null) {
                    String title = String.valueOf(data.title);
                    Iterable<String> iterable = data.descriptionLines;
                    // Join the description lines, then drop the line break from the joined text.
                    String text = "";
                    if (iterable != null) {
                        Iterator<String> iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            text = text + "\n" + iterator.next();
                        }
                    }
                    // Every line break is removed, so the lines join with no separator: ["a", "b"]
                    // builds "\na\nb" and yields "ab". Null or empty description lines give empty
                    // content.
                    String content = String.valueOf(StringsKt.replace(text, "\n", "", false));
                    Context context = activity.getMContext();
                    final SettlementTipDialog centerDialog = new SettlementTipDialog(title, content, context);
                    centerDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
