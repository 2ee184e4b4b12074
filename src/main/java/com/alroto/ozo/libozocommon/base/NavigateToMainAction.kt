/*
 * Opens the "/main/main" route through ARouter with from_register set to false.
 */
package com.alroto.ozo.libozocommon.base

import com.alibaba.android.arouter.launcher.ARouter

object NavigateToMainAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/main/main")
            .withBoolean("from_register", false)
            .navigation()
    }
}
