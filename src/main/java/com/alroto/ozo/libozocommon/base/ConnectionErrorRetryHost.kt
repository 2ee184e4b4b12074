/*
 * Success callback for a host lookup: installs the returned host through OzoEnvManager, then
 * registers for IM with the account nickname and avatar, so registration goes to the new host.
 */
package com.alroto.ozo.libozocommon.base

import com.alroto.ozo.libozocommon.bean.OzoRequestHostBean
import com.alroto.ozo.libozocommon.env.OzoEnvManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager

class ConnectionErrorRetryHost(private val activity: BaseSplashOzoActivity<BaseSplashOzoViewModel>) : (OzoRequestHostBean) -> Unit {
    override fun invoke(it: OzoRequestHostBean) {
        it.host
        OzoEnvManager.getInstance().setHost(it.host)
        (activity.viewModel as BaseSplashOzoViewModel).registerIm(
            OzoAccountManager.getInstance().nickname,
            OzoAccountManager.getInstance().avatar.toString()
        )
    }
}
