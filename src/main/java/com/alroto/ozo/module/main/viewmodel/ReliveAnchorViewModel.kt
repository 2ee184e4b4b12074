/*
 * Fetches a list of anchors and removes one through OzoApi, publishing each response body in its
 * own LiveData for observers. Both calls wrap the API call with applyLoading and pass an empty
 * failure lambda to request, so failures post nothing.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.RelieveAnchorBean

class ReliveAnchorViewModel : OzoBaseVM() {
    @JvmField val relieveAnchorResult = MutableLiveData<RelieveAnchorBean>()
    @JvmField val removeAnchorResult = MutableLiveData<OzoBaseData>()

    fun getManageRemoveList(){
        // checkNotNull throws IllegalStateException if RetrofitHolder.retrofit is still null, so
        // the network layer must be set up before this runs.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .getRelieveAnchors().applyLoading(), { data ->
                relieveAnchorResult.postValue(data)
            },
            { }
        )
    }

    fun removeAnchor(anchorId:String?,uid:String){
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .removeManageAnchor(anchorId,uid).applyLoading(), { data ->
                removeAnchorResult.postValue(data)
            },
            { }
        )
    }


}
