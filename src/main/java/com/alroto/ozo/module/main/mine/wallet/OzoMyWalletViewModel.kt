/*
 * Fetches the wallet summary and pages of wallet records, then publishes each response through its
 * own LiveData.
 */
package com.alroto.ozo.module.main.mine.wallet

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoWalletBean
import com.alroto.ozo.libozocommon.bean.RecordItemData
import com.alroto.ozo.libozocommon.bean.WalletRecordDataOzo
import app.network.RetrofitHolder

class OzoMyWalletViewModel : OzoBaseVM() {
    @JvmField val walletLiveData = MutableLiveData<OzoWalletBean>()
    @JvmField val recordList = MutableLiveData<List<RecordItemData>>()

    fun loadWallet() {
        // Throws IllegalStateException if RetrofitHolder.retrofit is not set yet.
        requestShowFailed(applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getWallet(""))) { it: OzoWalletBean ->
            walletLiveData.postValue(it)
        }
    }

    /**
     * Only page varies between calls, while the other two arguments stay fixed at 0 and 20. When
     * loadingOrRefresh is true the request is wrapped with applyLoading, otherwise with
     * applyIoMain, and both paths post the result the same way.
     */
    fun loadWalletRecords(page: Int, loadingOrRefresh: Boolean) {
        val source = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getWalletRecords(page, 0, 20)
        // Each call replaces recordList with that page's list instead of adding to it, so the
        // observer has to merge pages for display.
        if (loadingOrRefresh) requestShowFailed(applyLoading(source)) { it: WalletRecordDataOzo ->
            recordList.postValue(it.list)
        }
        else requestShowFailed(applyIoMain(source)) { it: WalletRecordDataOzo ->
            recordList.postValue(it.list)
        }
    }

}
