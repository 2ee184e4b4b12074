/*
 * Issues the chat screen's network requests through the base class's request helpers and passes
 * the results to LiveData fields that the screen observes. Each call builds its service with api,
 * schedules it with applyIoMain or applyLoading, and handles the returned bean in one of two ways:
 * it posts the bean from an inline lambda, or it passes it to one of the callback classes, which
 * hold this model. consumeGift hands its result to the caller's callbacks instead.
 * updateCommentAnalysis combines an IM message-expansion update, a quoted reply and one or two
 * server calls.
 */
package com.alroto.ozo.module.main.chat

import androidx.lifecycle.MutableLiveData
import app.pay.callbacks.KeyedLiveDataStore
import app.viewmodel.MessageSendCallback
import app.ozo.api.ChargeApi
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoFriendLevelBean
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean
import com.alroto.ozo.libozocommon.bean.OzoWalletBean
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoBean
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.ReferenceMessage
import app.network.RetrofitHolder
import app.user.api.AvatarApi

class OzoChatViewModel : OzoBaseVM() {
    /**
     * Both loadWallet and anchorFriendLevel post here, so an observer cannot tell which request a
     * value came from.
     */
    val walletLiveData = MutableLiveData<OzoWalletBean>()
    val anchorLevelLiveData = MutableLiveData<OzoFriendLevelBean>()
    val friendLevel = MutableLiveData<OzoFriendLevelBean>()
    /**
     * Declared var: SetBlockCallback reads this field at post time, so replacing the instance
     * sends later posts to the new one and leaves old observers without them.
     */
    var blockLiveData = MutableLiveData<OzoBaseData>()
    var socialConfigLiveData = MutableLiveData<OzoMineSocialBean>()
    val applyAccountLiveData = MutableLiveData<OzoAccountApplyBean>()
    val groupUserInfoLiveData = MutableLiveData<GroupUserInfoBean>()
    val blackSetLiveData = MutableLiveData<OzoSetBlackBean>()

    /** The back end's service of the given interface, once the network is set up. */
    private fun <T> api(service: Class<T>): T = checkNotNull(RetrofitHolder.retrofit).create(service)

    /** The host's level with the user, as the user's wallet view. */
    fun anchorFriendLevel(uid: String?) {
        // The level response is posted to walletLiveData, not to anchorLevelLiveData.
        requestShowFailed(api(OzoApi::class.java).getAnchorFriendsLevel(uid).applyIoMain(), AnchorFriendLevelCallback(this))
    }

    /** The social accounts the host can send in the chat. */
    fun getSocialConfig() {
        // Failures go to SocialConfigErrorCallback, which ignores them, so nothing is posted on
        // error.
        request(api(OzoApi::class.java).getSocialAccount().applyIoMain(), GetSocialConfigCallback(this), SocialConfigErrorCallback)
    }

    /** Asks for the user's social account (method is the account kind); the answer goes to applyAccountLiveData. */
    fun toApplyAccount(method: String?, toUid: String) {
        // Only failures with errCode 2090 leave a trace, as an analytics event.
        request(api(OzoApi::class.java).applySocialAccount(method, toUid).applyIoMain(), ApplyAccountCallback(this), ApplyAccountErrorCallback)
    }

    /** Marks all the host's notices read. */
    fun readAllNotice() {
        // The success body is discarded by ReadAllNoticeCallback; only failures are handled,
        // through requestShowFailed.
        requestShowFailed(api(AvatarApi::class.java).getAllNotices().applyIoMain(), ReadAllNoticeCallback)
    }

    /**获取钱包*/
    fun loadWallet(call_id: String?) {
        requestShowFailed(api(OzoApi::class.java).getWallet(call_id).applyIoMain()) {
            walletLiveData.postValue(it)
        }
    }

    /**校验余额*/
    fun consumeGift(consumeType: Int,
                    giftId: Int,
                    toUid: String?,
                    onSuccess: ((CheckOzoBean) -> Unit)?,
                    failed: ((RequestFail) -> Unit)) {
        // Example: toUid null or "" gives only consume_type and gift_id; toUid "42" adds to_uid.
        val params = hashMapOf<String, Any>()
        params["consume_type"] = consumeType
        params["gift_id"] = giftId
        if (!toUid.isNullOrEmpty()) {
            params["to_uid"] = toUid
        }
        // A null onSuccess becomes a no-op, so success is dropped while failed still gets errors.
        request( api(ChargeApi::class.java).checkCurrencySufficient(params).applyIoMain(),onSuccess ?: {},failed)
    }

    /**获取亲密度fun*/
    fun getFriendLevel(call_id: String?) {
        // Unlike the other reads this uses applyLoading, and it posts to friendLevel rather than
        // anchorLevelLiveData.
        requestShowFailed(api(OzoApi::class.java).getFriendsLevel(call_id).applyLoading()) {
            friendLevel.postValue(it)
        }
    }

    /**群聊用户信息*/
    fun loadGroupUserInfo(groupId: String?) {
        // A null groupId skips the request, so nothing is posted.
        groupId?.let {
            requestShowFailed(api(OzoApi::class.java).getGroupInfo(groupId).applyIoMain()) {
                groupUserInfoLiveData.postValue(it)
            }
        }
    }

    /**更新评论分析结果*/
    fun updateCommentAnalysis(uiMessage: UiMessage, status: String) {
        val message = uiMessage.message
        // The cast throws if the expansion is null or not a HashMap.
        val expansion = message.expansion as HashMap<String, String>
        expansion["analyseMethod"] = status
        // A missing analyseID becomes the text "null", which is then sent to both server calls.
        val aid = expansion["analyseID"].toString()
        // The unlock post and the reply wait for this update to succeed, but the server calls
        // below start right away without waiting for it.
        RongIMClient.getInstance()
                .updateMessageExpansion(
                        expansion
                        , message.uId
                        , object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                        message.expansion = expansion
                        // Notifies any listener on the "liveDataBusMessageUnlock" key with the
                        // updated message.
                        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusMessageUnlock").postValue(message)
                        //发送消息
                        val referenceMessage = ReferenceMessage.obtainMessage(message.senderUserId, message.content, message.uId)
                        // Status "1" sends only the nickname; any other status sends the rejection
                        // notice.
                        if (status == "1") {
                            referenceMessage.editSendText = "${OzoAccountManager.instance.nickname}"
                        } else {
                            referenceMessage.editSendText = "${OzoAccountManager.instance.nickname}驳回了，请去‘新手上路’重新写下分析吧（否则可能不能打招呼）。"
                        }
                        // The reply quotes the original message and goes to its targetId as a
                        // private conversation.
                        RongIM.getInstance().sendMessage(
                                Conversation.ConversationType.PRIVATE
                                , message.targetId
                                , referenceMessage
                                , null
                                , null
                                , MessageSendCallback()
                        )
                    }

                    // On failure nothing is posted or sent.
                    override fun onError(errorCode: RongIMClient.ErrorCode) {

                    }
                })
        //通过接口，是否删除
        if (status == "2") {
            // Status "2" also deletes the comment; the delete and the deal call run independently,
            // in no fixed order.
            val coverUid = uiMessage.message.senderUserId
            requestShowFailed(
                    api(OzoApi::class.java).deleteNewComment(aid, coverUid).applyLoading()
            ) {

            }
        }
        //提交分析接口
        val coverUid = uiMessage.message.senderUserId
        // dealNewComment runs for every status, including "2".
        requestShowFailed(
                api(OzoApi::class.java).dealNewComment(aid, status, coverUid).applyLoading()
        ) {

        }
    }
}
