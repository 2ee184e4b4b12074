/*
 * Runs after a height commit succeeds: it reads the displayed height, stores it in the activity's
 * authenBean in tenths, re-enables the next button and asks the activity to navigate to step 5.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.widget.FontTextView

class HeightSelectedCallback(private val fragment: SelectHeightFragment) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        // For example, tv_height showing "172.5" is stored as 1725; text that is not a number
        // makes toFloat throw.
        fragment.mActivity.authenBean?.height = (fragment.findCachedView<FontTextView>(R.id.tv_height)!!.text.toString().toFloat() * 10).toInt()
        fragment.findCachedView<AppCompatTextView>(R.id.btn_next_height)!!.isEnabled = true
        fragment.mActivity.navigateToStep(5)
    }
}
