package com.alroto.ozo.module.login

import app.login.GooglePhoneLoginViewModel
import com.alroto.ozo.libozocommon.manager.OzoConfigManager

/**
 * Resets the view model before asking for a fresh config, so the reload begins from a cleared
 * state.
 */
class ReloadConfigAction(
    private val activity: OzoGooglePhoneLoginActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel as GooglePhoneLoginViewModel
        viewModel.reset()
        OzoConfigManager.getInstance().fetchConfig(GetConfigCallback( viewModel))
    }
}
