package com.alroto.ozo.module.agora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ozo.api.ChargeApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeListBean
import app.network.RetrofitHolder

/**
 * Charge ViewModel
 */
class OzoChargeViewModel : OzoBaseVM() {

    /**
     * Filled by the first load; initData triggers it with isRefresh false.
     */
    var chargeList = MutableLiveData<OzoChargeListBean>()
    /**
     * Filled only by reloads after a successful payment, so the two observers can react
     * differently.
     */
    var refreshedChargeList = MutableLiveData<OzoChargeListBean>()

    init {
        // created but not kept
        MutableLiveData<Any>()
    }

    /**
     * Fails at once when RetrofitHolder.retrofit is null. Request errors are ignored, so neither
     * LiveData changes on failure.
     */
    fun getChargeBean(isRefresh: Boolean) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).getRechargeConfig().applyIoMain(),
            {
                if (isRefresh) {
                    refreshedChargeList.value = it
                } else {
                    chargeList.value = it
                }
            },
            {
            },
        )
    }
}
