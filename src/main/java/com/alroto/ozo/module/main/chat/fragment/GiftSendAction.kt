/*
 * Runs once a gift request succeeds: it reloads the wallet for the chat target, then sends the
 * gift bean, serialized to JSON, as a custom gift message in a private conversation.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.google.gson.Gson
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean
import com.alroto.ozo.libozocommon.im.manager.OzoSendImMsgManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage

import io.rong.imlib.MD5
import io.rong.imlib.model.Conversation

import org.json.JSONObject

class GiftSendAction(private val fragment: OzoChatFragment, private val gift: OzoGiftBean) :
    (
        OzoBaseData
    ) -> Unit {
    override fun invoke(it: OzoBaseData) {
        fragment.activityViewModel?.loadWallet(fragment.targetId)

        // 赠送礼物
        val targetId = fragment.targetId
        val message = OzoCustomGiftMessage.obtain()
        message.setContent(Gson().toJson(gift))
        message.setExtra(
            JSONObject().apply {
                put("user_area", OzoAccountManager.instance.area)
                // The signature is an MD5 of own uid + target id + current millis; for example uid
                // "1", target "2" and time 5 hash the string "125", so each send gets a new value.
                put("msgSignature", MD5.encrypt(OzoAccountManager.instance.uid + fragment.targetId + System.currentTimeMillis()))
            }.toString()
        )
        OzoSendImMsgManager.instance.sendMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            message
        )
    }
}
