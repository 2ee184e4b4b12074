/*
 * Success handler posting the response to blockResult; blockUser instead uses its own lambda and
 * blackSetResult.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class SetBlockCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        model.blockResult.postValue(it)
    }
}
