/*
 * Requests one page of the recommendation list and publishes the outcome on newData, which the New
 * fragment observes.
 */
package com.alroto.ozo.module.main.home.new_

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.viewmodel.OzoHomeBaseViewModel
import app.network.RetrofitHolder

class OzoMainHomeNewViewModel : OzoHomeBaseViewModel() {

    val newData = MutableLiveData<HomeRecommendDataOzo?>()

    //推荐列表
    fun loadPage(page: Int) {
        // If RetrofitHolder has no Retrofit instance, this throws IllegalStateException and no
        // request is made.
        val service = checkNotNull(RetrofitHolder.retrofit)
        // A success posts the model and a failure posts null, which observers take as a failed
        // page. postValue hands delivery to the main thread and keeps only the latest of rapid
        // posts.
        request(
            applyIoMain(
                service.create(OzoApi::class.java)
                    .getRecommendListR(page)
            ),
            { model: HomeRecommendDataOzo ->
                // 成功
                newData.postValue(model)
            },
            { _: RequestFail ->
                //失败
                newData.postValue(null)
            }
        )
    }

}
