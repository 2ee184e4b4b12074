/*
 * Holds the user detail page's state as LiveData fields and starts its network requests. Each
 * method builds an OzoApi service from RetrofitHolder.retrofit, wraps the call with applyLoading
 * or applyIoMain, and passes it to the inherited request with a success handler and a failure
 * handler. Handlers write results with postValue, so observers receive them on the main thread.
 * Several fields are filled only by the callback classes in this package, which are given this
 * model. checkNotNull throws IllegalStateException if retrofit is still null when a method is
 * called.
 */
package com.alroto.ozo.module.main.detail

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.FlowClickBean
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoSayHiImLimitBean
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean

class OzoMainDetailPageViewModel : OzoBaseVM() {

    var detailResult = MutableLiveData<RecommendDetail>()
    var blockResult = MutableLiveData<OzoBaseData>()
    var followResult = MutableLiveData<OzoBaseData>()
    var sayHiStatus = MutableLiveData<Int>()
    var followType = MutableLiveData<Int>()
    var banUserResult = MutableLiveData<OzoBanUserBean>()
    val blackSetResult = MutableLiveData<OzoSetBlackBean>()
    val freeCardResult = MutableLiveData<OzoAccountFreeCardBean>()
    val socialConfigResult = MutableLiveData<OzoMineSocialBean>()
    val applyAccountResult = MutableLiveData<OzoAccountApplyBean>()
    val sayHiImLimitResult = MutableLiveData<OzoSayHiImLimitBean>()
    val flowClickResult = MutableLiveData<FlowClickBean>()
    val openFlowClickResult = MutableLiveData<OzoBaseData>()
    val bindAnchorResult = MutableLiveData<OzoBaseData>()
    val setAnchorResult = MutableLiveData<OzoBaseData>()

    /**
     * Passes a fixed second argument "1" with the uid; failures are ignored, so detailResult keeps
     * its previous value.
     */
    fun loadDetail(uid: String) {
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getUserDetail(uid, "1")), { detailResult.postValue(it) }) {
        }
    }

    /**
     * type and sendTime are not sent to the server; they are copied onto the success response
     * before it is posted.
     */
    fun blockUser(black_uid: String, type: String, sendTime: Long?) {
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).setBlackUser(black_uid)), {
            it.type = type
            it.sendTime = sendTime
            blackSetResult.postValue(it)
        }) {
            // A bean built from "0" is posted on failure, so observers still receive a value.
            blackSetResult.postValue(OzoSetBlackBean("0"))

        }
    }

    fun loadBanUser(uid: String) {
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getBanUser(uid)), { banUserResult.postValue(it) }) {
            // On failure a bean with an empty string and 0 is posted, so a failed request still
            // notifies observers.
            banUserResult.postValue(OzoBanUserBean("", 0))

        }
    }

    fun getSayHiImLimit() {
        // Failures are ignored, leaving sayHiImLimitResult unchanged.
        request(applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getSayHiImLimit()), SayHiImLimitCallback(this)) {}
    }

    fun getFreeCard() {
        // FreeCardFailCallback does nothing, so only successes reach freeCardResult.
        request(applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getFreeCard()), FreeCardCallback(this), FreeCardFailCallback)
    }

    fun getSocialConfig() {
        request(applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getSocialAccount()), SocialConfigCallback(this), SocialConfigFailCallback)
    }

    /**
     * Asks for the user's social account of the given method; the answer goes to
     * applyAccountResult.
     */
    fun toApplyAccount(method: String, toUid: String) {
        // ApplyAccountFailCallback only records an analytics event, for error code 2090.
        request(applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).applySocialAccount(method, toUid)), ApplyAccountCallback(this), ApplyAccountFailCallback)
    }
}
