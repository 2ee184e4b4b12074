/*
 * Handles clicks for the withdrawal detail screen: index 0 finishes the activity, any other index
 * opens a date picker, and each branch then reports the click to analytics.
 */
package app.adapter2

import android.view.View
import android.widget.TextView
import app.dialog.DatePickerHelper
import app.ui.dispatch.DispatchListener
import com.jalrivio.module.earning.withdrawal.WithdrawalDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WithdrawalClickListener(
    val activity: WithdrawalDetailActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // The cast requires the clicked view to be a TextView, because its current text
                // seeds the picker.
                DatePickerHelper.showDatePicker(activity, DatePickerHelper.getDefaultDate(), (view as TextView).text.toString(),
                    DispatchListener(activity)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
