package com.alroto.ozo.module.login

import app.login.GooglePhoneLoginViewModel
import com.alroto.ozo.libozocommon.manager.OzoConfigManager

/**
 * Reloads the switches (as the SMS log-in's ConfigFetchHandler does), then asks for a fresh config.
 */
class ReloadConfigAction(
    private val activity: OzoGooglePhoneLoginActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel as GooglePhoneLoginViewModel
        viewModel.getBaseSetSwitch()
        OzoConfigManager.getInstance().fetchConfig(GetConfigCallback( viewModel))
    }
}
