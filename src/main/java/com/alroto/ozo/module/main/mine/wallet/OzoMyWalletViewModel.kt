package com.alroto.ozo.module.main.mine.wallet

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoWalletBean
import com.alroto.ozo.libozocommon.bean.RecordItemData
import com.alroto.ozo.libozocommon.bean.WalletRecordDataOzo
import app.network.RetrofitHolder

class OzoMyWalletViewModel : OzoBaseVM() {
    val walletLiveData = MutableLiveData<OzoWalletBean>()
    val recordList = MutableLiveData<List<RecordItemData>>()

    fun accountWallet() {
        // Throws IllegalStateException if RetrofitHolder.retrofit is not set yet.
        checkNotNull(RetrofitHolder.retrofit)
            .create(OzoApi::class.java)
            .getWallet("")
            .applyIoMain()
            .requestShowFailed { it: OzoWalletBean ->
                walletLiveData.postValue(it)
            }
    }

    /**
     * When loadingOrRefresh is true, the request goes through applyLoading; otherwise it uses
     * applyIoMain. Either way each page's list replaces recordList's value, so the observer must
     * append pages itself.
     */
    fun getWalletRecord(page: Int, loadingOrRefresh: Boolean) {
        if (loadingOrRefresh) checkNotNull(RetrofitHolder.retrofit).create(
            OzoApi::class.java).walletRecord(page).applyLoading().requestShowFailed { it: WalletRecordDataOzo ->
            recordList.postValue(it.list)
        }
        else checkNotNull(RetrofitHolder.retrofit).create(
            OzoApi::class.java).walletRecord(page).applyIoMain().requestShowFailed { it: WalletRecordDataOzo ->
            recordList.postValue(it.list)
        }
    }

}
