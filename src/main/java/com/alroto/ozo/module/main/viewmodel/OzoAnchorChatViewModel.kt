/*
 * Fetches a chat user list and the chat history between a male and a female uid through OzoApi,
 * then publishes each response on LiveData. Each fetch method calls the overload that takes
 * searchid only when searchid has non-whitespace text, and the overload without it otherwise. Each
 * call is built from RetrofitHolder.retrofit, wrapped by applyIoMain and passed to
 * requestShowFailed, whose block posts the result. This class never writes sendImProfileResult or
 * commentButtonResult; the separate callback classes OzoAnchorChatViewModelSendImProfile1 and
 * OzoAnchorChatViewModelCommentButton1 post to them.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.core.text.trimmedLength
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.user.OzoChatUserListBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatBean

class OzoAnchorChatViewModel : OzoBaseVM() {
    /**
     * 用户列表
     */
    val chatUserListResult = MutableLiveData<OzoChatUserListBean>()

    /**
     * 聊天记录
     */
    val chatResult = MutableLiveData<OzoUserChatBean>()

    val sendImProfileResult = MutableLiveData<OzoBaseData>()

    val commentButtonResult = MutableLiveData<OzoBaseData>()

    fun getChatList(
        male_uid: String,
        female_uid: String,
        maleName: String,
        femaleName: String,
        searchid: String?
    ) {
        // A null, empty or whitespace-only searchid takes the else branch. checkNotNull throws
        // IllegalStateException if RetrofitHolder.retrofit is still null, so neither branch may
        // run before it is set.
        if (searchid != null && searchid.trimmedLength() != 0) {
            val result =
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getUserChatList(
                    male_uid,
                    female_uid,
                    maleName,
                    femaleName,
                    searchid
                ).applyIoMain()
            requestShowFailed(result) {
                chatResult.postValue(it)
            }
        } else {
            val result =
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getUserChatList(
                    male_uid,
                    female_uid,
                    maleName,
                    femaleName
                ).applyIoMain()
            requestShowFailed(result) {
                chatResult.postValue(it)
            }
        }
    }

    /**
     * Both branches post into the same chatUserListResult, so an observer cannot tell a searched
     * page from an unsearched one. postValue hands the value to the main thread, and if several
     * values arrive before it runs, only the latest is delivered.
     */
    fun getChatUserList(uid: String, page: Int, searchid: String?) {
        if (searchid != null && searchid.trimmedLength() != 0) {
            val result =
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getChatUserList(uid, page,searchid)
                    .applyIoMain()
            requestShowFailed(result) {
                chatUserListResult.postValue(it)
            }
        } else {
            val result =
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getChatUserList(uid, page).applyIoMain()
            requestShowFailed(result) {
                chatUserListResult.postValue(it)
            }
        }
    }
}
