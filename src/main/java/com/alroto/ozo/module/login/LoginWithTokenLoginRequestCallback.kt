/*
 * Singleton (Boolean) -> Unit callback that takes the result flag and does nothing with it.
 */
package com.alroto.ozo.module.login

object LoginWithTokenLoginRequestCallback : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        // 暂无处理
    }

}
