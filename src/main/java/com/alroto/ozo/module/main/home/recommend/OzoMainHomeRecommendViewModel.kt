/*
 * Fetches one page of recommended users through the Retrofit OzoApi service and posts it to
 * recommendData for the fragment to observe.
 */
package com.alroto.ozo.module.main.home.recommend

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo
import com.alroto.ozo.module.main.viewmodel.OzoHomeBaseViewModel
import app.network.RetrofitHolder

class OzoMainHomeRecommendViewModel : OzoHomeBaseViewModel() {
    val recommendData = MutableLiveData<HomeRecommendDataOzo?>()

    fun requestRecommendData(page: Int) {
        val api = checkNotNull(RetrofitHolder.retrofit)
        request(applyIoMain(api.create(OzoApi::class.java).getRecommendListL(page)), {
            recommendData.postValue(it)
        }, {
            // A failure posts null, so observers must treat null as a failed request.
            recommendData.postValue(null)
        })
    }
}
