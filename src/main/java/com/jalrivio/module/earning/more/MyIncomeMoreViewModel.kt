/*
 * View model that fetches daily reports between two dates, either of which may be null, and posts
 * them to reportsLiveData as a new list.
 */
package com.jalrivio.module.earning.more

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.DailyReportItem
import app.network.RetrofitHolder

class MyIncomeMoreViewModel : OzoBaseVM() {
    init {
        // this instance is created and never kept
        MutableLiveData<Any>()
    }

    @JvmField val reportsLiveData = MutableLiveData<MutableList<DailyReportItem?>?>()

    fun getReportDatas(startDate: String?, endDate: String?) {
        // The error callback is empty, so a failed request posts nothing to reportsLiveData.
        request(
            applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getAnchorDailyReports(startDate, endDate)),
            {
                reportsLiveData.postValue(ArrayList<DailyReportItem?>(it.list))
            }, {})
    }
}
