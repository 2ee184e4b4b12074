/*
 * Stateless singleton implementing (RequestFail) -> Unit; it formats the failure message through
 * ToastUtils.
 */
package com.alroto.ozo.module.main.activity

import app.util.ToastUtils
import com.alroto.ozo.libozocommon.net.RequestFail

//请求失败时提示错误信息
object ShowRequestErrorCallback : (RequestFail) -> Unit {
    override fun invoke(it: com.alroto.ozo.libozocommon.net.RequestFail) {
        ToastUtils.showFormatted(it.message)
    }
}
