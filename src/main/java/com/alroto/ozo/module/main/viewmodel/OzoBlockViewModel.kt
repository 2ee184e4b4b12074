package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.user.OzoBlockBean
import app.network.RetrofitHolder

class OzoBlockViewModel : OzoBaseVM() {

    /**
     * Holds the latest block-list page; observers see only the newest page.
     */
    val blockList = MutableLiveData<OzoBlockBean>()
    val blockResult = MutableLiveData<OzoBaseData>()

    /**
     * Pages are fetched 20 items at a time; the page number is passed through unchanged. A failure
     * leaves blockList as it is and posts its code to showFailed, which the screen's handleCode takes.
     */
    fun getBlockList(page:Int) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getBlackList(page,20).applyIoMain(),
            {
                blockList.postValue(it)
            }, { showFailed.postValue(it.errCode) }
        )

    }

    /** Takes the user off the block list ("2"; "1" puts a user on it); the result goes to blockResult. */
    fun setBlock(uid: String) {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateBlackList(uid, "2").applyIoMain(),
            OzoBlockViewModelSetBlock1(this), OzoBlockViewModelSetBlock2
        )
    }
}
