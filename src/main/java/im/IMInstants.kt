/*
 * Declares the IM operations as calls that return nothing: every method returns Unit, and any
 * outcome comes back through the listener or lambda it is given.
 */
package im

import app.im.LoginCallback
import app.im.connection.ConnectionListener
import imcallback.UnreadCountCallback
import io.rong.imlib.model.Message

/**
 * What the app asks of its IM service: connect, send its call, gift, consume and text messages,
 * and read history and unread counts. RongImServiceImpl does it over the IM SDK.
 */
interface IMInstants {
    /**
     * connectIm reports only through its Boolean lambda; both string arguments may be null.
     */
    fun connectIm(result: String?, messageId: String?, listener: (Boolean) -> Unit)

    fun setConnectionListener(listener: ConnectionListener?)

    fun logout2(listener: LoginCallback)

    fun sendVideoCallMessage(userId: String, content: String, extra: String)

    fun sendEvaluateMessage()

    fun sendVideoEndMessage(type: String, time: String, userId: String, targetId: String, message: String, cost: String)

    fun sendConsumeMessage(userId: String?, type: String?, cost: String?)

    /**
     * The gift and custom-message senders report through ChatEventListener, whose error callback
     * carries the code, message, type and timestamp.
     */
    fun sendGiftMessage(tempId: String, userId: String, type: String, name: String?, avatar: String?, giftExtra: String, listener: ChatEventListener)

    fun sendGiftMessageWithExtra(tempId: String, id: String, type: String, gift: String?, listener: ChatEventListener)

    fun sendCustomTempMessage(result: String, id: String, extra: String, listener: ChatEventListener)

    fun sendInitiateEventCommand(count: String, srcUserId: String, destUserId: String, eventType: Int, uid: String)

    fun sendLeaveRoomCommand(channelId: String?, userId1: String?, userId2: String?)

    fun fetchLatestSystemMessage(type: String?, result: (Message) -> Unit)

    fun fetchUnreadCount(listener: UnreadCountCallback?)

    /**
     * messageList is an untyped, nullable array, so implementations cannot rely on its element
     * type; the outcome arrives as one Boolean.
     */
    fun deleteRemoteMessages(userId: String?, messageList: Array<*>?, listener: (Boolean) -> Unit)

    /**
     * Paging is by offset, and the result comes back as an Int and a String.
     */
    fun fetchPagedHistoryMessages(userId: String?, offset: Int, status: (Int, String) -> Unit)

    fun checkSayHiHistory(userId: String, type: String, result: (Boolean, String) -> Unit)

    fun fetchHistoryMessages(userId: String?, result: (Boolean) -> Unit)
}
