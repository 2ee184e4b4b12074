/*
 * Drives the main screen's data: it fetches server settings through a Retrofit-built OzoApi and
 * hands each result to a LiveData for the activity or to global stores such as PrefsCache,
 * OzoAccountManager and the keyed LiveData store. It also syncs paged system notices into the
 * local admin1 IM conversation, keeping noticeMsgs, noticeStatus and lastMessage across pages
 * until a flush writes them out. A third path sends a comment to each queued target in turn: the
 * comment message, then a text copy, then its photos and audio clips, with commentTargetIds,
 * photoUrls and audioUrls as shared queues. Most steps start the next one from a send callback,
 * and a failed send moves on just like a successful one.
 */
package com.alroto.ozo.module.main.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.user.api.AvatarApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.MatchingConfDataOzo
import com.alroto.ozo.libozocommon.bean.MatchingDataBeanOzo
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.OzoFaceBeautyBean
import com.alroto.ozo.libozocommon.bean.OzoLogUploadBean
import com.alroto.ozo.libozocommon.bean.OzoOfficialListBean
import com.alroto.ozo.libozocommon.bean.OzoSayHiRandomBean
import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean
import com.alroto.ozo.libozocommon.bean.OzoServiceTitleBean
import com.alroto.ozo.libozocommon.bean.PayWalletBean
import com.alroto.ozo.libozocommon.bean.SetSwitchBean
import com.alroto.ozo.libozocommon.bean.VideoStateBean
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftListBean
import com.alroto.ozo.libozocommon.bean.login.GoogleConfigBean
import com.alroto.ozo.libozocommon.bean.noticeMsg.NoticeMsgBean
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.ry.message.CommentAudioMessage
import com.zallevio.lib.im.ry.message.CommentMessage
import com.zallevio.lib.im.ry.message.OzoCustomSysNoticeMessage
import app.pay.callbacks.KeyedLiveDataStore
import imcallback.UnreadCountCallback
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.MD5
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.RetrofitHolder
import org.json.JSONObject
import app.ozo.api.OzoApi
import app.viewmodel.MessageSendCallback
import androidx.core.text.trimmedLength
import app.util.PrefsCache
import app.util.TextFormatter

class OzoMainViewModel : OzoBaseVM() {

    /**
     * Holds the badge text built by refreshUnreadCount: empty when nothing is unread, the count
     * itself up to 99, and 99+ above that.
     */
    var unreadCountLiveData = MutableLiveData<String>()

    /**
     * The LiveData fields below are assigned with setValue by the callbacks further down, and
     * LiveData.setValue must run on the main thread, so those callbacks depend on request
     * delivering results there.
     */
    val recommLiveData = MutableLiveData<OzoRecommAnchorBean>()

    val listStartLiveData = MutableLiveData<OzoSayHiStartBean>()

    val listRandomLiveData = MutableLiveData<OzoSayHiRandomBean>()

    val giftLiveData = MutableLiveData<OzoGiftListBean>()

    val anchorOfficialLiveData = MutableLiveData<OzoOfficialListBean>()

    val logUploadLiveData = MutableLiveData<OzoLogUploadBean>()

    val serviceTitleLiveData = MutableLiveData<OzoServiceTitleBean>()

    /**
     * Media queues for the comment being sent to the current target. sendCommentAndMedia appends
     * only non-blank entries, and every photo or audio send result removes the head entry, so both
     * queues are drained before the chain moves to the next target.
     */
    val photoUrls = mutableListOf<String>()
    val audioUrls = mutableListOf<String>()

    /**
     * Pending recipients for the comment chain. Nothing in this class adds to it;
     * sendNextCommentMessage removes one id per step, and an empty list ends the chain.
     */
    val commentTargetIds = mutableListOf<String>()

    val setSwitchLiveData = MutableLiveData<SetSwitchBean>()

    val googleConfigLiveData = MutableLiveData<GoogleConfigBean>()

    val videoStateLiveData = MutableLiveData<VideoStateBean>()

    val payWalletLiveData = MutableLiveData<PayWalletBean>()


    fun refreshUnreadCount() {
        IMOzoHelper.getInstance().getUnreadCount(object : UnreadCountCallback {
            override fun onResult(count: Int) {
                // Example: a count of 0 or -1 gives an empty string, 42 gives "42", and 150 gives
                // "99+".
                unreadCountLiveData.value = when {
                    count <= 0 -> ""
                    count > 99 -> "99+"
                    else -> count.toString()
                }
            }

            fun error(msg: String?) {

            }
        })
    }

    fun fetchGoogleAuditConfig() {
        // checkNotNull throws IllegalStateException when RetrofitHolder has no Retrofit instance
        // yet, so this must not run before the network layer is set up.
        val service = checkNotNull(RetrofitHolder.retrofit)
        val apiService = service.create(OzoApi::class.java)
        // The failure lambda is empty, so a failed request leaves googleConfigLiveData at its
        // previous value.
        request(
            apiService.getGoogleAuditConfig().applyLoading(),
            { googleConfigLiveData.setValue(it) },
            { })
    }

    /**
     * A computed property: each access checks RetrofitHolder again and calls create, so the
     * one-line fetches below each get their own service instance.
     */
    private val api get() = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)

    /**
     * Each one-line fetch pairs a request with a named callback. All but getDiamondStart pass an
     * empty failure lambda, and DiamondStartFailCallback is empty too, so a failed fetch changes
     * no state.
     */
    fun getPayWallet() = request(api.getPaymentWallet().applyIoMain(), PayWalletCallback(this), {})

    fun getAnchorOfficialList() = request(api.getOfficialList().applyIoMain(), AnchorOfficialListCallback(this), {})

    fun getGiftData() = request(api.getGiftConfig().applyIoMain(), GiftDataCallback(this), {})

    fun uploadLogConfig() = request(api.uploadAgoraLog().applyIoMain(), UploadLogConfigCallback(this), {})

    /**
     * FaceBeautyCallback and MatchingConfCallback are singleton objects without a model reference.
     * They write to preferences and the account manager rather than to this model's LiveData.
     */
    fun loadFaceBeautyData() = request(api.getFaceBeauty().applyIoMain(), FaceBeautyCallback, {})

    fun getServiceUrl() = request(api.getServiceTitle().applyIoMain(), ServiceTitleCallback(this), {})

    /**
     * The result lands in videoStateLiveData through DiamondStartSuccessCallback.
     */
    fun getDiamondStart() = request(api.getDiamondStar5Award().applyIoMain(), DiamondStartSuccessCallback(this), DiamondStartFailCallback)

    fun getMatchingConf() = request(api.getLightningMatchingConf().applyIoMain(), MatchingConfCallback, {})

    /**
     * Unlike getDiamondStart, the result goes straight to the caller's handler and no LiveData is
     * touched. A null failedHandler is replaced by a no-op.
     */
    fun fetchDiamondStart(type: String, successHandler: (VideoStateBean) -> Unit, failedHandler: ((RequestFail) -> Unit)?) {
        val service = checkNotNull(RetrofitHolder.retrofit)
        val ozoApi = service.create(OzoApi::class.java)
        request(ozoApi.getAgoraVideoState(type).applyIoMain(), successHandler, failedHandler ?: {})
    }

    var noticeStatus = 0 // 0 首次请求、1 首次没有有效的缓存 2 有缓存
    var lastRequestTime = 0L
    /**
     * Grows by 50 each time sendAudioMsg gets past its URL check and is not reset anywhere in this
     * class.
     */
    var sendDelay = 200L
    var lastSyncTime = 0L
    /**
     * Buffers notices across the pages of one sync. handleNoticeList appends to it, and
     * flushNoticeMsgs inserts the buffered notices into the IM store and then clears it.
     */
    private val noticeMsgs = mutableListOf<NoticeMsgBean>()
    /**
     * Newest local message of the admin1 conversation, looked up on the first page of a sync. It
     * is the cut-off: only notices whose parsed time is strictly newer than its sentTime are
     * collected.
     */
    var lastMessage: Message? = null

    /**
     * Entry point of the notice sync. Each call requests one page, and handleNoticeList calls back
     * here with page + 1 while a page is fully accepted. The sync ends at the first empty page or
     * at the first notice that is not newer than lastMessage, and both cases flush the buffer.
     */
    fun fetchNoticeMsgPage(page: Int) {
        // 记录请求时间
        lastRequestTime = System.currentTimeMillis()
        val service = checkNotNull(RetrofitHolder.retrofit)
        val apiService = service.create(AvatarApi::class.java)
        requestShowFailed(apiService.getNoticePage(page).applyIoMain(), {
            it.toString()
            // An empty or missing list marks the end of paging, so the notices collected from
            // earlier pages are written out now.
            if (it.list.isNullOrEmpty()) {
                noticeMsgs.toString()
                flushNoticeMsgs()
            } else {
                // Only the first page of a sync, with status 0, asks the IM store for the last
                // admin1 message. Later pages reuse the status and lastMessage set here until
                // flushNoticeMsgs resets the status.
                if (noticeStatus == 0) {
                    // handleNoticeList runs inside this lookup callback, so lastMessage is already
                    // set when its cut-off comparison runs.
                    IMOzoHelper.getInstance().getLastMessage("admin1") { message ->
                        if (message == null) {
                            noticeStatus = 1
                        } else {
                            noticeStatus = 2
                            lastMessage = message
                        }
                        handleNoticeList(it.list, page)
                    }
                } else {
                    handleNoticeList(it.list, page)
                }
                noticeMsgs.toString()
            }
        })
    }

    /**
     * Filters one page against lastMessage, buffers the accepted notices with their parsed time as
     * sentTime, and records each accepted notice's title_time_notice_type key in PrefsCache. It
     * either asks for the next page after the last item or stops the sync early by flushing.
     */
    private fun handleNoticeList(list: List<NoticeMsgBean>?, page: Int) {
        // The !! cannot fire from fetchNoticeMsgPage, which only passes a list it has already
        // checked to be non-empty.
        for ((index, item) in list?.withIndex()!!) {
            // A fresh formatter is built for each item. The text is read in the device's default
            // time zone.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val time = item.time
            var millis = 0L
            try {
                // A null or unparsable time leaves millis at 0, which never passes the
                // strictly-newer check when a lastMessage exists.
                millis = format.parse(time)?.time ?: 0L
            } catch (_: Exception) {
            }
            "${lastMessage.toString()}, ${lastMessage?.sentTime}".toString()
            // With no stored message every notice is kept, and the last one on the page triggers
            // the next request, so the sync runs until it reaches an empty page.
            if (lastMessage == null) {
                item.sentTime = millis
                noticeMsgs.add(item)
                PrefsCache.recordNotice("${item.title}_${item.time}_${item.notice_type}")
                if (index == list.size - 1) {
                    fetchNoticeMsgPage(page + 1)
                }
            } else {
                lastMessage?.let { lastMsg ->
                    when {
                        // Example: with lastMsg.sentTime 1000, a notice at 900 or at 1000 ends the
                        // sync here. The return leaves the whole method, so the rest of this page
                        // and all later pages are skipped.
                        lastMsg.sentTime >= millis -> {
                            flushNoticeMsgs()
                            return
                        }

                        lastMsg.sentTime == millis -> {
                            if(!PrefsCache.recordNotice("${item.title}_${item.time}_${item.notice_type}")){
                                item.sentTime = millis
                                noticeMsgs.add(item)
                            }
                        }

                        else -> {
                            // Reached only when the notice is strictly newer than lastMessage, for
                            // example 2000 against 1000.
                            item.sentTime = millis
                            noticeMsgs.add(item)
                            PrefsCache.recordNotice("${item.title}_${item.time}_${item.notice_type}")
                        }
                    }
                    // The next page is requested only after the last item of this page has been
                    // accepted. A stop in the first branch returns before this point.
                    if (index == list.size - 1) {
                        fetchNoticeMsgPage(page + 1)
                    }
                }
            }
        }
    }

    /**
     * Writes every buffered notice into the local IM store and then notifies message observers. It
     * runs at the end of each sync and also when an empty page arrives.
     */
    fun flushNoticeMsgs() {
        Log.e("RY", "msgsInsert $noticeMsgs")
        if (noticeMsgs.isNotEmpty()) {
            noticeMsgs.forEach {
                val receivedStatus =
                    Message.ReceivedStatus(if (it.status == 1) 0 else 1)
                val msg = OzoCustomSysNoticeMessage.obtain()
                msg.content = it.content
                msg.id = it.id
                msg.title = it.title
                // Optional text fields are copied only when they are not blank, so the message
                // keeps whatever obtain() set for blank ones.
                if (!TextFormatter.isBlankOrNull(it.type)) {
                    msg.type = it.type
                }
                if (!TextFormatter.isBlankOrNull(it.unique)) {
                    msg.unique = it.unique
                }
                if (!TextFormatter.isBlankOrNull(it.notice_type)) {
                    msg.notice_type = it.notice_type
                }
                if (!TextFormatter.isBlankOrNull(it.time)) {
                    msg.time = it.time
                }
                if (!TextFormatter.isBlankOrNull(it.to_uid)) {
                    msg.to_uid = it.to_uid
                }
                if (!TextFormatter.isBlankOrNull(it.msg_uid)) {
                    msg.msg_uid = it.msg_uid
                }
                msg.timestamp = it.timestamp
                if (!TextFormatter.isBlankOrNull(it.fromUid)) {
                    msg.from_uid = it.fromUid
                }
                Log.e("RY", "insertNoticeMsg === content   ====  $msg")
                // Inserted as an incoming SYSTEM message from admin1 into the admin1 conversation.
                // Its sentTime is the parsed notice time, so a later sync compares lastMessage
                // against values on the same scale.
                IMCenter.getInstance().insertIncomingMessage(
                    Conversation.ConversationType.SYSTEM,
                    "admin1",
                    "admin1",
                    receivedStatus,
                    msg,
                    it.sentTime,
                    NoticeInsertCallback()
                )
            }
            // Resetting the status makes the next sync look up the last admin1 message again
            // instead of reusing lastMessage.
            noticeStatus = 0
            noticeMsgs.clear()
        }
        // Posted even when the buffer was empty, so observers of message_change refresh after
        // every flush.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_change").value = OzoIMEvent()
    }

    /**
     * Insert results are ignored. A failed insert is not retried, and handleNoticeList has already
     * recorded that notice's key in PrefsCache.
     */
    private class NoticeInsertCallback : RongIMClient.ResultCallback<Message>() {
        override fun onSuccess(message: Message?) {
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * One step of the comment chain for a target that has just been sent the CommentMessage. It
     * sends the comment text, queues its photos and audio, and starts the media sends, which end
     * by calling sendNextCommentMessage for the next target.
     */
    private fun sendCommentAndMedia(
        mainAct: MainOzoActivity,
        comment: OzoUserChatListBean,
        targetId: String,
        commentMessage: CommentMessage
    ) {
        val msgContent = TextMessage.obtain(comment.comment_content)
        val uid = comment.uid
        val extra = JSONObject()
        extra.put("user_area", OzoAccountManager.getInstance().area)
        // The signature is the MD5 of the own uid, the comment's uid and the current milliseconds
        // joined as one string, so it differs on every send.
        extra.put(
            "msgSignature",
            MD5.encrypt(
                OzoAccountManager.getInstance().uid + uid + System.currentTimeMillis()
            ))
        extra.put("msgIntercept", "2")
        msgContent.extra = extra.toString()

        // This text send is not awaited. The media chain below starts as soon as the call returns,
        // and MessageSendCallback handles the result.
        RongIM.getInstance().sendMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            msgContent,
            null,
            null,
            MessageSendCallback()
        )
        // The field holds a comma-separated list. For example, "a.jpg,,b.jpg" queues a.jpg and
        // b.jpg, because the empty piece is skipped.
        comment.comment_photo?.apply {
            if (this.trimmedLength() != 0) this.split(",").forEach {
                if (it.trimmedLength() != 0) {
                    photoUrls.add(it)
                }
            }
        }
        comment.commnet_audio?.apply {
            if (this.trimmedLength() != 0) this.split(",").forEach {
                if (it.trimmedLength() != 0) {
                    audioUrls.add(it)
                }
            }
        }
        // 发图片音频
        if (photoUrls.size > 0) {
            // Photos go first, then audio, then the next target. Every later step picks among the
            // same three options in the same order.
            sendPhotoMsg(mainAct, photoUrls.first(), targetId, commentMessage, comment)
        } else {
            if (audioUrls.size > 0) {
                sendAudioMsg(mainAct, audioUrls.first(), targetId, commentMessage, comment)
            } else {
                sendNextCommentMessage(mainAct, commentMessage, comment)
            }
        }
    }

    /**
     * Pops the next target id and sends it the CommentMessage. Once that send succeeds or fails,
     * sendCommentAndMedia runs for the target and eventually calls back here, so the loop ends
     * only when commentTargetIds is empty.
     */
    fun sendNextCommentMessage(
        mainAct: MainOzoActivity,
        commentMessage: CommentMessage,
        comment: OzoUserChatListBean
    ) {
        if (commentTargetIds.size > 0) {
            val targetId = commentTargetIds.first()
            commentTargetIds.removeAt(0)
            RongIM.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE,
                targetId,
                commentMessage,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(p0: Message?) {

                    }

                    override fun onSuccess(p0: Message?) {
                        // The 200 ms pause runs in the activity's lifecycleScope, so a destroyed
                        // activity cancels the rest of the chain.
                        mainAct.lifecycleScope.launch {
                            delay(200)
                            sendCommentAndMedia(
                                mainAct,
                                comment,
                                targetId,
                                commentMessage
                            )
                        }
                    }

                    override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                        mainAct.lifecycleScope.launch {
                            // 无论异常都进入下一个
                            delay(200)
                            sendCommentAndMedia(
                                mainAct,
                                comment,
                                targetId,
                                commentMessage
                            )
                        }
                    }

                }
            )
        }
    }

    /**
     * Sends the head audio entry to the target after a 200 ms pause. Each result removes that
     * entry and continues with the next clip or, once none remains, with the next target.
     */
    private fun sendAudioMsg(
        mainAct: MainOzoActivity,
        url: String?, targetId: String,
        commentMessage: CommentMessage,
        comment: OzoUserChatListBean
    ) {
        // A null or blank URL returns without calling any next step.
        if (url == null || url.trimmedLength() == 0) return

        // 增加发送延时
        sendDelay += 50

        mainAct.lifecycleScope.launch {
            delay(200)
            // An entry has the form path|duration. For example, "a.aac|15" gives path "a.aac" and
            // duration "15". Without a "|" the path becomes empty and the duration is the whole
            // string, because indexOf returns -1.
            val duration = url?.substring(url.indexOf("|") + 1, url.length)
            val audioContent = CommentAudioMessage.obtain(
                url?.subSequence(
                    0,
                    url.indexOf("|").coerceAtLeast(0)
                ).toString(), duration
            )
            val message =
                Message.obtain(targetId, Conversation.ConversationType.PRIVATE, audioContent)
            // Success and error are handled the same way, so a failed clip does not stall the
            // chain. The size checks keep removeAt(0) from running on an empty queue.
            RongIM.getInstance()
                .sendMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
                    override fun onSuccess(message: Message?) {
                        if (audioUrls.size > 0) {
                            audioUrls.removeAt(0)
                            if (audioUrls.size > 0) {
                                sendAudioMsg(
                                    mainAct,
                                    audioUrls.first(),
                                    targetId,
                                    commentMessage,
                                    comment
                                )
                            } else {
                                sendNextCommentMessage(
                                    mainAct,
                                    commentMessage,
                                    comment
                                )
                            }
                        }
                    }

                    override fun onAttached(message: Message?) {

                    }

                    override fun onError(
                        message: Message?,
                        errorCode: RongIMClient.ErrorCode?
                    ) {
                        errorCode?.message
                        if (audioUrls.size > 0) {
                            audioUrls.removeAt(0)
                            if (audioUrls.size > 0) {
                                sendAudioMsg(
                                    mainAct,
                                    audioUrls.first(),
                                    targetId,
                                    commentMessage,
                                    comment
                                )
                            } else {
                                sendNextCommentMessage(
                                    mainAct,
                                    commentMessage,
                                    comment
                                )
                            }
                        }
                    }

                    override fun onProgress(p0: Message?, p1: Int) {

                    }

                    override fun onCanceled(p0: Message?) {

                    }

                })
        }
    }

    /**
     * Sends the head photo entry to the target as an image message. Each result removes that entry
     * and continues with the next photo, then the first audio clip, then the next target.
     */
    private fun sendPhotoMsg(
        mainAct: MainOzoActivity,
        url: String?,
        targetId: String,
        commentMessage: CommentMessage,
        comment: OzoUserChatListBean
    ) {
        // A missing or blank URL skips photos entirely and continues with audio or the next target
        // without touching photoUrls.
        if (url.isNullOrEmpty() || url.trimmedLength() == 0) {
            if (audioUrls.size > 0) {
                sendAudioMsg(mainAct, audioUrls.first(), targetId, commentMessage, comment)
            } else {
                sendNextCommentMessage(mainAct, commentMessage, comment)
            }
            return
        }
        val imageUri =
            Uri.parse(if (url.startsWith("content://") || url.startsWith("file://")) url else "file://$url")
        val obtain = ImageMessage.obtain(imageUri, true)
        val message =
            Message.obtain(targetId, Conversation.ConversationType.PRIVATE, obtain)
        // onSuccess and onError below are identical: drop the head photo, then continue with the
        // next photo, the first audio clip, or the next target, in that order.
        RongIM.getInstance()
            .sendMediaMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(p0: Message?, p1: Int) {

                }

                override fun onSuccess(p0: Message?) {
                    if (photoUrls.size > 0) {
                        photoUrls.removeAt(0)
                        if (photoUrls.size > 0) {
                            sendPhotoMsg(
                                mainAct,
                                photoUrls.first(),
                                targetId,
                                commentMessage,
                                comment
                            )
                        } else {
                            if (audioUrls.size > 0) {
                                sendAudioMsg(
                                    mainAct,
                                    audioUrls.first(),
                                    targetId,
                                    commentMessage,
                                    comment
                                )
                            } else {
                                sendNextCommentMessage(
                                    mainAct,
                                    commentMessage,
                                    comment
                                )
                            }
                        }
                    } else {
                        // If the photo queue is already empty, the chain goes straight to audio or
                        // to the next target.
                        if (audioUrls.size > 0) {
                            sendAudioMsg(
                                mainAct,
                                audioUrls.first(),
                                targetId,
                                commentMessage,
                                comment
                            )
                        } else {
                            sendNextCommentMessage(
                                mainAct,
                                commentMessage,
                                comment
                            )
                        }
                    }
                }

                override fun onCanceled(p0: Message?) {

                }

                override fun onAttached(p0: Message?) {

                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    p1?.message
                    if (photoUrls.size > 0) {
                        photoUrls.removeAt(0)
                        if (photoUrls.size > 0) {
                            sendPhotoMsg(
                                mainAct,
                                photoUrls.first(),
                                targetId,
                                commentMessage,
                                comment
                            )
                        } else {
                            if (audioUrls.size > 0) {
                                sendAudioMsg(
                                    mainAct,
                                    audioUrls.first(),
                                    targetId,
                                    commentMessage,
                                    comment
                                )
                            } else {
                                sendNextCommentMessage(
                                    mainAct,
                                    commentMessage,
                                    comment
                                )
                            }
                        }
                    } else {
                        if (audioUrls.size > 0) {
                            sendAudioMsg(
                                mainAct,
                                audioUrls.first(),
                                targetId,
                                commentMessage,
                                comment
                            )
                        } else {
                            sendNextCommentMessage(
                                mainAct,
                                commentMessage,
                                comment
                            )
                        }
                    }
                }
            })
    }


    /**
     * Callback classes like this one keep a reference to the model and publish the result into one
     * of its LiveData fields. The singleton objects further down either ignore the result or write
     * to global stores.
     */
    class ListStartCallback(private val model: OzoMainViewModel): (OzoSayHiStartBean) -> Unit {
        override fun invoke(data: OzoSayHiStartBean) {
            model.listStartLiveData.value = data
        }
    }

    class ListRandomCallback(private val model: OzoMainViewModel): (OzoSayHiRandomBean) -> Unit {
        override fun invoke(data: OzoSayHiRandomBean) {
            model.listRandomLiveData.value = data
        }
    }

    class DiamondStartSuccessCallback(private val model: OzoMainViewModel): (VideoStateBean) -> Unit {
        override fun invoke(data: VideoStateBean) {
            model.videoStateLiveData.value = data
        }
    }


    /**
     * Empty failure handlers like this one change no state when a request fails.
     */
    object RecommFailCallback : (RequestFail) -> Unit {
        override fun invoke(requestFail: RequestFail) {

        }
    }

    class RecommCallback(private val model: OzoMainViewModel): (OzoRecommAnchorBean) -> Unit {
        override fun invoke(it: OzoRecommAnchorBean) {
            model.recommLiveData.value = it
        }


    }

    object DiamondStartFailCallback : (RequestFail) -> Unit {
        override fun invoke(p1: RequestFail) {

        }
    }
    
    object ListStartFailCallback: (RequestFail) -> Unit {
        override fun invoke(p1: RequestFail) {

        }
    }

    object ListRandomFailCallback: (RequestFail) -> Unit {
        override fun invoke(p1: RequestFail) {

        }
    }

    /**
     * The list is replaced only when there is no value yet, the current list is empty, or the
     * sizes differ. For example, 20 cached gifts stay in place when 20 arrive, but 21 arriving
     * replace them.
     */
    class GiftDataCallback(private val model: OzoMainViewModel): (OzoGiftListBean) -> Unit {
        override fun invoke(it: OzoGiftListBean) {
            val value = model.giftLiveData.value
            if (value == null || value.list.isNullOrEmpty() || value.list.size != it.list.size) {
                model.giftLiveData.value = it
            }
        }
    }

    object MatchingHeartFailCallback: (RequestFail) -> Unit {
        override fun invoke(p1: RequestFail) {

        }
    }

    object MatchingHeartCallback: (MatchingDataBeanOzo) -> Unit {
        override fun invoke(p1: MatchingDataBeanOzo) {

        }
    }

    /**
     * The config is stored before the signal is posted, so observers of liveDataBusMatchingConf
     * read the new matchingConf.
     */
    object MatchingConfCallback: (MatchingConfDataOzo) -> Unit {
        override fun invoke(it: MatchingConfDataOzo) {
            OzoAccountManager.matchingConf = it.conf
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusMatchingConf").value = true
        }
    }

    class AnchorOfficialListCallback(private val model: OzoMainViewModel): (OzoOfficialListBean) -> Unit {
        override fun invoke(it: OzoOfficialListBean) {
            model.anchorOfficialLiveData.value = it
        }
    }

    object SetNesCallback: (OzoBaseData) -> Unit {
        override fun invoke(p1: OzoBaseData) {

        }
    }

    class UploadLogConfigCallback(private val model: OzoMainViewModel): (OzoLogUploadBean) -> Unit {
        override fun invoke(it: OzoLogUploadBean) {
            it.toString()
            // A missing record_limit is stored as 0, and so is a missing cupid_reply_timeout.
            val recordLimit = it.record_limit ?: 0L
            // The !! throws if PrefsCache.prefs is not initialised. Both values are written before
            // logUploadLiveData changes, so observers see the stored timeouts.
            val prefs = PrefsCache.prefs!!
            prefs.encode("im_timeout", recordLimit)
            prefs.encode("qbt_timeout", it.cupid_reply_timeout ?: 0)
            model.logUploadLiveData.value = it
        }
    }

    object FaceBeautyCallback: (OzoFaceBeautyBean) -> Unit {
        override fun invoke(it: OzoFaceBeautyBean) {
            it.toString()
            val text = it.text
            // A null or empty text is skipped, so the previously cached faceBeautyData stays. When
            // PrefsCache.prefs is null the write is silently dropped.
            if (!text.isNullOrEmpty()) PrefsCache.prefs?.encode(
                "faceBeautyData",
                text
            )
        }
    }

    /** Loads the switch settings; the settings screen opens when they arrive in setSwitchLiveData. */
    fun getSetSwitch() {
        // Uses the function form of applyLoading and passes only a success callback to
        // requestShowFailed.
        requestShowFailed(
            applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getSwitchSettings()),
            SetSwitchCallback(this)
        )
    }

    object FlowPoolCallback: (OzoBaseData) -> Unit {
        override fun invoke(it: OzoBaseData) {

        }
    }

    class SetSwitchCallback(private val model: OzoMainViewModel): (SetSwitchBean) -> Unit {
        override fun invoke(it: SetSwitchBean) {
            model.setSwitchLiveData.value = it
        }
    }

    class ServiceTitleCallback(private val model: OzoMainViewModel): (OzoServiceTitleBean) -> Unit {
        override fun invoke(it: OzoServiceTitleBean) {
            model.serviceTitleLiveData.value = it
        }
    }

    class PayWalletCallback(private val model: OzoMainViewModel): (PayWalletBean) -> Unit {
        override fun invoke(it: PayWalletBean) {
            model.payWalletLiveData.value = it
        }
    }
}
