/*
 * Backs the phone-binding page. setSmsSend stores the number and requests an SMS code. The
 * callback types below let results be posted into phoneCode and smsVerified. Each callback
 * implements a Kotlin function type, so it can be passed wherever a plain lambda is expected. The
 * two failure callbacks have empty bodies.
 */
package com.alroto.live.module.liveauthen.viewModel

import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean
import com.alroto.ozo.libozocommon.bean.authentication.OzoSmsVerifyBean
import com.alroto.ozo.libozocommon.net.RequestFail
import app.network.RetrofitHolder
import app.ozo.api.OzoApi

/**
<pre>*    desc: 绑定手机页 对应的 viewModel
 *</pre>
 */
class LiveBindPhoneViewModel : OzoBaseVM(){

    /** 短信验证 */
    var smsVerified: MutableLiveData<Boolean> = MutableLiveData()
    /** 手机号 */
    @JvmField
    var mobile = ""
    /** 手机代码 */
    val phoneCode : MutableLiveData<OzoPhoneCodeBean> = MutableLiveData()

    /**
     * 发送短信验证码
     */
    fun setSmsSend(
        mobile :String,
        onSuccess: (data: OzoBaseData) -> Unit,
    ) {
        // The number is stored before the request, so it is kept even if sending fails.
        this.mobile = mobile
        // The failure lambda is empty, so a failed send gives the caller no signal.
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).sendSms(mobile,1).applyIoMain(),
            onSuccess,
            { }
        )
    }
}

/**
 * Holds a reference to the view model so the fetched code can be posted into its phoneCode.
 */
class PhoneCodeCallback(private val viewModel: LiveBindPhoneViewModel) : (OzoPhoneCodeBean) -> Unit {
    override fun invoke(it: OzoPhoneCodeBean) {
        viewModel.phoneCode.postValue(it)
    }
}

/**
 * A singleton object with an empty body, so failures are ignored.
 */
object PhoneCodeFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {

    }
}

class SmsVerifyCallback(private val viewModel: LiveBindPhoneViewModel) : (OzoSmsVerifyBean) -> Unit {
    override fun invoke(it: OzoSmsVerifyBean) {
        // Only the ok flag of the response reaches observers.
        viewModel.smsVerified.postValue(it.ok)
    }
}

object SmsVerifyFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {

    }
}
