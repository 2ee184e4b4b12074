/*
 * On a successful language commit, stores the submitted tag list in the activity's authenBean,
 * re-enables the next button and asks the activity to navigate to step 2.
 */
package com.alroto.live.module.liveauthen.fragment

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

class LanguageSelectedCallback(private val fragment: SelecLanFragment,private val list: ArrayList<OzoTagsItem>) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        fragment.mActivity.authenBean?.languages = list
        fragment.nextButton!!.isEnabled = true
        fragment.mActivity.navigateToStep(2)
    }
}
