/*
 * An empty success handler: readAllNotice uses it to fill the request's success parameter.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.bean.OzoBaseData

object ReadAllNoticeCallback : ((OzoBaseData) -> Unit) {
    override fun invoke(it: OzoBaseData) {
    }
}
