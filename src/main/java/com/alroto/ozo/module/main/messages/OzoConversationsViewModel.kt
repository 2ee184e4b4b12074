package com.alroto.ozo.module.main.messages

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OnlineUserApi
import app.ozo.api.OzoApi
import app.user.api.AvatarApi
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUser
import com.alroto.ozo.libozocommon.bean.greet.AutoSayHiDataOzo
import com.alroto.ozo.libozocommon.bean.greet.OzoAutoSayHiState
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoFriendsLevelManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * The view model of the messages tab: the automatic greeting (whether it is offered, sending it,
 * its failures), the friend levels shown on the conversations, and group creation.
 */
class OzoConversationsViewModel : OzoBaseVM() {
    /** Texts to show about the automatic greeting. */
    val autoSayHiData = MutableLiveData<String>()
    val requestFail = MutableLiveData<RequestFail>()
    val autoSayHiState = MutableLiveData<OzoAutoSayHiState>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Throws IllegalStateException when Retrofit has not been built yet.
     */
    private fun api(): OzoApi = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)

    /** A call of the back end, run off the main thread with its answer on it. */
    fun <T> wrapCall(source: Observable<T>): Observable<T> = applyIoMain(source)

    fun <T> request(source: Observable<T>, success: (T) -> Unit) = requestShowFailed(source, success)

    fun <T> requestWithError(source: Observable<T>, success: (T) -> Unit, failed: (RequestFail) -> Unit) =
        request(source, success, failed)

    /** Whether the automatic greeting is offered to this host. */
    fun autoSayHiState() {
        // The state is posted on success, and a failure goes to requestFail for the tab to show.
        request(wrapCall(api().getAutoSayHiState()), { autoSayHiState.postValue(it) }, { requestFail.postValue(it) })
    }

    /** The state of the tab again, as after its first load; since is the time it refreshes from. */
    fun refresh(since: Long) {
        autoSayHiState()
    }

    /** Marks all the host's notices read. */
    fun readAllNotice() {
        // The answer itself is not used; only the call matters.
        request(wrapCall(checkNotNull(RetrofitHolder.retrofit).create(AvatarApi::class.java).getAllNotices())) {}
    }

    /** Asks which of the given users are online; each one that is goes to the list as an online change. */
    fun queryOnline(uids: List<String>) {
        val online = checkNotNull(RetrofitHolder.retrofit).create(OnlineUserApi::class.java)
        request(wrapCall(online.getOnlineList(OzoWsApiOnlineUser(uids)))) { response ->
            response.list.forEach { KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusOnlineChange").value = it }
        }
    }

    /** The friend levels of the given users (uids joined by commas), kept for the list's badges. */
    fun queryFriendsLevel(uids: String) {
        // An empty uid list sends no request.
        if (uids.isEmpty()) return
        request(wrapCall(api().getFriendsLevels(uids))) {
            // putAll adds or overwrites levels and never removes those of users missing from the
            // answer.
            OzoFriendsLevelManager.getInstance().levelMap.putAll(it.list)
            // The value true is only a signal for the list to redraw its badges.
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusFriendsLevel").postValue(true)
        }
    }
}

/** The automatic greeting went out: its answer (limits, wait time, texts) goes to the tab as JSON. */
class SayHiAutoSuccess(private val viewModel: OzoConversationsViewModel) : (AutoSayHiDataOzo) -> Unit {
    override fun invoke(data: AutoSayHiDataOzo) {
        // The answer is sent on as a JSON string, so the receiver must parse it back into
        // AutoSayHiDataOzo.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusAutoSayHi").postValue(Gson().toJson(data))
    }
}

/** The automatic greeting failed: the tab shows why (2060: none left today). */
class SayHiAutoFailure(private val viewModel: OzoConversationsViewModel) : (RequestFail) -> Unit {
    override fun invoke(fail: RequestFail) {
        viewModel.requestFail.postValue(fail)
    }
}

/** A group was created: the conversations are read again so that it shows. */
class CreateGroupCallback(private val viewModel: OzoConversationsViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(data: OzoBaseData) {
        // A GROUP event on "message_change" makes the conversation list reload.
        val event = OzoIMEvent()
        event.type = OzoIMEvent.TYPE.GROUP
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_change").postValue(event)
    }
}
