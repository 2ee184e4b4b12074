/*
 * Finishes registration: asks the login ViewModel for its base switch settings, opens "/main/main"
 * with from_register set to true, then closes the registration activity.
 */
package com.alroto.ozo.module.login

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转到主页并关闭当前页面
 */
class RegifterInfoFinishCallback(private val activity: RegifterInfoOzoActivity) :
    () -> Unit {
    override fun invoke() {
        (activity.viewModel as OzoLoginViewModel).getBaseSetSwitch()
        ARouter.getInstance()
            .build("/main/main")
            .withBoolean("from_register", true)
            .navigation()
        activity.finish()
    }
}
