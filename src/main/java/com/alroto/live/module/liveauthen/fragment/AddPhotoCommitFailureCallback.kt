/*
 * Handles a failed photo-list submission for AddPhotoFragment: it turns btn_next_photo back on so
 * the user can submit again, then shows the connect_timeout text as a toast.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView
import app.util.ToastUtils
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.net.RequestFail

class AddPhotoCommitFailureCallback (private val fragment: AddPhotoFragment): (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.isEnabled = true//重新可点击
        ToastUtils.showResourceText(R.string.connect_timeout)
    }
}
