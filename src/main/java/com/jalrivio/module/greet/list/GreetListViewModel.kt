/*
 * Loads the greeting word list through the network API and publishes it on greetList, while
 * DataDeleteCallback feeds deletePosition.
 */
package com.jalrivio.module.greet.list

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.greet.GreetItemData

class GreetListViewModel : OzoBaseVM() {

    @JvmField val greetList = MutableLiveData<List<GreetItemData>>()
    @JvmField val deletePosition = MutableLiveData<Int>()
    @JvmField val updatePosition = MutableLiveData<Int>()

    fun loadGreetList() {
        requestShowFailed(
            RetrofitHolder.create(OzoApi::class.java).getSayHiWordsList().applyLoading()
        ) {
            // A null or empty list is not posted, so observers keep the previous list instead of
            // seeing it cleared.
            if (!it.list.isNullOrEmpty()) {
                greetList.postValue(it.list)
            }
        }
    }
}
