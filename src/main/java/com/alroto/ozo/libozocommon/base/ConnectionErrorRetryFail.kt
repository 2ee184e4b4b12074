/*
 * Failure callback that ignores the RequestFail and retries IM registration through the activity's
 * view model, using the account nickname and avatar as a string.
 */
package com.alroto.ozo.libozocommon.base

import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail

class ConnectionErrorRetryFail(private val activity: BaseSplashOzoActivity<BaseSplashOzoViewModel>) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        (activity.viewModel as BaseSplashOzoViewModel).registerIm(
            OzoAccountManager.getInstance().nickname,
            OzoAccountManager.getInstance().avatar.toString()
        )
    }
}
