/*
 * Success handler that getSayHiImLimit wires in; it posts the returned limit bean unchanged to
 * sayHiImLimitResult.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.OzoSayHiImLimitBean

/**
 * 获取打招呼私信限制成功
 */
class SayHiImLimitCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoSayHiImLimitBean, Unit> {
    override fun invoke(it: OzoSayHiImLimitBean) {
        model.sayHiImLimitResult.postValue(it)
    }
}
