/*
 * Success callback for the login config request, which publishes the received config bean to
 * configResult.
 */
package com.alroto.ozo.module.login

import app.login.SmsViewModel
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean

/**
 * 获取登录配置
 */
class SmsViewModelGetConfigCallback(private val viewModel: SmsViewModel) :
    (OzoConfigBean) -> Unit {
    override fun invoke(it: OzoConfigBean) {
        viewModel.configResult.value = it

    }
}
