/*
 * On a successful photo-list submission, stores the fragment's mPhotos list (the same list object,
 * not a copy) in the activity's authenBean, turns btn_next_photo back on and moves the activity to
 * step 1.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class AddPhotoCommitSuccessCallback(private val fragment: AddPhotoFragment) : (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        fragment.liveAuthenActivity.authenBean?.photos = fragment.mPhotos
        fragment.requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.isEnabled = true//重新可点击
        fragment.liveAuthenActivity.navigateToStep(1)
    }
}
