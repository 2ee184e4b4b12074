package com.zallevio.lib.im

import android.app.Application
import app.im.LoginCallback
import app.im.connection.ConnectionListener
import app.rongim.RongImServiceImpl
import app.util.SignatureUtils
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import im.ChatEventListener
import imcallback.UnreadCountCallback
import io.rong.imlib.MD5
import io.rong.imlib.model.Message
import org.json.JSONObject

/**
 * The app's one entry to IM: starts the SDK, connects with the account's IM token, and sends the
 * app's call, consume, gift and chat messages through the Rong service.
 */
class IMOzoHelper private constructor() {
    @JvmField
    val imInstants = RongImServiceImpl()

    /** The IM user id of the logged-in account. */
    var userId: String = ""

    var isInitialized: Boolean = false
        private set

    fun init(app: Application, appKey: String?) {
        // A second init overwrites the flag with that call's result.
        isInitialized = imInstants.initRongIM(app, appKey)
    }

    fun addConnectionListener(listener: ConnectionListener) {
        imInstants.setConnectionListener(listener)
    }

    /** Connects with the given IM token; the callback hears whether it went through. */
    fun connect(uid: String?, token: String?, callback: (Boolean) -> Unit) {
        imInstants.connectIm(uid, token, callback)
    }

    /** Connects again with the stored account's IM token. */
    fun login(callback: LoginCallback) {
        // Without a stored IM token nothing is attempted, and the callback is never called.
        val token = OzoAccountManager.instance.accountInfo?.im_token ?: return
        // Uses userId as it is set at the moment of the call.
        connect(userId, token) { success ->
            if (success) {
                callback.success()
            }
        }
    }

    fun logout(callback: LoginCallback) {
        imInstants.logout2(callback)
    }

    /** True when the last exchange with the user is not an unanswered greeting of ours. */
    fun checkSayHiHistory(targetId: String, type: String, result: (Boolean, String) -> Unit) {
        imInstants.checkSayHiHistory(targetId, type, result)
    }

    fun sendCallMessage(targetId: String, content: String, extra: String) {
        imInstants.sendVideoCallMessage(targetId, content, extra)
    }

    fun sendCallStatus(count: String, srcUserId: String, destUserId: String, eventType: Int, uid: String) {
        imInstants.sendInitiateEventCommand(count, srcUserId, destUserId, eventType, uid)
    }

    fun sendCallEnd(videoId: String, uid: String, role: String, hangUpType: String, otherUid: String, duration: String) {
        imInstants.sendVideoEndMessage(videoId, uid, role, hangUpType, otherUid, duration)
    }

    fun notifyConsume(earnUid: String?, channelId: String?, times: String?) {
        imInstants.sendConsumeMessage(earnUid, channelId, times)
    }

    fun sendTextMessage(content: String, targetId: String, extra: String, listener: ChatEventListener) {
        imInstants.sendCustomTempMessage(content, targetId, extra, listener)
    }

    fun sendGift(giftId: String, targetId: String, giftJson: String, extra: String?, listener: ChatEventListener) {
        imInstants.sendGiftMessageWithExtra(giftId, targetId, giftJson, extra, listener)
    }

    fun sendGiftWithUserInfo(
        giftId: String, targetId: String, giftJson: String, name: String?, portrait: String?,
        extra: String, listener: ChatEventListener,
    ) {
        imInstants.sendGiftMessage(giftId, targetId, giftJson, name, portrait, extra, listener)
    }

    /** The signed extra of a message: the sender's area and a signature over the type and text. */
    fun extraJson(type: String, text: String): String {
        val extra = JSONObject()
        extra.put("user_area", OzoAccountManager.instance.area)
        // When the signature is built, extra holds only user_area. The signed text is that JSON,
        // type, text and the two app signature values joined by commas, e.g.
        // {"user_area":…},1,hi,…,… for type "1" and text "hi". Changing this order or the
        // separators changes every signature.
        extra.put(
            "signature",
            MD5.encrypt("$extra,$type,$text,${SignatureUtils.getSha1Signatures()},${SignatureUtils.getDefaultSignatureDigests()}")
        )
        return extra.toString()
    }

    fun getUnreadCount(callback: UnreadCountCallback?) {
        imInstants.fetchUnreadCount(callback)
    }

    fun getLastMessage(type: String?, result: (Message) -> Unit) {
        imInstants.fetchLatestSystemMessage(type, result)
    }

    fun deleteMessages(targetId: String?, messages: Array<*>?, callback: (Boolean) -> Unit) {
        imInstants.deleteRemoteMessages(targetId, messages, callback)
    }

    companion object {
        /**
         * Created together with the companion object; getInstance always returns this one.
         */
        private val INSTANCE = IMOzoHelper()

        @JvmStatic
        fun getInstance(): IMOzoHelper = INSTANCE
    }
}
