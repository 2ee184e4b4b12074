/*
 * Loads the gift configuration from OzoApi through applyIoMain and requestShowFailed, then
 * publishes the gift list and the diamond total as LiveData for the gift board to observe.
 */
package com.alroto.ozo.libozocommon.widget.gift

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftListBean
import app.network.RetrofitHolder

class OzoGiftViewModel : OzoBaseVM() {
    val giftListData = MutableLiveData<OzoGiftListBean>()
    val diamondData = MutableLiveData<String>()

    fun loadGiftData() {
        val call =
            applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .getGiftConfig()
            )
        requestShowFailed(call) { obd ->
            val ogb = if (giftListData.value == null) null else giftListData.value
            // The cached list is replaced only when it is missing, empty or a different size; for
            // example, 12 cached gifts and 12 fetched ones keep the old list.
            if (ogb != null) {
                if (ogb.list.isNullOrEmpty() || ogb.list.size != obd.list.size)
                    giftListData.value = obd
            } else {
                giftListData.value = obd
            }
            // The diamond total is set only when it changes, which avoids notifying observers
            // again for the same value.
            if (diamondData.value != obd.diamond) {
                diamondData.value = obd.diamond
            }
        }
    }
}
