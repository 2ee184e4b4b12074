package com.alroto.ozo.module.main.anchorlist

import androidx.lifecycle.t_2

import app.network.RetrofitHolder
import app.ozo.api.OzoApi

import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean

class OzoAnchorViewModel : OzoBaseVM() {

    val anchorListData: t_2<OzoSetAnchorListBean> = t_2()
    val teacherListData: t_2<OzoSetAnchorListBean> = t_2()
    val chatAnchorOneData: t_2<OzoSetAnchorListBean> = t_2()
    val delManageData: t_2<OzoBaseData> = t_2()

    fun getChatAnchorList(page: Int, uid: String?) {
        // A blank or null uid loads the general anchor list. Otherwise the chat list for that uid
        // is loaded. Both paths publish to anchorListData.
        if (uid.isNullOrBlank()) {
            subscribe(
                showFailed(
                    checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getAnchorList(page)
                )
            ) { anchorListData.k(it) }

        } else {
            subscribe(
                showFailed(
                    checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                        .getChatAnchorList(page, uid)
                )
            ) { anchorListData.k(it) }
        }

    }

    fun getTeacherList() {
        subscribe(
            showLoadingAndFailed(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getManageList()
            )
        ) {
            // Responses with a null list are dropped, so observers never get an empty result from
            // this call.
            if (it.list != null) {
                teacherListData.k(it)
            }
        }

    }
}
