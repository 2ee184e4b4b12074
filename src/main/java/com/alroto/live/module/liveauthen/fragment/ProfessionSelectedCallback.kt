/*
 * On a successful profession commit, saves the chosen occupation into the activity's authenBean,
 * re-enables the next button and navigates to step 3.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

class ProfessionSelectedCallback(private val fragment: SelecProfessFragment,private val list: ArrayList<OzoTagsItem>) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        // Only the first item is kept; the fragment passes this callback a list it has already
        // checked is non-empty.
        fragment.mActivity.authenBean?.occupation = list[0];
        fragment.findCachedView<AppCompatTextView>(R.id.btn_next_work)!!.isEnabled = true
        fragment.mActivity.navigateToStep(3)
    }
}
