/*
 * Handles a failed height commit by turning the height screen's next button back on, so another
 * attempt can be made, and by showing the connection-timeout toast text.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.net.RequestFail
import app.util.ToastUtils

class HeightRequestFailedCallback(private val fragment: SelectHeightFragment) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        fragment.findCachedView<AppCompatTextView>(R.id.btn_next_height)!!.isEnabled = true
        ToastUtils.showResourceText(R.string.connect_timeout)
    }
}
