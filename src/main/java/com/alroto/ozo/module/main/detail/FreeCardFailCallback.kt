/*
 * Failure handler for getFreeCard that ignores every failure.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.net.RequestFail

/**
 * 获取免费卡 - 失败
 */
object FreeCardFailCallback : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {

    }

}
