/*
 * Drives the network and IM calls behind a screen that waits for a video match or call. Most
 * methods build an API client from RetrofitHolder and hand the call, with its callbacks, to
 * request from OzoBaseVM. Results reach observers through the LiveData fields. Some callbacks are
 * separate Function objects in this package that receive this view model so they can post into its
 * fields. matchId is shared by the hang-up and timeout reports.
 */
package com.alroto.ozo.module.agora.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryBean
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult
import com.alroto.ozo.libozocommon.bean.agora.OzoMatchRequestBean
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean
import com.alroto.ozo.libozocommon.net.RequestFail
import com.zallevio.lib.im.manager.OzoImUserManager
import com.zallevio.lib.im.IMOzoHelper
import app.network.RetrofitHolder
import app.ozo.api.ChargeApi
import app.ozo.api.OzoApi
import app.agora.api.AgoraApi
import app.util.PrefsCache
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

class OzoMatchWaitViewModel : OzoBaseVM() {

    /**
     * Posted true only when the balance check returns result 1, and false for any other result.
     */
    var checkResult: MutableLiveData<Boolean> = MutableLiveData()
    val userInfoResult: MutableLiveData<OzoUserInfoQueryResult> = MutableLiveData()
    /**
     * Set to true after a type "1" match connects and its video_sec has been cached.
     */
    val videoFirstConsumed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Sent with the hang-up and timeout reports. Nothing in this class assigns it, so those
     * reports carry null unless a caller sets it.
     */
    var matchId: Int? = null
    val freeCard: MutableLiveData<OzoAccountFreeCardBean> = MutableLiveData()

    /**
     * Asks for five fields of one user, and the whole result goes to userInfoResult. When the list
     * is non-empty, the first user also refreshes the Rong and OzoIm user caches. Failures are
     * dropped.
     */
    fun getUserCustom(uid: String) {
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).queryUserInfoCustom(OzoUserInfoQueryBean(
                arrayListOf(uid), arrayListOf("uid", "nickname", "avatar", "gender", "age"))).applyIoMain(), fun(data: OzoUserInfoQueryResult) {
            userInfoResult.postValue(data)
            if (!data.users.isNullOrEmpty()) {
                val info = UserInfo(data.users!![0].uid, data.users!![0].nickname, Uri.parse(data.users!![0].avatar))
                RongUserInfoManager.getInstance().refreshUserInfoCache(info)
                OzoImUserManager.getInstance().updateUserInfo(data.users!![0].uid, data.users!![0].nickname, data.users!![0].avatar, data.users!![0].age.toInt(), data.users!![0].gender.toInt())
            }
        }, { _: RequestFail ->

        })
    }

    /** Loads the caller's free video card; it lands in freeCard. */
    fun getFreeCard() {
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).freeCard.applyIoMain(),
            OzoMatchWaitViewModelGetFreeCard1(this), OzoMatchWaitViewModelGetFreeCard2)
    }

    /** Tells the server the caller hung up before the call was answered. */
    fun toHangUpVideo(uid: String, nickname: String, scenario: String, method: String) {
        request(checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).reportHangUp(uid, nickname, scenario, matchId, method).applyIoMain(),
            OzoMatchWaitViewModelToHangUpVideo1, OzoMatchWaitViewModelToHangUpVideo2)
    }

    /**
     * After an invitation went out: the IM history with the callee is read, and a greeting type of 1
     * to 3 that it reports is posted as a reply (OzoMatchWaitViewModelMessageReply1).
     */
    fun messageReply(userId: String, videoId: String, scenario: String) {
        IMOzoHelper.getInstance().imInstants.fetchPagedHistoryMessages(userId, 0, OzoMatchWaitViewModelMessageReply1(scenario, this, userId, videoId))
    }

    /**
     * Reports the timeout with the current matchId. Both the result and any failure are dropped.
     */
    fun timeOutVideo(uid: String, scenario: String) {
        request(checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).reportTimeout(uid, scenario, matchId).applyIoMain(), { _: OzoBaseData ->

        }, { _: RequestFail ->

        })
    }

    /**
     * gift_id is added only when giftId is not -1. For example, toCheck(2, -1) sends just
     * {consume_type=2}, while toCheck(2, 7) sends both keys.
     */
    fun toCheck(consumeType: Int, giftId: Int) {
        val map = hashMapOf<String, Any>()
        map["consume_type"] = consumeType
        if (giftId != -1) {
            map["gift_id"] = giftId
        }
        request(checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).checkCurrencySufficient(map).applyIoMain(), fun(data: CheckOzoBean) {
            this.checkResult.postValue(data.result == 1)
        }, { _: RequestFail ->

        })
    }

    /**
     * Only method "2" uses requestVideoCall, which also sends extra and method. Any other value,
     * such as "1", uses requestVideoCallV2 and leaves them out. A null success becomes an empty
     * lambda.
     */
    fun toCallVideo(toId: String, scenario: String, extra: String?, video_scenario: String, method: String, success: ((OzoMatchRequestBean) -> Unit)?, failed: (RequestFail) -> Unit) {
        if (method != "2") {
            request(checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).requestVideoCallV2(toId, scenario, video_scenario).applyIoMain(), success ?: {}, failed)
        } else {
            request(checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).requestVideoCall(toId, scenario, extra, video_scenario, method).applyIoMain(), success ?: {}, failed)
        }
    }

    /**
     * Picks the endpoint by method the same way as toCallVideo. On success, only type "1" caches
     * video_sec under VIDEO_FIRST_CONSUME (0 when it is null) and posts true to
     * videoFirstConsumed. Other types do nothing on success, and failed receives every error.
     */
    fun toRequestMatch(type: String?, channelName: String, scenario: String, method: String, failed: (RequestFail) -> Unit) {
        if (method != "2") {
            request(checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).connectV2(type, channelName, scenario).applyIoMain(), fun(data: OzoMatchRequestBean) {
                if (type == "1") {
                    // Written before the post, so an observer of videoFirstConsumed already finds
                    // the cached value.
                    PrefsCache.putLong("VIDEO_FIRST_CONSUME", data.video_sec ?: 0L)
                    this.videoFirstConsumed.postValue(true)
                }
            }, failed)
        } else {
            request(checkNotNull(RetrofitHolder.retrofit).create(AgoraApi::class.java).connect(type, channelName, scenario, method).applyIoMain(), fun(data: OzoMatchRequestBean) {
                if (type == "1") {
                    PrefsCache.putLong("VIDEO_FIRST_CONSUME", data.video_sec ?: 0L)
                    this.videoFirstConsumed.postValue(true)
                }
            }, failed)
        }
    }
}
