package phonebind

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.authentication.OzoSmsVerifyBean
import com.jalrivio.module.earning.bind.phone.BindPhoneViewModelCodeVerfy1
import com.jalrivio.module.earning.bind.phone.BindPhoneViewModelSendSMS1

/**
 * Binding a phone number: sends the code by SMS, then checks the code the user typed.
 */
class BindPhoneViewModel : OzoBaseVM() {
    /** Every answer to a send, whatever its result. */
    @JvmField
    val sendSmsLiveData = MutableLiveData<OzoBaseData>()

    /** Only verifications that passed. */
    @JvmField
    val codeVerifyLiveData = MutableLiveData<OzoSmsVerifyBean>()

    fun sendSMS(mobile: String, eventType: Int) {
        // checkNotNull throws IllegalStateException when no Retrofit instance has been set.
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).sendSms(mobile, eventType).applyLoading(),
            BindPhoneViewModelSendSMS1(this)
        )
    }

    /**
     * eventType is a string here while sendSMS takes an Int; callers pass the same number to both.
     */
    fun codeVerfy(code: String, eventType: String) {
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).verifySms(code, eventType).applyLoading(),
            BindPhoneViewModelCodeVerfy1(this)
        )
    }
}
