package app.rongim

import android.content.Context
import app.im.connection.ConnectionListener
import com.zallevio.lib.im.iface.ConnectStatus
import com.zallevio.lib.im.ry.message.CustomOzoSayHiMessage
import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage
import im.ChatEventListener
import imcallback.UnreadCountCallback
import io.rong.common.rlog.RLog
import io.rong.imkit.config.NotificationConfig
import io.rong.imlib.IRongCallback
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.push.RongPushClient

// The callbacks that RongImServiceImpl hands to the IM SDK.

/** Logs the end of a send that nobody waits for. */
open class SendMessageCallback : IRongCallback.ISendMessageCallback {
    /**
     * Subclasses only rename this tag. Every line is logged under "RYIM".
     */
    open val tag: String get() = "SEND"

    /**
     * Only the outcome of a send is logged, not the moment the message is attached.
     */
    override fun onAttached(message: Message?) {}

    override fun onSuccess(message: Message?) {
        RLog.i("RYIM", "$tag sent to ${message?.targetId}")
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        RLog.e("RYIM", "$tag failed to ${message?.targetId}: $errorCode")
    }
}

class EvaluateSendCallback : SendMessageCallback() {
    override val tag get() = "EVALUATE"
}

class VideoEndSendCallback : SendMessageCallback() {
    override val tag get() = "VIDEO_END"
}

class ConsumeSendCallback : SendMessageCallback() {
    override val tag get() = "CONSUME"
}

class InitiateEventSendCallback : SendMessageCallback() {
    override val tag get() = "INITIATE_EVENT"
}

class LeaveRoomSendCallback : SendMessageCallback() {
    override val tag get() = "LEAVE_ROOM"
}

/**
 * Tells the listener how a send it asked for ended: the target, the id the caller gave the
 * message (or the SDK's id), and what kind of message it was.
 */
open class ListenedSendCallback(
    private val listener: ChatEventListener,
    private val remark: String,
    private val tempId: String? = null,
) : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {}

    /**
     * The caller's tempId comes first, so the listener can match its own pending item. Without one
     * the SDK's message id is used, and without either the id is "".
     */
    private fun idOf(message: Message?) = tempId ?: message?.messageId?.toString() ?: ""

    override fun onSuccess(message: Message?) {
        listener.onSendSuccess(message?.targetId ?: "", idOf(message), remark)
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        // A null errorCode reports a null code and a null message, but the call still reaches the
        // listener.
        listener.onSendError(
            message?.targetId ?: "", idOf(message), errorCode?.value, errorCode?.message, remark,
            System.currentTimeMillis(),
        )
    }
}

/**
 * Both gift callbacks report the remark "GIFT", so the listener cannot tell them apart by remark.
 */
class GiftSendCallback(listener: ChatEventListener, message: Message, tempId: String) :
    ListenedSendCallback(listener, "GIFT", tempId)

class GiftWithExtraSendCallback(listener: ChatEventListener, message: Message, tempId: String) :
    ListenedSendCallback(listener, "GIFT", tempId)

/**
 * No tempId is given here, so the listener gets the SDK's message id.
 */
class CustomTempSendCallback(listener: ChatEventListener) : ListenedSendCallback(listener, "TEXT")

/** Hands whether the connection went through to the caller. */
class ConnectCallback(private val listener: (Boolean) -> Unit) : RongIMClient.ConnectCallback() {
    override fun onSuccess(userId: String?) {
        RLog.i("RYIM", "connected as $userId")
        // Each connect attempt calls the listener exactly once, with true or false.
        listener.invoke(true)
    }

    override fun onError(code: RongIMClient.ConnectionErrorCode?) {
        RLog.e("RYIM", "connect failed: $code")
        listener.invoke(false)
    }
}

/** Turns the SDK's connection states into the app's ConnectStatus; states it has no name for are not told. */
class ConnectionStatusListener(private val listener: ConnectionListener?) : RongIMClient.ConnectionStatusListener {
    override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
        // States without a mapping, such as connecting, become null and return before the listener
        // is called.
        val appStatus = when (status) {
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> ConnectStatus.CONNECTED
            RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> ConnectStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> ConnectStatus.CONN_USER_BLOCKED
            RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT -> ConnectStatus.SIGN_OUT
            RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT -> ConnectStatus.TIME_OUT
            RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> ConnectStatus.TOKEN_INCORRECT
            else -> null
        } ?: return
        listener?.onStatusChanged(appStatus)
    }
}

/** Hands the newest message, when there is one. */
class LatestMessageCallback(private val result: (Message) -> Unit) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        // The first element is taken as the newest. A null or empty list hands nothing on.
        messages?.firstOrNull()?.let(result)
    }

    /**
     * On error the caller gets no callback at all.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}

class UnreadCallback(private val listener: UnreadCountCallback?) : RongIMClient.ResultCallback<Int>() {
    override fun onSuccess(count: Int?) {
        // A null count is reported as 0.
        listener?.onResult(count ?: 0)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}

class DeleteMessagesCallback(private val listener: (Boolean) -> Unit) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        listener.invoke(true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        listener.invoke(false)
    }
}

/** Hands back the page's offset with "success", or with the error's name. */
class PagedHistoryCallback(
    private val offset: Int,
    private val status: (Int, String) -> Unit,
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        // Only the offset and a status go back; the messages themselves are not passed on.
        status.invoke(offset, "success")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // The status is the error code's name, or "error" when there is no code.
        status.invoke(offset, errorCode?.name ?: "error")
    }
}

/**
 * The server's history decides the greeting check when nothing is stored locally: false when the
 * newest message is a greeting this user sent, true otherwise (and when there is no history).
 */
class RemoteHistoryCallback(
    private val result: (Boolean, String) -> Unit,
    private val userId: String,
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        val newest = messages?.firstOrNull()
        // For example, if the newest message is a voice greeting this user sent, the result is
        // false. If it is a reply received from the other side, the result is true.
        val unanswered = newest != null && newest.messageDirection == Message.MessageDirection.SEND &&
            (newest.content is CustomOzoSayHiMessage || newest.content is CustomOzoSayHiVoiceMessage)
        result.invoke(!unanswered, userId)
    }

    /**
     * On error the result is never invoked.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}

/** Links in messages go to the kit's own handling (web links open in the web screen). */
class ConversationClickListener : io.rong.imkit.config.ConversationClickListener {
    /**
     * Returning false leaves the click unconsumed, so the kit handles the link itself.
     */
    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean = false
}

/** Command and status messages (not counted as unread) raise no notification. */
class NotificationInterceptor : NotificationConfig.Interceptor {
    override fun isNotificationIntercepted(message: Message?): Boolean {
        // A message content with no MessageTag annotation is never intercepted.
        val tag = message?.content?.javaClass?.getAnnotation(MessageTag::class.java) ?: return false
        // The whole ISCOUNTED mask must be present in the flag for the message to notify. A flag
        // holding only part of it is intercepted.
        return tag.flag and MessageTag.ISCOUNTED != MessageTag.ISCOUNTED
    }
}

/** Push sends nothing here; the listener is registered as the app does. */
class PushEventListener : RongPushClient.PushEventListener
