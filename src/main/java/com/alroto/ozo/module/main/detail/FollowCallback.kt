/*
 * Follow success handler that writes type into the cached detail's is_follow, if a detail was
 * loaded, then posts type as an Int and the response.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class FollowCallback(private val model: OzoMainDetailPageViewModel, private val type: String) : Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        model.detailResult.value?.is_follow = type
        // toInt throws if type is not a decimal integer string.
        model.followType.postValue(type.toInt())
        model.followResult.postValue(it)
    }
}
