/*
 * Success callback for the education commit: it stores the first selected tag as the activity's
 * education, re-enables the next button, then moves the activity to step 4.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView

import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

class EducationSaveHandler(private val fragment: SelecEducationFragment, private val list: ArrayList<OzoTagsItem>) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        fragment.getLiveActivity().authenBean?.education = list[0]
        fragment.requireView().findViewById<AppCompatTextView>(R.id.btn_next_education)!!.isEnabled = true
        fragment.getLiveActivity().navigateToStep(4)
    }
}
