package com.alroto.ozo.module.main.messages

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.MatchingDataBeanOzo
import com.alroto.ozo.libozocommon.manager.OzoAccountManager

/**
 * The messages page's lightning matching: starting it (the server may refuse for a while) and
 * stopping it, by the user or when its time is up.
 */
class OzoMainMessagesViewModel : OzoBaseVM() {
    /** The last answer to a start, with the seconds left before a refused start is allowed. */
    @JvmField
    var matchingData: MatchingDataBeanOzo? = null

    /** Set while a start request is on its way. */
    @JvmField
    var matchInProgress = false

    /** Whether the last start began matching (false: refused). */
    @JvmField
    val matchStartResult = MutableLiveData<Boolean>()

    /** Whether the last stop was a timeout. */
    @JvmField
    val matchStopResult = MutableLiveData<Boolean>()

    private fun api(): OzoApi = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)

    fun matchingStart() {
        // Set before the call and cleared on both success and failure, so a failed start never
        // leaves it set.
        matchInProgress = true
        request(api().getLightningAction("start").applyIoMain(), { data ->
            matchInProgress = false
            matchingData = data
            // The account follows the server's status_is_matching, not the request. A refused
            // start leaves matching off.
            OzoAccountManager.getInstance().setMatching(data.status_is_matching)
            matchStartResult.postValue(data.status_is_matching)
        }, {
            matchInProgress = false
            // A failed request is reported like a refusal: false.
            matchStartResult.postValue(false)
        })
    }

    /** Stops matching; timeout tells a stop by the timer from one by the user. */
    fun stopMatching(timeout: Boolean) {
        requestShowFailed(api().getLightningAction("stop").applyIoMain()) {
            // The local state is cleared only after the server confirms the stop; a failed stop
            // leaves the account matching.
            OzoAccountManager.getInstance().setMatching(false)
            matchStopResult.postValue(timeout)
        }
    }
}
