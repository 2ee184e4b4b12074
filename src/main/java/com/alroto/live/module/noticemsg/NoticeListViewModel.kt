package com.alroto.live.module.noticemsg

import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.noticeMsg.NoticeMsgListBean
import app.user.api.AvatarApi
import app.network.RetrofitHolder

class NoticeListViewModel : OzoBaseVM() {

    val noticeMsgList = MutableLiveData<NoticeMsgListBean>()

    /**
     * The loading indicator wraps the call. A failed fetch leaves noticeMsgList unchanged and posts
     * its code to showFailed, which the screen's handleCode takes.
     */
    fun getNoticeMsg(type: Int) {
        val obs = RetrofitHolder.retrofit!!.create(AvatarApi::class.java)
            .getNoticePage(type)

        request(obs.applyLoading(), {
            noticeMsgList.value = it
        }, { showFailed.postValue(it.errCode) })
    }
}
