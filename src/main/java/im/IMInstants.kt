package im

import app.im.LoginCallback
import app.im.connection.ConnectionListener
import imcallback.UnreadCountCallback
import io.rong.imlib.model.Message

/**
 * The IM service that IMOzoHelper hands its calls to: calls, gifts, consume and command messages,
 * the connection, and the message history. RongImServiceImpl is the one that runs on the IM SDK.
 */
interface IMInstants {
    fun sendVideoCallMessage(userId: String, content: String, extra: String)
    fun sendEvaluateMessage()
    fun sendVideoEndMessage(type: String, time: String, userId: String, targetId: String, message: String, cost: String)
    fun setConnectionListener(listener: ConnectionListener?)
    fun sendConsumeMessage(userId: String?, type: String?, cost: String?)
    fun sendGiftMessage(tempId: String, userId: String, type: String, name: String?, avatar: String?, giftExtra: String, listener: ChatEventListener)
    fun sendGiftMessageWithExtra(tempId: String, id: String, type: String, gift: String?, listener: ChatEventListener)
    fun sendCustomTempMessage(result: String, id: String, extra: String, listener: ChatEventListener)
    fun sendInitiateEventCommand(count: String, srcUserId: String, destUserId: String, eventType: Int, uid: String)
    fun sendLeaveRoomCommand(channelId: String?, userId1: String?, userId2: String?)
    fun logout2(listener: LoginCallback)
    fun fetchLatestSystemMessage(type: String?, result: (Message) -> Unit)
    fun fetchUnreadCount(listener: UnreadCountCallback?)
    fun deleteRemoteMessages(userId: String?, messageList: Array<*>?, listener: (Boolean) -> Unit)
    fun fetchPagedHistoryMessages(userId: String?, offset: Int, status: (Int, String) -> Unit)
    fun checkSayHiHistory(userId: String, type: String, result: (Boolean, String) -> Unit)
    fun fetchHistoryMessages(userId: String?, result: (Boolean) -> Unit)
    fun connectIm(result: String?, messageId: String?, listener: (Boolean) -> Unit)
}
