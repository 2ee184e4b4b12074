/*
 * View model that loads earning records for a date, an operator value and a type, and posts them
 * to recordsLiveData; dateLiveData and numberLiveData are not written here.
 */
package com.jalrivio.module.earning.earningdetail

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.EarningRecordItemData
import app.network.RetrofitHolder

class MyEarningDetailViewModel : OzoBaseVM(){
    @JvmField val dateLiveData =  MutableLiveData<String>()
    @JvmField val recordsLiveData = MutableLiveData<MutableList<EarningRecordItemData>>()
    @JvmField val numberLiveData = MutableLiveData<Int>()

    fun getDetailData(date: String, operateBy: Int, type: String) {
        // Always sends the fixed arguments "0" and 30, and the posted list replaces the previous
        // one.
        requestShowFailed(applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
            .getIncomeRecords(date, "0", operateBy, type, 30))){
            recordsLiveData.postValue(it.list.toMutableList())
        }
    }
}
