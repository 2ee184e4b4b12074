/*
 * On a successful login, the refresh time, token and account are saved only when gender is not
 * "0". accountInfo is set in every case, so its observers get the result either way.
 */
package com.alroto.ozo.module.login

import app.login.SmsViewModel
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo
import com.alroto.ozo.libozocommon.manager.OzoAccountManager

/**
 * 登录请求成功
 */
class SmsViewModelLoginRequestCallback(private val viewModel: SmsViewModel) :
    (OzoAccountInfo) -> Unit {
    override fun invoke(it: OzoAccountInfo) {
        if (it.gender != "0") {
            //保存accountInfo到内存、PrefsCache
            PrefsCache.setRefreshTime(it.refresh_after)
            PrefsCache.setToken(it.access_token)
            OzoAccountManager.getInstance().saveAccountInfo(it)
        }
        viewModel.accountInfo.value = it
    }
}
