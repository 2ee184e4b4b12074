/*
 * Posts a fetched OzoConfigBean to configData; postValue lets it run on any thread.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean

class ConfigCallback(private val vm: OzoLoginViewModel) : (OzoConfigBean) -> Unit {
    override fun invoke(it: OzoConfigBean) {
        vm.configData.postValue(it)
    }
}
