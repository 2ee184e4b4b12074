/*
 * Success handler for getFreeCard that posts the returned bean unchanged to freeCardResult for the
 * detail page's observers.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean

/**
 * 获取免费卡成功
 */
class FreeCardCallback(private val model: OzoMainDetailPageViewModel) : Function1<OzoAccountFreeCardBean, Unit> {
    override fun invoke(it: OzoAccountFreeCardBean) {
        model.freeCardResult.postValue(it)
    }
}
