/*
 * Stores the detected area as region, then puts the first phone-code item that matches it into
 * phoneItems.
 */
package com.alroto.ozo.module.login

import app.login.SmsViewModel
import com.alroto.ozo.libozocommon.bean.OzoLocationPhoneCodeBean

/**
 * 识别国家成功
 */
class SmsViewModelRequestLocationAreaCodeCallback(private val viewModel: SmsViewModel) :
    (OzoLocationPhoneCodeBean) -> Unit {
    override fun invoke(it: OzoLocationPhoneCodeBean) {
        //识别国家成功
        viewModel.region = it.area
        //在区号列表中查找与识别出来的区号一致的项
        viewModel.phoneCodeResult.value?.codes?.also { codes -> codes.toString() }?.firstOrNull { item ->
            viewModel.region == "+" + item.code
        }?.let {
            it.toString()
            viewModel.phoneItems.value = it
        }
    }
}
