/*
 * A view model for the chat screen that sends chat-related API calls through the base class's
 * request helpers and hands each answer to the screen through a MutableLiveData field or a
 * callback from the caller. Each call builds its Retrofit service from RetrofitHolder.retrofit,
 * which must already be set. Most answers are posted through reusable success and failure function
 * classes. Inner classes can reach this instance's LiveData. Stateless handlers are singleton
 * objects or a nested class. Some answers are changed before posting so observers can match them
 * to the request that produced them.
 */
package com.alroto.ozo.module.main.chat.fragment

import analytics.ErrorReporter
import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.FlowClickBean
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoQuickReplyBean
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.libozocommon.bean.agora.OzoStandardTipsBean
import com.alroto.ozo.libozocommon.bean.group.GroupStartAudioBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountResultBean
import com.alroto.ozo.libozocommon.constant.OzoConsumeType
import com.alroto.ozo.libozocommon.net.RequestFail
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.network.RetrofitHolder
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import app.ozo.api.ChargeApi
import org.json.JSONObject
import app.util.ToastUtils

class OzoChatFragmentViewModel : OzoBaseVM() {

    val operationResult = MutableLiveData<Boolean>()

    /**
     * Receives both outcomes of getBanUser, so observers must check the bean rather than assume
     * success.
     */
    val banUser = MutableLiveData<OzoBanUserBean>()
    /**
     * Copies the requested type onto the server's answer before posting, so an observer can tell
     * which getBanUser call it answers.
     */
    inner class BanUserSuccess(val type: String) : (OzoBanUserBean) -> Unit {
        override fun invoke(it: OzoBanUserBean) {
            it.type = type
            banUser.postValue(it)
        }

    }

    /**
     * Posts a new bean built from an empty string, 0 and the requested type in place of an answer,
     * so the failure still carries its type.
     */
    inner class BanUserFailure(val type: String) : (RequestFail) -> Unit {
        override fun invoke(it: RequestFail) {
            banUser.postValue(OzoBanUserBean("", 0, type))
        }
    }


    val standardTip = MutableLiveData<OzoStandardTipsBean>()
    /**
     * The failure lambda is empty, so standardTip only ever changes on success.
     */
    fun getStandardTip() {
        request(
            applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create<OzoApi>(OzoApi::class.java).getStandardTips()
            ), {
                standardTip.postValue(it)
            }, {
            }
        )
    }

    val quickBean = MutableLiveData<OzoQuickReplyBean>()
    /**
     * Same pattern as getStandardTip, but the call is wrapped with applyLoading instead of
     * applyIoMain.
     */
    fun getQuickBean() {
        request(
            applyLoading(
                checkNotNull(RetrofitHolder.retrofit).create<OzoApi>(OzoApi::class.java).getQuickReplies()
            ), {
                quickBean.postValue(it)
            }, {

            }
        )
    }

    val blackSet = MutableLiveData<OzoSetBlackBean>()
    /**
     * On success the caller's type, sendTime and method are written into the answer, with method
     * going into msg and replacing whatever msg the server sent.
     */
    fun getBlackSet(black_uid: String, type: String, sendTime: Long?, method: String) {
        request(
            applyLoading(
                checkNotNull(RetrofitHolder.retrofit).create<OzoApi>(OzoApi::class.java).setBlackUser(black_uid)
            ), {
                it.type = type
                it.sendTime = sendTime
                it.msg = method
                blackSet.postValue(it)
            }, {
                //0接口请求失败
                blackSet.postValue(OzoSetBlackBean("0", type, sendTime))

            }
        )

    }

    val freeCard = MutableLiveData<OzoAccountFreeCardBean>()

    inner class FreeCardSuccess() : (OzoAccountFreeCardBean) -> Unit {
        override fun invoke(it: OzoAccountFreeCardBean) {
            freeCard.postValue(it)
        }
    }

    /**
     * An object rather than an inner class because it needs no view-model state, so one instance
     * is shared by every use.
     */
    object FreeCardFailure : (RequestFail) -> Unit {
        override fun invoke(it: RequestFail) {

        }
    }


    val applyAccount = MutableLiveData<OzoAccountApplyBean>()
    /**
     * The caller's callbacks are passed straight to request, so nothing is posted to applyAccount
     * from here.
     */
    fun toApplyAccount(
        target_uid: String?,
        account_type: String?,
        account_num: String?,
        success: (OzoAccountResultBean) -> Unit,
        failure: (RequestFail) -> Unit
    ) {
        request(
            applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create<OzoApi>(OzoApi::class.java)
                    .dealSocialAccount(target_uid, account_type, account_num)
            ),
            success,
            failure
        )
    }

    /**
     * An inner class because it posts to this instance's applyAccount, which reward relies on.
     */
    inner class ToApplyAccountSuccess : (OzoAccountApplyBean) -> Unit {
        override fun invoke(it: OzoAccountApplyBean) {
            applyAccount.postValue(it)
        }
    }

    object ToApplyAccountFailure : (RequestFail) -> Unit {
        override fun invoke(it: RequestFail) {
            // Only error code 2090 sends the "chat_media_limited" event to Sensors Analytics.
            // Every other failure is dropped.
            if (it.errCode == 2090) {
                SensorsDataAPI.sharedInstance().track("chat_media_limited")
            }
        }
    }

    val flowClick = MutableLiveData<FlowClickBean>()

    inner class FlowClickSuccess : (FlowClickBean) -> Unit {
        override fun invoke(it: FlowClickBean) {
            flowClick.postValue(it)
        }
    }

    /**
     * Shows the msg field of the server's answer through ToastUtils.showFormatted. Nothing in this
     * class passes it to a request.
     */
    object OpenFlowClickSuccess : (OzoBaseData) -> Unit {
        override fun invoke(it: OzoBaseData) {
            ToastUtils.showFormatted(it.msg)
        }
    }

    val groupAudio = MutableLiveData<GroupStartAudioBean>()

    inner class GroupAudioStartSuccess : (GroupStartAudioBean) -> Unit {
        override fun invoke(it: GroupStartAudioBean) {
            groupAudio.postValue(it)
        }
    }

    /**
     * A nested class rather than an inner one because it touches no view-model state. It keeps
     * consumeType and toUid so it can report the failure, and wraps the caller's callback.
     */
    class ChekBalanceFailure(
        private val consumeType: String,
        val toUid: String?,
        val failed: (RequestFail) -> Unit
    ) : (RequestFail) -> Unit {
        override fun invoke(it: RequestFail) {
            // Reports are only made for IMAGE_CONSUME. Error code 2003 gets one fail_reason and
            // any other code gets another. Both use the "target_UID" key with toUid, or an empty
            // string if toUid is null, and the "send_photo" event.
            if (consumeType == OzoConsumeType.IMAGE_CONSUME.value) {
                if (it.errCode == 2003) {
                    val targetId = toUid ?: ""
                    val json = JSONObject()
                    json.put("is_success", false)
                    json.put("fail_reason", "钻石不足")
                    ErrorReporter.reportError(json, "target_UID", targetId, "send_photo", json)
                } else {
                    val targetId = toUid ?: ""
                    val json = JSONObject()
                    json.put("is_success", false)
                    json.put("fail_reason", "查询余额接口失败")
                    ErrorReporter.reportError(json, "target_UID", targetId, "send_photo", json)
                }
            }
            // Runs for every consume type after any report, so the caller always hears of the
            // failure.
            failed(it)
        }

    }

    /**
     * Retrofit.create builds a new service proxy on each call. checkNotNull throws
     * IllegalStateException if RetrofitHolder.retrofit is still null.
     */
    private fun api(): OzoApi = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)

    /** Whether the account is banned from the action of type (e.g. "2": calls); the answer carries the type. */
    fun getBanUser(type: String) {
        // New handler instances are made on each call so the requested type is captured with that
        // request.
        request(applyIoMain(api().getBanUser(type)), BanUserSuccess(type), BanUserFailure(type))
    }

    /** Once the host has shared an account of the kind method, asks the user for the same kind back; the answer goes to applyAccount. */
    fun reward(toUid: String, method: String?) {
        request(applyIoMain(api().applySocialAccount(method, toUid)), ToApplyAccountSuccess(), ToApplyAccountFailure)
    }

    /** The host's free message cards. */
    fun getFreeCard() {
        request(applyIoMain(api().getFreeCard()), FreeCardSuccess(), FreeCardFailure)
    }

    /** The price and days of opening traffic for the host. */
    fun getFlowClick(anchorUid: String?) {
        // Only a success handler is passed here, so failure handling is left to requestShowFailed.
        requestShowFailed(applyIoMain(api().clickFlow(anchorUid)), FlowClickSuccess())
    }

    /** Starts the voice chat of the group. */
    fun groupAudioStart(groupId: String) {
        requestShowFailed(applyIoMain(api().startGroupAudio(groupId)), GroupAudioStartSuccess())
    }

    /** Whether the diamonds pay for a consume of the type with the user; failures are reported for images. */
    fun chekBalance(consumeType: String, toUid: String?, success: (CheckOzoBean) -> Unit, failed: (RequestFail) -> Unit) {
        val params = hashMapOf<String, Any>("consume_type" to consumeType)
        // to_uid is left out when toUid is null or "". For example, toUid = "" sends only
        // consume_type.
        if (!toUid.isNullOrEmpty()) {
            params["to_uid"] = toUid
        }
        // Uses ChargeApi rather than OzoApi, which is why api() is not used here.
        request(
            applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(ChargeApi::class.java).checkCurrencySufficient(params)),
            success,
            ChekBalanceFailure(consumeType, toUid, failed),
        )
    }
}
