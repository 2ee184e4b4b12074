/*
 * Fetches the recharge configuration and routes each reply to one of two LiveData, so observers
 * can tell a refresh from a normal load.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ozo.api.ChargeApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeListBean
import app.network.RetrofitHolder

class OzoChargeViewModel : OzoBaseVM() {

    var chargeList = MutableLiveData<OzoChargeListBean>()
    var refreshChargeList = MutableLiveData<OzoChargeListBean>()

    init {
        // Created but never stored.
        MutableLiveData<Any>()
    }

    fun getChargeBean(isRefresh: Boolean) {
        // A failed request goes to the empty handler, so neither LiveData is posted and observers
        // see no change.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).getRechargeConfig().applyLoading(),
            {
                // isRefresh alone picks the target; both targets receive the same bean type.
                if (isRefresh) {
                    refreshChargeList.postValue(it)
                } else {
                    chargeList.postValue(it)
                }
            },
            {})
    }
}
