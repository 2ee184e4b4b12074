/*
 * Shows the loading view and asks the login view model to fetch the config again when invoked.
 */
package com.alroto.ozo.module.login

class ConfigRefreshAction(private val activity: OzoLoginActivity): () -> Unit {
    override fun invoke() {
        (activity.viewModel as OzoLoginViewModel).run {
            activity.showLoading()
            //重试获取config详情
            getConfig()
        }
    }

}
