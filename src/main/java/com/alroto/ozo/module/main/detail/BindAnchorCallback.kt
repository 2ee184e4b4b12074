/*
 * Success handler that posts the response unchanged to bindAnchorResult with postValue, which may
 * be called from any thread.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class BindAnchorCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoBaseData, Unit> {
    override fun invoke(bean: OzoBaseData) {
        model.bindAnchorResult.postValue(bean)
    }

}
