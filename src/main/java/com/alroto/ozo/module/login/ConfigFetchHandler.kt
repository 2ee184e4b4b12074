/*
 * Run as a no-argument function, it asks the activity's SmsViewModel for the base switch setting
 * and then fetches config through a callback bound to that same view model.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import app.login.SmsViewModel

/**
 * 处理配置获取流程的处理器类
 */
class ConfigFetchHandler(
    private val activity: UserPhoneLoginOzoActivity
) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel as SmsViewModel
        viewModel.getBaseSetSwitch()

        // 使用OzoConfigManager获取配置
        OzoConfigManager.getInstance().fetchConfig(SmsViewModelGetConfigCallback(viewModel))

    }

}
