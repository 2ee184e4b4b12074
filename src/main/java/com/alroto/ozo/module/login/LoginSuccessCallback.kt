/*
 * Handles a successful log-in reply by storing the refresh time, token and account, then posting
 * the account to accountInfo.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.OzoAccountInfo
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import app.util.PrefsCache

class LoginSuccessCallback(private val vm: OzoLoginViewModel) : (OzoAccountInfo) -> Unit {
    override fun invoke(it: OzoAccountInfo) {
        it.toString()
        // A gender of "0" skips all three saves, but the account is still posted below.
        if (it.gender != "0") {
            PrefsCache.setRefreshTime(it.refresh_after)
            PrefsCache.setToken(it.access_token)
            OzoAccountManager.getInstance().saveAccountInfo(it)
        }
        vm.accountInfo.postValue(it)
    }
}
