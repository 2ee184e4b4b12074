/*
 * Requests one page of the nearby recommendation list and publishes the result on recommendData
 * for the Nearby fragment to observe.
 */
package com.alroto.ozo.module.main.home.nearby

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.viewmodel.OzoHomeBaseViewModel
import app.network.RetrofitHolder

class OzoMainHomeNearbyViewModel : OzoHomeBaseViewModel() {

    val recommendData = MutableLiveData<HomeRecommendDataOzo?>()

    fun loadPage(page: Int) {
        // Throws IllegalStateException before any request is made if RetrofitHolder has no
        // Retrofit instance.
        val service = checkNotNull(RetrofitHolder.retrofit)
        // A success posts the model and a failure posts null, so observers read null as a failed
        // page. postValue delivers on the main thread and keeps only the latest of rapid posts.
        request(
            applyIoMain(
                service.create(OzoApi::class.java)
                    .getRecommendListN(page)
            ),
            { model: HomeRecommendDataOzo ->
                // 成功
                recommendData.postValue(model)
            },
            { _: RequestFail ->
                //失败
                recommendData.postValue(null)
            }
        )
    }
}
