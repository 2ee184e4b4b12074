/*
 * Handles a successful account response. Unless gender is "0", it stores the refresh time and
 * access token in PrefsCache and saves the account through OzoAccountManager.
 */
package com.alroto.ozo.module.login

import app.login.GooglePhoneLoginViewModel
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo
import com.alroto.ozo.libozocommon.manager.OzoAccountManager

class GoogleLoginSuccessCallback(
    private val viewModel: GooglePhoneLoginViewModel
) : (OzoAccountInfo) -> Unit {
    override fun invoke(accountInfo: OzoAccountInfo) {
        // 缓存一遍账户信息
        if (accountInfo.gender != "0") {

            PrefsCache.setRefreshTime(accountInfo.refresh_after)
            PrefsCache.setToken(accountInfo.access_token)

            OzoAccountManager.getInstance().saveAccountInfo(accountInfo)
        }

        // Runs in both branches, so observers get the account even when nothing was cached.
        viewModel.accountLiveData.postValue(accountInfo)
    }
}
