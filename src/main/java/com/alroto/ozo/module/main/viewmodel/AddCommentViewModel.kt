package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.core.text.trimmedLength
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * Observers read results through two separate LiveData fields: one for new comments and one for
 * edits.
 */
class AddCommentViewModel : OzoBaseVM() {
    val sendCommentResult = MutableLiveData<OzoBaseData>()

    val updateCommentResult = MutableLiveData<OzoBaseData>()

    fun sendCommend(
        relatedUserUid: String?,
        parentCommentId: String?,
        msg_uid: String,
        textComment: String?,
        appName: String?,
        packageName: String?,
        filePath: String?
    ) {
        // A non-blank file path goes through addPlatform with the path attached. A null, empty or
        // whitespace-only path falls through to postCommentWithAudio, which takes no path.
        if (filePath != null && filePath.trimmedLength() != 0) {
            // checkNotNull throws IllegalStateException if RetrofitHolder.retrofit has not been set
            // yet, so this method must not run before that is done.
            val result = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                .addPlatform(
                    relatedUserUid,
                    parentCommentId,
                    msg_uid,
                    textComment,
                    appName,
                    packageName,
                    filePath
                )
                .applyLoading()
            // Both branches post to the same sendCommentResult, so observers cannot tell which
            // endpoint answered.
            requestShowFailed(result) {
                sendCommentResult.postValue(it)
            }
        } else {
            val result = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).postCommentWithAudio(
                relatedUserUid, parentCommentId, msg_uid, textComment, appName, packageName
            ).applyLoading()
            requestShowFailed(result) {
                sendCommentResult.postValue(it)
            }
        }

    }

    /**
     * The content is passed as given, even when null or blank. Unlike sendCommend, it is not
     * checked here.
     */
    fun updateCommend(
        id: String,
        content: String?,
        appName: String?,
        packageName: String?
    ) {
        val result =
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateComment(
                id,
                content,
                appName,
                packageName
            ).applyLoading()
        requestShowFailed(result) {
            updateCommentResult.postValue(it)
        }
    }
}
