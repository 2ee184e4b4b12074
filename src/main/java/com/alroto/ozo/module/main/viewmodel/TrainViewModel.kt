/*
 * Fetches and updates profile items and their comments through OzoApi: each method builds a call,
 * wraps it with applyLoading, hands it to requestShowFailed and posts the success body to one
 * LiveData field. Some fields, such as deletedCommentPosition, setSwitch and
 * delProfileAnswerResult, are written not by this class but by callback objects that receive it.
 * RetrofitHolder.retrofit must be set before any request, or checkNotNull throws.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.SetSwitchBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneList

class TrainViewModel : OzoBaseVM() {
    @JvmField val profileList = MutableLiveData<NewProfileOneList>()
    @JvmField val updateProfileResult = MutableLiveData<OzoBaseData>()
    val newProfileOne = MutableLiveData<NewProfileOneBean>()
    val newProfileComment = MutableLiveData<NewProfileCommentBean>()
    val updateCommentResult = MutableLiveData<OzoBaseData>()
    val upCommentResult = MutableLiveData<OzoBaseData>()
    /**
     * Written by DelNewCommentCallback with the list position it was built with, not by any method
     * in this class.
     */
    val deletedCommentPosition = MutableLiveData<Int>()
    @JvmField val setSwitch = MutableLiveData<SetSwitchBean>()
    @JvmField val delProfileAnswerResult = MutableLiveData<OzoBaseData>()

    fun getNewProfileComment(id: String?) {
        // A null or empty id returns without a request, so newProfileComment keeps its previous
        // value and observers get no new callback.
        if (id.isNullOrEmpty()) return
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .getNewComments(id).applyLoading(), { data ->
                newProfileComment.postValue(data)
            }

        )
    }

    fun getNewProfileOne(keyword: String?) {
        // A null or empty keyword uses the no-argument getNewProfileOne endpoint; any other
        // keyword uses the overload taking it; both post to newProfileOne.
        return if (keyword.isNullOrEmpty()) {
            requestShowFailed(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .getNewProfileOne().applyLoading(), { data ->
                    newProfileOne.postValue(data)
                }

            )
        } else {
            requestShowFailed(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .getNewProfileOne(keyword).applyLoading(), { data ->
                    newProfileOne.postValue(data)
                }

            )
        }
    }

    fun getProfileList() {
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .getNewProfileList().applyLoading(), { data ->
                profileList.postValue(data)
            }

        )
    }

    /**
     * All five arguments are forwarded as given, nulls included; the result goes to
     * upCommentResult, which is separate from updateCommentResult.
     */
    fun upComment(id: String?, good: String?, up: String?, share: String?, channel: String?) {
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .updateNewComment(id, good, up, share, channel).applyLoading(), { data ->
                upCommentResult.postValue(data)
            }

        )
    }

    /**
     * Sends the comment through postNewComment with every argument passed through unchanged; the
     * response lands in updateCommentResult.
     */
    fun updateComment(id: String?, comment: String?, image_link: String?, at_user_ids: String?, question: String?) {
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .postNewComment(id, comment, image_link, at_user_ids, question).applyLoading(), { data ->
                updateCommentResult.postValue(data)
            }

        )
    }

    fun updateNewProfile(profile_id: String, answer: String?) {
        // A null or empty answer calls updateNewProfileById with the id alone; any other answer
        // calls updateNewProfile with both; either way the body is posted to updateProfileResult.
        return if (answer.isNullOrEmpty()) {
            requestShowFailed(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .updateNewProfileById(profile_id).applyLoading(), { data ->
                    updateProfileResult.postValue(data)
                }

            )
        } else {
            requestShowFailed(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .updateNewProfile(profile_id, answer).applyLoading(), { data ->
                    updateProfileResult.postValue(data)
                }

            )
        }
    }
}
