package com.jalrivio.module.earning.tdetail

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.EarningRecordItemData

class TypeDetailViewModel : OzoBaseVM() {

    @JvmField val recordList = MutableLiveData<List<EarningRecordItemData>>()

    fun getRecordData(date: String, end_date: String, page: Int, type: String) {
        // checkNotNull throws IllegalStateException when RetrofitHolder.retrofit is still null, so
        // this must run after the service is set.
        checkNotNull(RetrofitHolder.retrofit).let {
            requestShowFailed(
                it.create(OzoApi::class.java).getIncomeRecords(date,end_date, page,type, 30).applyIoMain()
            ) {
                // Each call replaces the list with this page only; earlier pages are not kept.
                recordList.value = it.list
            }
        }
    }
}
