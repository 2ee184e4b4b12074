/*
 * Posts the store review setting to googleAuditConfig, where the screen observing the view model
 * receives it.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.login.GoogleConfigBean

class GoogleAuditConfigCallback(private val vm: OzoLoginViewModel) : (GoogleConfigBean) -> Unit {
    override fun invoke(it: GoogleConfigBean) {
        vm.googleAuditConfig.postValue(it)
    }
}
