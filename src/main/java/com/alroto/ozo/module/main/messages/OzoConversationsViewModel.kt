package com.alroto.ozo.module.main.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.ozo.api.OnlineUserApi
import app.ozo.api.OzoApi
import app.pay.callbacks.KeyedLiveDataStore
import app.user.api.AvatarApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUser
import com.alroto.ozo.libozocommon.bean.greet.OzoAutoSayHiState
import com.alroto.ozo.libozocommon.manager.OzoFriendsLevelManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.socket.OzoUserOnlineStatusManager
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The conversation list's requests: automatic greetings, friend levels and online states of the
 * listed users, reading all notices, and the delayed refresh of the list.
 */
class OzoConversationsViewModel : OzoBaseVM() {
    /** A text to show as a toast. */
    val autoSayHiData = MutableLiveData<String>()

    /** Whether automatic greetings can be sent. */
    val autoSayHiState = MutableLiveData<OzoAutoSayHiState>()

    /** A failed automatic greeting. */
    val requestFail = MutableLiveData<RequestFail>()

    /** Set when the list and the notices are to be read again. */
    val loading = MutableLiveData<Boolean>()

    private fun api(): OzoApi = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)

    fun autoSayHiState() {
        requestShowFailed(api().getAutoSayHiState().applyIoMain()) { autoSayHiState.postValue(it) }
    }

    /**
     * Greets automatically; the answer goes where the IM's auto-greeting notice goes
     * ("liveDataBusAutoSayHi"), a failure to requestFail.
     */
    fun sayHiAuto() {
        request(api().getAutoSayHi().applyIoMain(), { data ->
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("liveDataBusAutoSayHi").postValue(Gson().toJson(data))
        }, { fail -> requestFail.postValue(fail) })
    }

    /** Asks the friend levels of these users (uids joined by commas) and redraws the list. */
    fun queryFriendsLevel(uids: String) {
        requestShowFailed(api().getFriendsLevels(uids).applyIoMain()) { levels ->
            OzoFriendsLevelManager.getInstance().levelMap.putAll(levels.list)
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusFriendsLevel").postValue(true)
        }
    }

    /** Asks which of these users are online, keeps their states and redraws each one's row. */
    fun queryOnline(uids: List<String>) {
        val online = checkNotNull(RetrofitHolder.retrofit).create(OnlineUserApi::class.java)
        requestShowFailed(online.getOnlineList(OzoWsApiOnlineUser(uids)).applyIoMain()) { result ->
            val now = System.currentTimeMillis()
            for (uid in uids) {
                OzoUserOnlineStatusManager.getInstance()
                    .updateStatus(OzoUserOnlineStatusManager.UserOnlineStatus(uid, result.list.contains(uid), now))
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusOnlineChange").postValue(uid)
            }
        }
    }

    /** Marks all notices read. */
    fun readAllNotice() {
        val avatarApi = checkNotNull(RetrofitHolder.retrofit).create(AvatarApi::class.java)
        requestShowFailed(avatarApi.getAllNotices().applyIoMain()) { }
    }

    /** Reads the list again after delayMillis. */
    fun refresh(delayMillis: Long) {
        viewModelScope.launch {
            delay(delayMillis)
            loading.postValue(true)
        }
    }
}
