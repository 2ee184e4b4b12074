/*
 * Sends a recorded voice message after a permission check returns. When the check allows it, or
 * when the current user's uid is in OzoAccountManager.cachedUids, it sends the voice file at uri
 * with its duration to the given uid in a private conversation. Otherwise it shows the
 * say_hi_no_chat toast.
 */
package com.alroto.ozo.module.main.chat.fragment

import android.net.Uri

import com.alroto.ozo.libozocommon.im.manager.OzoSendImMsgManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R

import utils.ResourceUtils
import app.util.ToastUtils

import io.rong.imlib.MD5
import io.rong.imlib.model.Conversation

import org.json.JSONObject

class SendInsteadAction(
    private val uri: Uri,
    private val duration: Int,
    private val intercept: OzoChatFragment.VoiceSendIntercept
) : (Boolean, String) -> Unit {
    override fun invoke(allowed: Boolean, uid: String) {
        if (allowed) {
            // The extra holds the user's area and an MD5 signature of own uid + intercept.targetId
            // + current millis; the signature uses the intercept's target rather than the uid
            // argument.
            OzoSendImMsgManager.instance.sendVoiceMessage(
                uid, uri, duration, JSONObject().apply {
                    put("user_area", OzoAccountManager.instance.area)
                    put("msgSignature", MD5.encrypt(OzoAccountManager.instance.uid + intercept.targetId + System.currentTimeMillis()))
                }.toString(), Conversation.ConversationType.PRIVATE
            )
        } else {
            // Only accounts in the cached uid list may still send
            if (OzoAccountManager.cachedUids?.contains(OzoAccountManager.instance.uid) == true) {
                OzoSendImMsgManager.instance.sendVoiceMessage(
                    uid, uri, duration, JSONObject().apply {
                        put("user_area", OzoAccountManager.instance.area)
                        put("msgSignature", MD5.encrypt(OzoAccountManager.instance.uid + intercept.targetId + System.currentTimeMillis()))
                    }.toString(), Conversation.ConversationType.PRIVATE
                )
            } else {
                // A null cachedUids fails the == true check and also ends up here.
                ToastUtils.showFormatted(ResourceUtils.getString(R.string.say_hi_no_chat))
            }
        }
    }
}
