/*
 * Publishes the received country phone-code list to phoneCodeResult. If a cached location is
 * usable, it then requests the phone prefix for those coordinates.
 * SmsViewModelRequestLocationAreaCodeCallback handles that reply and matches it against this list.
 */
package com.alroto.ozo.module.login

import app.login.SmsViewModel
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean

/**
 * 获取国家手机区号成功
 */
class SmsViewModelGetPhoneCodeCallback(private val viewModel: SmsViewModel) :
    (OzoPhoneCodeBean) -> Unit {
    override fun invoke(it: OzoPhoneCodeBean) {
        viewModel.phoneCodeResult.value = it
        //获取地理位置
        val xxx = PrefsCache.getLocation()
        xxx.toString()
        // If either coordinate equals 10000.0, the method stops here and only the list is
        // published.
        if (xxx.longitude == 10000.0 || xxx.latitude == 10000.0) {
            return
        }
        //发请求获取国家
        val service = RetrofitHolder.retrofit ?: error("Required value was null.")
        viewModel.requestShowFailedWithTag(
            viewModel.applyIoMain(
                service.create(OzoApi::class.java)
                    .getPhonePrefix(xxx.longitude.toString(), xxx.latitude.toString())
            ), "/common/phone_prefix", SmsViewModelRequestLocationAreaCodeCallback(viewModel)
        )
    }
}
