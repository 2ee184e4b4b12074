/*
 * Posts the login page's banner list to loginBanner; postValue lets it run from a background
 * thread.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.banner.SplashOzoListBean

class LoginBannerCallback(private val vm: OzoLoginViewModel) : (SplashOzoListBean) -> Unit {
    override fun invoke(it: SplashOzoListBean) {
        vm.loginBanner.postValue(it)
    }
}
