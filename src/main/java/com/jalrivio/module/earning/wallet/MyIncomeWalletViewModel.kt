/*
 * Holds the wallet screen's state in LiveData fields for the screen to observe. Each fetch builds
 * an OzoApi service from RetrofitHolder.retrofit, which must be set first or checkNotNull throws
 * IllegalStateException. It then passes the call to requestShowFailed, whose lambda stores the
 * response.
 */
package com.jalrivio.module.earning.wallet

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo
import com.alroto.ozo.libozocommon.bean.WithdrawChannelDataOzo
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData

class MyIncomeWalletViewModel : OzoBaseVM() {

    /**
     * Set to "success" by WithdrawSuccessCallback; no method in this class writes it.
     */
    @JvmField val withdrawResult = MutableLiveData<String>()

    @JvmField val walletData = MutableLiveData<AnchorWalletDataOzo>()

    @JvmField val withdrawChannelItem = MutableLiveData<WithdrawChannelItemData>()

    @JvmField val withdrawChannel = MutableLiveData<WithdrawChannelDataOzo>()

    fun getWalletData() {
        checkNotNull(RetrofitHolder.retrofit).let {
            // This call is wrapped with applyLoading, while getWithdrawChannels uses applyIoMain.
            requestShowFailed(it.create(OzoApi::class.java).getAnchorWallet().applyLoading()) {
                walletData.value = it
            }
        }
    }

    fun getWithdrawChannel(sn:String) {
        checkNotNull(RetrofitHolder.retrofit).let {
            requestShowFailed(
                it.create(OzoApi::class.java).getWithdrawChannels(sn).applyIoMain()
            ) {
                withdrawChannel.value = it
            }
        }
    }
}
