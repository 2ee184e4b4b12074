/*
 * Fetches a ban-user record through OzoApi with a loading indicator and exposes it as banUsers; on
 * failure a default OzoBanUserBean is posted instead, so observers hear back on errors too.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import app.network.RetrofitHolder
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean

class OzoRecommSayHiViewModel : OzoBaseVM()  {
    var banUsers = MutableLiveData<OzoBanUserBean>()

    fun requestBanUser(userId : String?) {
        // checkNotNull throws IllegalStateException if RetrofitHolder has no Retrofit yet.
        val retrofit = checkNotNull(RetrofitHolder.retrofit)
        request(source = retrofit.create(OzoApi::class.java).getBanUser(userId).applyLoading(),
            success = { banUsers.postValue(it) },
            failed = { banUsers.postValue(OzoBanUserBean("", 0)) }
        )
    }

}
