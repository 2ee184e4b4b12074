/*
 * Success handler that first shows the server message as a short toast, then posts the same
 * response to setAnchorResult.
 */
package com.alroto.ozo.module.main.detail

import android.widget.Toast
import app.util.ToastUtils
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class BindSetAnchorCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoBaseData, Unit> {
    override fun invoke(bean: OzoBaseData) {
        ToastUtils.showText(bean.msg, Toast.LENGTH_SHORT)
        model.setAnchorResult.postValue(bean)
    }
}
