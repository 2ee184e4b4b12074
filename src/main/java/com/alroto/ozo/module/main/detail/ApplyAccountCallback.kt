/*
 * Success handler for toApplyAccount that posts the returned bean unchanged to applyAccountResult
 * with postValue.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean

class ApplyAccountCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoAccountApplyBean, Unit> {
    override fun invoke(it: OzoAccountApplyBean) {
        model.applyAccountResult.postValue(it)
    }
}
