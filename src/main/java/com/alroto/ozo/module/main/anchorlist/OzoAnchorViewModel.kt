/*
 * View model that builds OzoApi calls from the shared Retrofit instance and publishes the answers
 * in LiveData fields. Each call is wrapped by applyIoMain or applyLoading and then passed to
 * requestShowFailed with a handler. postValue lets the handlers publish from any thread.
 */
package com.alroto.ozo.module.main.anchorlist

import androidx.lifecycle.MutableLiveData

import app.network.RetrofitHolder
import app.ozo.api.OzoApi

import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean

class OzoAnchorViewModel : OzoBaseVM() {

    @JvmField val anchorListData: MutableLiveData<OzoSetAnchorListBean> = MutableLiveData()
    @JvmField val teacherListData: MutableLiveData<OzoSetAnchorListBean> = MutableLiveData()
    /**
     * ChatAnchorOneCallback posts into this field.
     */
    @JvmField val chatAnchorOneData: MutableLiveData<OzoSetAnchorListBean> = MutableLiveData()
    @JvmField val delManageData: MutableLiveData<OzoBaseData> = MutableLiveData()

    /**
     * Both branches post into anchorListData, so its observers cannot tell a general list from a
     * per-user one.
     */
    fun getChatAnchorList(page: Int, uid: String?) {
        if (uid.isNullOrBlank()) {
            // A null or blank uid selects the general getAnchorList(page) call. checkNotNull
            // throws IllegalStateException if RetrofitHolder has no Retrofit yet.
            requestShowFailed(
                applyIoMain(
                    checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getAnchorList(page)
                )
            ) { anchorListData.postValue(it) }

        } else {
            // A non-blank uid selects getChatAnchorList(page, uid).
            requestShowFailed(
                applyIoMain(
                    checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                        .getChatAnchorList(page, uid)
                )
            ) { anchorListData.postValue(it) }
        }

    }

    fun getTeacherList() {
        requestShowFailed(
            applyLoading(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getManageList()
            )
        ) {
            // A response whose list is null is dropped, so observers receive nothing for it.
            if (it.list != null) {
                teacherListData.postValue(it)
            }
        }

    }

    /** Removes the anchor from the manager's list; the answer goes to delManageData. */
    fun delManage(uid: String) {
        // A DelManageCallback object that holds this view model serves as the handler in place of
        // a lambda.
        requestShowFailed(
            applyLoading(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).deleteManage(uid)
            ), DelManageCallback(this)
        )
    }
}
