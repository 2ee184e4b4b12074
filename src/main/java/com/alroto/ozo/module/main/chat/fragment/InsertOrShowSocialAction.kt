/*
 * Acts on an account check made before a social message is shown. On success it replaces the
 * stored message with a local incoming copy whose currentType is set to "2". Otherwise it tracks a
 * "chat_media_needed" event and shows AccountWithoutDialog. On either branch the fragment's
 * actions are re-enabled at the end.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.bean.user.OzoAccountResultBean
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.zallevio.lib.im.ry.message.OzoReceivePlayFromMessage

import io.rong.imkit.IMCenter
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import chat.observer.AccountWithoutDialog

import org.json.JSONObject

import track.TrackHelper

class InsertOrShowSocialAction(
    private val data: UiMessage,
    private val receivePlayFromMessage: OzoReceivePlayFromMessage,
    private val content: MessageContent,
    private val sendTime: Long?,
    private val fragment: OzoChatFragment,
    private val mineSocialBean: OzoMineSocialBean?
) : (OzoAccountResultBean) -> Unit {
    override fun invoke(it: OzoAccountResultBean) {
        if (it.ok) {
            // The delete callback is null, so the insert below does not wait for the delete to
            // finish.
            IMCenter.getInstance().deleteMessages(
                data.message.conversationType,
                data.message.targetId,
                intArrayOf(data.message.messageId),
                null
            )

            val status = Message.ReceivedStatus(0)
            receivePlayFromMessage.currentType = "2"

            // content must be an OzoReceivePlayFromMessage, because its uid becomes the
            // conversation id; sendTime must be non-null, or !! throws.
            IMCenter.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE, (content as OzoReceivePlayFromMessage).uid, OzoAccountManager.instance.uid,
                status, content, sendTime!!, BindMessageWithSocialCallback()
            )
        } else {
            val json = JSONObject()
            TrackHelper.putAndTrack(json, "name", mineSocialBean?.name, "chat_media_needed", json)
            AccountWithoutDialog(
                mineSocialBean,
                fragment,
                fragment.requireContext()
            ).show()
        }
        // Runs on both branches so that the fragment accepts further actions.
        fragment.enableAction = true
    }
}
