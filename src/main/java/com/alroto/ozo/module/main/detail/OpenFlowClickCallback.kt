/*
 * Success handler that first shows the response message as a short toast, then posts the same
 * response to openFlowClickResult.
 */
package com.alroto.ozo.module.main.detail

import android.widget.Toast
import app.util.ToastUtils
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OpenFlowClickCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        ToastUtils.showText(it.msg, Toast.LENGTH_SHORT)
        model.openFlowClickResult.postValue(it)
    }
}
