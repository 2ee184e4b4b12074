/*
 * Success callback for the interest commit: it stores the whole selected list as the activity's
 * tags, re-enables the next button and moves to step 6.
 */
package com.alroto.live.module.liveauthen.fragment

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

class InterestSaveHandler(private val fragment: SelecInterFragment, private val list: ArrayList<OzoTagsItem>) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        fragment. getLiveActivity() .authenBean?. tags  = list
        fragment.nextButton!!.isEnabled = true
        fragment. getLiveActivity() .navigateToStep(6)
    }
}
