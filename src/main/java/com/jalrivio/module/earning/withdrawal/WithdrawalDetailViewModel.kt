/*
 * Fetches withdrawal records for a date one page at a time. Each page's list replaces
 * withdrawRecords rather than being appended to it, so any merging of pages falls to the observer.
 */
package com.jalrivio.module.earning.withdrawal

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.WithdrawRecordItemData

class WithdrawalDetailViewModel : OzoBaseVM() {

    @JvmField val statusMessage = MutableLiveData<String>()

    @JvmField val withdrawRecords = MutableLiveData<List<WithdrawRecordItemData>>()

    /** The month picked on the screen, as yyyyMM. */
    val dateLiveData = MutableLiveData<String>()

    /**
     * The page size is fixed at 30. The caller supplies the page number, since this class keeps no
     * paging state.
     */
    fun getRecordData(date: String, page: Int) {
        // Throws IllegalStateException if RetrofitHolder.retrofit is not set.
        checkNotNull(RetrofitHolder.retrofit).let {
            requestShowFailed(
                it.create(OzoApi::class.java).getWithdrawRecords(date, page, 30).applyIoMain()
            ) {
                withdrawRecords.value = it.list
            }
        }
    }
}
