package app.rongim

import android.app.Application
import android.net.Uri
import com.zallevio.lib.im.ry.message.AgreeCMDMessage
import com.zallevio.lib.im.ry.message.ApplyOzoPlatFromMsgProvider
import com.zallevio.lib.im.ry.message.AudioCallMessage
import com.zallevio.lib.im.ry.message.AudioCallProvider
import com.zallevio.lib.im.ry.message.BlockOzgImageMessageItemProvider
import com.zallevio.lib.im.ry.message.BlockOzoCustomGiftMessage
import com.zallevio.lib.im.ry.message.BlockOzoTextMessage
import com.zallevio.lib.im.ry.message.BlockOzoTextMessageItemProvider
import com.zallevio.lib.im.ry.message.CloseOzoCMDMessage
import com.zallevio.lib.im.ry.message.ComOzoCMDMessage
import com.zallevio.lib.im.ry.message.CommentAudioMessage
import com.zallevio.lib.im.ry.message.CommentAudioProvider
import com.zallevio.lib.im.ry.message.CommentMessage
import com.zallevio.lib.im.ry.message.CommentMessageProvider
import com.zallevio.lib.im.ry.message.CustomAntiFraudMessage
import com.zallevio.lib.im.ry.message.CustomAntiFraudMessageProvider
import com.zallevio.lib.im.ry.message.CustomLocalVoiceMessage
import com.zallevio.lib.im.ry.message.CustomLocalVoiceProvicer
import com.zallevio.lib.im.ry.message.CustomOzoAwardTipMessage
import com.zallevio.lib.im.ry.message.CustomOzoAwardTipMessageProvider
import com.zallevio.lib.im.ry.message.CustomOzoLevelMessage
import com.zallevio.lib.im.ry.message.CustomOzoReplyTipMessage
import com.zallevio.lib.im.ry.message.CustomOzoSayHiMessage
import com.zallevio.lib.im.ry.message.CustomOzoSayHiProvider
import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage
import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceProvider
import com.zallevio.lib.im.ry.message.CustomOzoTempMessage
import com.zallevio.lib.im.ry.message.CustomQuickTextMessage
import com.zallevio.lib.im.ry.message.CustomQuickTextMessageProvider
import com.zallevio.lib.im.ry.message.EndVideoCallMessage
import com.zallevio.lib.im.ry.message.EvaluateMessage
import com.zallevio.lib.im.ry.message.GroupVoiceCMDMessage
import com.zallevio.lib.im.ry.message.IllegalOzoTipMessage
import com.zallevio.lib.im.ry.message.IllegalOzoTipProvider
import com.zallevio.lib.im.ry.message.InitiateEventCMDMessage
import com.zallevio.lib.im.ry.message.LeaveRoomCMDMessage
import com.zallevio.lib.im.ry.message.LocalInsertMessage
import com.zallevio.lib.im.ry.message.LocalOzoTimeOutMessage
import com.zallevio.lib.im.ry.message.OzoApplyPlatFromMessage
import com.zallevio.lib.im.ry.message.OzoBlockCustomGiftMsgProvider
import com.zallevio.lib.im.ry.message.OzoBlockImageMessage
import com.zallevio.lib.im.ry.message.OzoBlockSightMessage
import com.zallevio.lib.im.ry.message.OzoBlockSightMessageItemProvider
import com.zallevio.lib.im.ry.message.OzoBlockVoiceMessage
import com.zallevio.lib.im.ry.message.OzoBlockVoiceMessageItemProvider
import com.zallevio.lib.im.ry.message.OzoConsumeMessage
import com.zallevio.lib.im.ry.message.OzoCustomCMDMessage
import com.zallevio.lib.im.ry.message.OzoCustomExitMessage
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage
import com.zallevio.lib.im.ry.message.OzoCustomGiftMsgProvider
import com.zallevio.lib.im.ry.message.OzoCustomQbtMessage
import com.zallevio.lib.im.ry.message.OzoCustomQbtMessageProvider
import com.zallevio.lib.im.ry.message.OzoCustomReplyTipMessageProvider
import com.zallevio.lib.im.ry.message.OzoCustomSysNoticeAnchorProvider
import com.zallevio.lib.im.ry.message.OzoCustomSysNoticeMessage
import com.zallevio.lib.im.ry.message.OzoCustomSystemNoticeAnchorMessage
import com.zallevio.lib.im.ry.message.OzoCustomSystemNoticeProvider
import com.zallevio.lib.im.ry.message.OzoHangUpCMDMessage
import com.zallevio.lib.im.ry.message.OzoHangUpOldCMDMessage
import com.zallevio.lib.im.ry.message.OzoIMTipMessage
import com.zallevio.lib.im.ry.message.OzoIMTipProvider
import com.zallevio.lib.im.ry.message.OzoReceivePlatFromMsgProvide
import com.zallevio.lib.im.ry.message.OzoReceivePlayFromMessage
import com.zallevio.lib.im.ry.message.OzoSexTipProvider
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.zallevio.lib.im.ry.message.OzoVideoCallProvider
import com.zallevio.lib.im.ry.message.OzoVideoEndMessage
import com.zallevio.lib.im.ry.message.SexOzoTipMessage
import im.ChatEventListener
import app.im.connection.ConnectionListener
import im.IMInstants
import app.im.LoginCallback
import imcallback.UnreadCountCallback
import io.rong.common.rlog.RLog
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig

class RongImServiceImpl : IMInstants {

    class HasHistoryCallback(
        private val callback: (Boolean) -> Unit,
    ) : RongIMClient.ResultCallback<List<Message?>>() {

        override fun onSuccess(messages: List<Message?>?) {
            // A null list and an empty list are both treated as having no history.
            if (messages.isNullOrEmpty()) {
                RLog.e("HISTORY", "local not have history")
                callback.invoke(false)
                return
            }
            RLog.e("HISTORY", "local have history")
            callback.invoke(true)
        }

        /**
         * On error the callback is not invoked at all.
         */
        override fun onError(errorCode: RongIMClient.ErrorCode?) {}
    }

    override fun sendVideoCallMessage(userId: String, content: String, extra: String) {
        val message = Message.obtain(userId, Conversation.ConversationType.PRIVATE, OzoVideoCallMessage.obtain(content, extra))
        RongIM.getInstance().sendMessage(message, null, null, SendMessageCallback())
    }

    override fun sendEvaluateMessage() {
        val message = EvaluateMessage.obtain()
        // Evaluation, consume, video-end and initiate-event messages all go to the fixed "admin"
        // target, not to the peer.
        val m = Message.obtain("admin", Conversation.ConversationType.PRIVATE, message)
        RongIM.getInstance().sendMessage(m, null, null, EvaluateSendCallback())
    }

    override fun sendVideoEndMessage(
        type: String,
        time: String,
        userId: String,
        targetId: String,
        message: String,
        cost: String,
    ) {
        val msg = Message.obtain(
            "admin", Conversation.ConversationType.PRIVATE,
            OzoVideoEndMessage.obtain(type, time, userId, targetId, message, cost)
        )
        RongIM.getInstance().sendMessage(msg, null, null, VideoEndSendCallback())
    }

    override fun setConnectionListener(listener: ConnectionListener?) {
        RongIM.setConnectionStatusListener(ConnectionStatusListener(listener))
    }

    override fun sendConsumeMessage(userId: String?, type: String?, cost: String?) {
        // The current time in milliseconds is used as the first field. Two calls in the same
        // millisecond therefore produce the same value, for example 1700000000000 for both.
        val consumeMessage = OzoConsumeMessage.obtain(System.currentTimeMillis().toString(), type, cost)
        val message = Message.obtain("admin", Conversation.ConversationType.PRIVATE, consumeMessage)
        RongIM.getInstance().sendMessage(message, null, null, ConsumeSendCallback())
    }

    override fun sendGiftMessage(
        tempId: String,
        userId: String,
        type: String,
        name: String?,
        avatar: String?,
        giftExtra: String,
        listener: ChatEventListener,
    ) {
        val message = OzoCustomGiftMessage.obtain().apply {
            // User info is attached only when both the name and the avatar are present. Otherwise
            // the message carries only the content and the extra.
            if (!name.isNullOrEmpty() && !avatar.isNullOrEmpty()) {
                userInfo = UserInfo(userId, name, Uri.parse(avatar))
            }
            content = type
            extra = giftExtra
        }
        val m = Message.obtain(userId, Conversation.ConversationType.PRIVATE, message)
        // The same text is used for both the push content and the push data of the gift
        // notification.
        RongIM.getInstance().sendMessage(m, "收到一份礼物", "收到一份礼物", GiftSendCallback(listener, m, tempId))
    }

    override fun sendGiftMessageWithExtra(tempId: String, id: String, type: String, gift: String?, listener: ChatEventListener) {
        val message = OzoCustomGiftMessage.obtain().apply {
            content = type
            extra = gift
        }
        val msg = Message.obtain(id, Conversation.ConversationType.PRIVATE, message)
        RongIM.getInstance().sendMessage(msg, "收到一份礼物", "收到一份礼物", GiftWithExtraSendCallback(listener, msg, tempId))
    }

    override fun sendCustomTempMessage(result: String, id: String, extra: String, listener: ChatEventListener) {
        val message = CustomOzoTempMessage.obtain(result).apply {
            this.extra = extra
        }
        val tempMessage = Message.obtain(id, Conversation.ConversationType.PRIVATE, message)
        RongIM.getInstance().sendMessage(tempMessage, null, null, CustomTempSendCallback(listener))
    }

    override fun sendInitiateEventCommand(count: String, srcUserId: String, destUserId: String, eventType: Int, uid: String) {
        val msg = InitiateEventCMDMessage.obtain(srcUserId, destUserId, eventType, count)
        RongIM.getInstance().sendMessage(
            Message.obtain("admin", Conversation.ConversationType.PRIVATE, msg),
            null, null, InitiateEventSendCallback(),
        )
    }

    override fun sendLeaveRoomCommand(channelId: String?, userId1: String?, userId2: String?) {
        // If any identifier is missing, the method returns without sending anything and without
        // any error.
        channelId ?: return
        userId1 ?: return
        userId2 ?: return
        // The command carries userId1 and the channel, and it is delivered to userId2's private
        // conversation.
        val leaveRoomMessage = LeaveRoomCMDMessage.obtain(userId1, channelId)
        RongIM.getInstance().sendMessage(
            Message.obtain(userId2, Conversation.ConversationType.PRIVATE, leaveRoomMessage),
            null, null, LeaveRoomSendCallback(),
        )
    }

    /**
     * Success is reported as soon as logout is requested; it does not wait for the client to
     * confirm.
     */
    override fun logout2(listener: LoginCallback) {
        RongIMClient.getInstance().logout()
        listener.success()
    }

    /**
     * Requests only the single newest message of the given type from the system conversation.
     */
    override fun fetchLatestSystemMessage(type: String?, result: (Message) -> Unit) {
        RongIMClient.getInstance().getLatestMessages(
            Conversation.ConversationType.SYSTEM, type, 1, LatestMessageCallback(result),
        )
    }

    /**
     * The total covers private, system and group conversations only.
     */
    override fun fetchUnreadCount(listener: UnreadCountCallback?) {
        RongIM.getInstance().getUnreadCount(
            arrayOf(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.GROUP),
            UnreadCallback(listener),
        )
    }

    override fun deleteRemoteMessages(userId: String?, messageList: Array<*>?, listener: (Boolean) -> Unit) {
        // A null list throws NullPointerException here, before any work is done.
        messageList!!
        val array = ArrayList<Message>()
        // Entries that are not Message instances are dropped without notice.
        messageList.forEach { message ->
            if (message is Message) array.add(message)
        }
        // When nothing valid remains, no request is made and the listener is never called.
        if (array.isNotEmpty()) {
            RongIMClient.getInstance().deleteRemoteMessages(
                Conversation.ConversationType.PRIVATE, userId, array.toTypedArray(), DeleteMessagesCallback(listener),
            )
        }
    }

    /**
     * Fetches up to 20 stored messages older than the given offset. The offset is handed to the
     * callback so it can tell which page the result belongs to.
     */
    override fun fetchPagedHistoryMessages(userId: String?, offset: Int, status: (Int, String) -> Unit) {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, userId, offset, 20,
            PagedHistoryCallback(offset, status),
        )
    }

    /**
     * Reports false through result when the latest exchange is an unanswered greeting sent by this
     * user. Otherwise it reports true. The userId is passed back so callers can match replies to
     * the conversations they asked about.
     */
    override fun checkSayHiHistory(userId: String, type: String, result: (Boolean, String) -> Unit) {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, userId, 0, 20,
            object : RongIMClient.ResultCallback<List<Message?>>() {

                override fun onSuccess(messages: List<Message?>?) {
                    // An empty local store defers to the server. The answer then comes from
                    // RemoteHistoryCallback, not from this callback.
                    if (messages.isNullOrEmpty()) {
                        RLog.e("HISTORY", "local not have history")
                        // Nothing stored locally: ask the server instead.
                        RongIMClient.getInstance().getRemoteHistoryMessages(
                            Conversation.ConversationType.PRIVATE, userId, 0L, 20,
                            RemoteHistoryCallback(result, userId),
                        )
                        return
                    }
                    RLog.e("HISTORY", "local size == ${messages.size}")
                    // The code treats index 0 as the most recent stored message and index 1 as the
                    // one before it. Reordering the query or the list would change which message
                    // decides the result.
                    val message = messages.first()!!
                    // A tip message at the top does not count as conversation content. In that
                    // case the decision moves to the message before it, provided there is one.
                    if (message.content is OzoIMTipMessage && messages.size > 1) {
                        RLog.e("HISTORY", "local history last is sayhi or IMTipMessage")
                        val lastHistory = messages[1]!!
                        RLog.e("HISTORY", "local history last is ${lastHistory.content}")
                        // If the earlier message was received, the other side has spoken, so the
                        // result is true whatever its type.
                        if (lastHistory.messageDirection == Message.MessageDirection.SEND) {
                            // An outgoing greeting, voice greeting or tip below the top tip means
                            // nothing has been answered yet, so the result is false.
                            if (lastHistory.content is CustomOzoSayHiMessage || lastHistory.content is OzoIMTipMessage || lastHistory.content is CustomOzoSayHiVoiceMessage) {
                                RLog.e("HISTORY", "local history last is sayhi or IMTipMessage qqqqqq")
                                result.invoke(false, userId)
                            } else {
                                RLog.e("HISTORY", "local history last is sayhi or IMTipMessage11111111")
                                result.invoke(true, userId)
                            }
                        } else {
                            RLog.e("HISTORY", "local history last is sayhi or IMTipMessage22222222222222")
                            result.invoke(true, userId)
                        }
                    } else {
                        // This branch also covers a single stored message that is a tip. Such a
                        // message is neither a greeting nor outgoing here, so the result is true.
                        if (message.content is CustomOzoSayHiMessage && message.messageDirection == Message.MessageDirection.SEND) {
                            RLog.e("HISTORY", "local history last is sayhi or IMTipMessage  hhhhhhhh")
                            result.invoke(false, userId)
                        } else {
                            RLog.e("HISTORY", "local history 11111111111111111111")
                            result.invoke(true, userId)
                        }
                    }
                }

                // On error the result callback is never invoked, so callers must not wait on it.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            },
        )
    }

    override fun fetchHistoryMessages(userId: String?, result: (Boolean) -> Unit) {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, userId, 0, 20, HasHistoryCallback(result),
        )
    }

    override fun connectIm(result: String?, messageId: String?, listener: (Boolean) -> Unit) {
        // The SDK connects with the value passed as messageId, while result is ignored.
        val token = messageId
        RLog.e("RYIM", "imConnectWithToken")
        RongIMClient.connect(token, ConnectCallback(listener))
    }

    fun initRongIM(app: Application, data: String?): Boolean {
        val appkey = data
        RLog.i("RYIM", "---appKey==$appkey")
        // Server addresses must be set before RongIM.init, because init uses them when it starts
        // connecting.
        RongIMClient.setServerInfo("nav.sg-b-light-edge.com", "upload.qiniup.com")
        // FCM must be enabled in the push config before init so that push registration uses it.
        RongPushClient.setPushConfig(PushConfig.Builder().enableFCM(true).build())
        // Runs the IM core in the app process instead of a separate one. This must be set before
        // init takes effect.
        RongCoreClient.getInstance().enableSingleProcess(true)
        // A null appkey goes straight to the SDK unchecked; this method still returns true.
        RongIM.init(app, appkey)
        RongIM.getInstance().setMessageAttachedUserInfo(true)
        // Level 0 lowers log output from the SDK.
        RLog.setLogLevel(0)
        // Voice recordings are capped at 20 seconds.
        RongIM.getInstance().setMaxVoiceDuration(20)
        // With duplicate checking off, a message delivered twice may appear twice.
        RongCoreClient.getInstance().setCheckDuplicateMessage(false)
        // Every custom content class has to be registered before messages of that type arrive.
        // Otherwise they cannot be decoded into their classes. A new message type needs an entry
        // here as well as its class.
        RongIMClient.registerMessageType(
            listOf<Class<out MessageContent>>(
                CustomOzoLevelMessage::class.java, CustomOzoSayHiMessage::class.java,
                CustomOzoSayHiVoiceMessage::class.java, CustomOzoTempMessage::class.java,
                OzoCustomCMDMessage::class.java, OzoCustomGiftMessage::class.java,
                OzoCustomExitMessage::class.java, OzoHangUpCMDMessage::class.java,
                CloseOzoCMDMessage::class.java, LocalOzoTimeOutMessage::class.java,
                OzoHangUpOldCMDMessage::class.java, ComOzoCMDMessage::class.java,
                OzoCustomQbtMessage::class.java, OzoCustomSysNoticeMessage::class.java,
                CustomOzoReplyTipMessage::class.java, CustomOzoAwardTipMessage::class.java,
                OzoVideoCallMessage::class.java, OzoIMTipMessage::class.java,
                OzoBlockImageMessage::class.java, BlockOzoTextMessage::class.java,
                OzoBlockVoiceMessage::class.java, OzoBlockSightMessage::class.java,
                OzoCustomSystemNoticeAnchorMessage::class.java, BlockOzoCustomGiftMessage::class.java,
                OzoApplyPlatFromMessage::class.java, SexOzoTipMessage::class.java,
                IllegalOzoTipMessage::class.java, OzoReceivePlayFromMessage::class.java,
                LocalInsertMessage::class.java, CustomLocalVoiceMessage::class.java,
                OzoConsumeMessage::class.java, EndVideoCallMessage::class.java,
                OzoVideoEndMessage::class.java, CommentMessage::class.java,
                CommentAudioMessage::class.java, CustomQuickTextMessage::class.java,
                AudioCallMessage::class.java, CustomAntiFraudMessage::class.java,
                GroupVoiceCMDMessage::class.java, LeaveRoomCMDMessage::class.java,
                InitiateEventCMDMessage::class.java, AgreeCMDMessage::class.java,
                EvaluateMessage::class.java,
            )
        )
        // Providers decide how each custom type is drawn in a conversation. A registered type with
        // no provider here falls back to the kit's default rendering.
        RongConfigCenter.conversationConfig().addMessageProvider(OzoCustomGiftMsgProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomOzoSayHiProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomOzoSayHiVoiceProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoVideoCallProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoCustomQbtMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoIMTipProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoCustomSystemNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoCustomReplyTipMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(BlockOzgImageMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(BlockOzoTextMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoBlockVoiceMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoBlockSightMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoBlockCustomGiftMsgProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoCustomSysNoticeAnchorProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomOzoAwardTipMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(ApplyOzoPlatFromMsgProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoReceivePlatFromMsgProvide())
        RongConfigCenter.conversationConfig().addMessageProvider(OzoSexTipProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomLocalVoiceProvicer())
        RongConfigCenter.conversationConfig().addMessageProvider(IllegalOzoTipProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CommentMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CommentAudioProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomQuickTextMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(AudioCallProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomAntiFraudMessageProvider())

        // Hides the extra click action in the conversation screen.
        RongConfigCenter.conversationConfig().setShowMoreClickAction(false)
        RongConfigCenter.conversationConfig().setConversationClickListener(ConversationClickListener())
        // Notifications pass through NotificationInterceptor before they are shown.
        RongConfigCenter.notificationConfig().setInterceptor(NotificationInterceptor())
        RongPushClient.setPushEventListener(PushEventListener())
        return true
    }
}
