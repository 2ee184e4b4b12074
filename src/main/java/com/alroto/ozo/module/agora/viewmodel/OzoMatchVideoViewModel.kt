/*
 * Runs the network requests behind a video call screen and passes their results to observers
 * through LiveData fields. Each method builds a call from RetrofitHolder.retrofit, where
 * checkNotNull throws if it is unset, and applies applyIoMain. It then hands success and failure
 * lambdas to request or requestShowFailed from OzoBaseVM. Most failure lambdas are empty, while
 * toCheck posts a fallback bean instead. Group-member lookups go through UserGroupCustomCallback,
 * which writes both userCustomResult and userGroupCustom.
 */
package com.alroto.ozo.module.agora.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryBean
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult
import com.alroto.ozo.libozocommon.bean.agora.OzoRefuseTokenBean
import com.alroto.ozo.libozocommon.bean.agora.OzoStandardTipsBean
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.libozocommon.net.RequestFail
import com.zallevio.lib.im.IMOzoHelper
import app.network.RetrofitHolder
import app.ozo.api.ChargeApi
import app.ozo.api.OzoApi
import app.agora.api.AgoraApi

class OzoMatchVideoViewModel : OzoBaseVM() {
    var refreshTokenResult = MutableLiveData<OzoRefuseTokenBean>()
    var checkResult = MutableLiveData<CheckOzoBean>()
    val userCustomResult = MutableLiveData<OzoUserInfoQueryResult>()
    /**
     * Only consumeWithLoading sets this, and it sets it to true; nothing in this class sets it
     * back to false.
     */
    var loading = MutableLiveData<Boolean>()
    val reportList = MutableLiveData<OzoReportListBean>()
    val standardTips = MutableLiveData<OzoStandardTipsBean>()
    /**
     * Holds a one-entry map keyed by the member's call id, which UserGroupCustomCallback sets with
     * value rather than postValue.
     */
    val userGroupCustom = MutableLiveData<Map<Int, GroupUserInfo>>()

    fun getReportList() {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getReportConfig().applyIoMain(),
            {
                // A failed request leaves reportList unchanged, so observers get no value at all.
                reportList.postValue(it)
            },
            {
            }
        )
    }

    fun getStandardTip() {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getStandardTips().applyIoMain(),
            {
                standardTips.postValue(it)
            },
            {
            }
        )
    }

    fun getUserCustom(uid: String?) {
        request(
            
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).queryUserInfoCustom(
                    OzoUserInfoQueryBean(
                        listOf(uid) as List<String>, listOf(
                                "uid",
                                "nickname",
                                "avatar",
                                "gender",
                                "age"
                            )
                    )
                )
            .applyIoMain(),
            {
                // Posted from the success lambda, so observers only hear about answers that
                // succeed.
                userCustomResult.postValue(it)
            },
            {
            }
        )
    }

    /** As getUserCustom, for a member of a group call: the answer is also kept under the member's call id. */
    fun getUserGroupCustom(uid: String?, id: Int) {
        // Asks for uid, nickname and avatar only, the three fields that GroupUserInfo is built
        // from.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).queryUserInfoCustom(
                OzoUserInfoQueryBean(listOf(uid) as List<String>, listOf("uid", "nickname", "avatar"))
            ).applyIoMain(),
            UserGroupCustomCallback(this, id),
            UserGroupCustomFailCallback
        )
    }

    /** Tells the server the call's channel is up, so the call's time starts counting. */
    fun videoStart(videoId: String?, channelName: String?) {
        // Both callbacks ignore the answer, so the caller never learns whether the start was
        // recorded.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).startChannel(videoId, channelName).applyIoMain(),
            VideoStartCallback,
            {}
        )
    }

    fun refreshToken() {
        request(
            checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).fetchToken().applyIoMain(),
            {
                // A failure posts nothing, so a screen waiting for a new token keeps the old
                // value.
                refreshTokenResult.postValue(it)
            },
            {
            }
        )
    }

    fun requestSendCover(
        id: String?,
        content: String?
    ) {
        // Sends a fixed message type of "12". The trailing lambda is the success handler, and it
        // is empty.
        requestShowFailed(
            
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).sendScMessage(
                    id,
                    content,
                    "12"
                )
            .applyIoMain()
        ) {
        }
    }

    fun toCheck(consumeType: Int, times: Int) {
        // The keys of this map become the request fields.
        val map = HashMap<String, Any>()
        map["consume_type"] = consumeType
        // A times of -1 means no gift: toCheck(3, -1) sends only consume_type=3, while toCheck(3,
        // 7) also sends gift_id=7.
        if (times != -1) {
            map["gift_id"] = times
        }
        request(
            checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).checkCurrencySufficient(map).applyIoMain(),
            {
                checkResult.postValue(it)
            },
            {
                // A placeholder bean is posted on failure so that observers still get a value.
                checkResult.postValue(CheckOzoBean(2, "2", -1, -1, "", -1, ""))
            }
        )
    }

    fun consumeWithLoading(
        consumeType: String?,
        channelId: String?,
        earnUid: String?,
        times: String,
        success: (OzoBaseData) -> Unit,
        fail: (RequestFail) -> Unit
    ) {
        // Builds the same fields as consume; the only difference is the loading flag.
        val map = HashMap<String, String?>()
        map["consume_type"] = consumeType
        map["id"] = channelId
        map["earn_uid"] = earnUid
        map["scenario"] = "2"
        // A blank or whitespace-only times is left out. Otherwise the untrimmed string is sent.
        if (times.trim().isNotEmpty()) {
            map["times"] = times
        }
        // Posted before the request starts; the success and fail lambdas passed in are the only
        // place it can be cleared.
        loading.postValue(true)
        request(
            checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).consumeAccount(map).applyIoMain(),
            success, fail
        )

        // Runs as soon as the request is queued, without waiting for its result, so the IM notice
        // goes out even if the charge fails.
        IMOzoHelper.getInstance().notifyConsume(earnUid, channelId, times)
    }

    fun toHangUpLong(
        user_uid: String?,
        channelId: String?,
        type: String,
        hangupType: String,
        timerByMaleSend: String?,
        duration: String,
        count_seconds: String?
    ) {
        // Sends "1" when type is "from" and "2" for any other type. The page name is read when the
        // call is made.
        request(
            
                checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).reportHangUpLog(
                    user_uid,
                    channelId,
                    OzoBaseApplication.getInstance().currentPageName,
                    if ("from" == type) "1" else "2",
                    hangupType,
                    timerByMaleSend,
                    duration,
                    count_seconds
                )
            .applyIoMain(),
            {

            },
            {

            }
        )
    }

    /**
     * Unlike consumeWithLoading, loading is not touched.
     */
    fun consume(
        consumeType: String?,
        channelId: String?,
        earnUid: String?,
        times: String,
        success: (OzoBaseData) -> Unit,
        fail: (RequestFail) -> Unit
    ) {
        val map = HashMap<String, String?>()
        map["consume_type"] = consumeType
        map["id"] = channelId
        map["earn_uid"] = earnUid
        map["scenario"] = "2"
        if (times.trim().isNotEmpty()) {
            map["times"] = times
        }
        request(
            checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).consumeAccount(map).applyIoMain(),
            success, fail
        )

        IMOzoHelper.getInstance().notifyConsume(earnUid, channelId, times)
    }

    // 请求匹配
    fun toRequestMatch(
        channelName: String,
        currentPage: String?
    ) {
        // Asks for a match on channelName using a fixed "1" and a page label. currentPage is not
        // used in the request.
        requestShowFailed(
            
                checkNotNull(RetrofitHolder.retrofit)
                    .create(AgoraApi::class.java)
                    .connectV2(
                        "1",
                        channelName,
                        "等待接通页面"
                    )
            .applyIoMain()
        ) {
            //请求匹配成功

        }
    }
}
