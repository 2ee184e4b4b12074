/*
 * Loads study content and user chat data: each request method creates OzoApi from the shared
 * Retrofit, which must already be set or checkNotNull throws, runs the call with applyIoMain
 * through requestShowFailed, and posts the success result to a LiveData. updateProfile chooses
 * between two LiveData depending on the id it was given, and commentResult is filled from outside
 * by CommentButtonSuccess.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.earning.adapter.TextLengthUtils
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.StudyContentBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatBean

class OzoStudyViewModel : OzoBaseVM() {

    val userChat = MutableLiveData<OzoUserChatBean>()
    @JvmField val profileUpdate = MutableLiveData<OzoBaseData>()
    @JvmField val studyList = MutableLiveData<StudyContentBean>()
    val commentResult = MutableLiveData<OzoBaseData>()

    init {
        // Holder that is created but never kept.
        MutableLiveData<Any>()
    }

    /**
     * Receives the caller's list position from updateProfile when the id is blank.
     */
    @JvmField val position = MutableLiveData<Int>()

    fun loadStudyList() {
        val retrofit = checkNotNull(RetrofitHolder.retrofit)
        retrofit.create(OzoApi::class.java).let {
            requestShowFailed(it.getProfileList().applyIoMain(), success = {
                studyList.postValue(it)
            })
        }
    }

    fun requestUserChat(id : String, female_uid : String) {
        val retrofit = checkNotNull(RetrofitHolder.retrofit)
        retrofit.create(OzoApi::class.java).getProfileOne(id, female_uid).let {
            requestShowFailed(it.applyIoMain(), success = {
                userChat.postValue(it)
            })
        }
    }

    /**
     * On success, an id whose TextLengthUtils.trimmedLength is nonzero posts the server response
     * to profileUpdate; otherwise only the passed position is posted to the position LiveData, and
     * the response is dropped.
     */
    fun updateProfile(userId : String?, id : String, position : Int) {
        val retrofit = checkNotNull(RetrofitHolder.retrofit)
        retrofit.create(OzoApi::class.java).updateProfile(userId, id).let {
            requestShowFailed(it.applyIoMain(), success = {
                if ( id != null && TextLengthUtils.trimmedLength(id) != 0 ) {
                    profileUpdate.postValue(it)
                } else {
                    this.position.postValue(position)
                }
            })
        }
    }
}
