/*
 * Holds wallet state: getPayWallet fetches the payment wallet into payWallet, while addSuccess is
 * set by the add-success callbacks that are given this view model.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.PayWalletBean

class TngSetViewModel : OzoBaseVM() {
    init {
        // Instance created and dropped before the fields are set up
        MutableLiveData<Any>()
    }

    val addSuccess = MutableLiveData<Boolean>()
    @JvmField val payWallet = MutableLiveData<PayWalletBean>()

    fun getPayWallet(){
        // Only a success lambda is passed, and applyIoMain is used here rather than the
        // applyLoading used by the other view models.
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .getPaymentWallet().applyIoMain(), { data ->
                payWallet.postValue(data)
            }

        )
    }

}
