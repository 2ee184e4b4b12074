/*
 * Intercepts clicks on message rows in the chat list; returning true marks a click as handled
 * here. For click type -1, text, image, sight, voice, HQ voice and gift messages are deleted and
 * then re-sent by DeleteMessageCallback, while SexOzoTipMessage clicks are consumed with no
 * action. Long clicks are consumed only for OzoCustomQbtMessage.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage
import com.zallevio.lib.im.ry.message.OzoCustomQbtMessage
import com.zallevio.lib.im.ry.message.SexOzoTipMessage

import io.rong.imkit.conversation.messgelist.viewmodel.IMessageViewModelProcessor
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.model.UiMessage
import io.rong.imlib.RongIMClient
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

class MessageViewClickProcessor : IMessageViewModelProcessor {
    override fun onViewClick(model: MessageViewModel?, clickType: Int, message: UiMessage?): Boolean {
        if (clickType == -1) {
            // A null message fails every is check, so it falls through to false.
            if (message?.content is TextMessage || message?.content is ImageMessage || message?.content is SightMessage || message?.content is VoiceMessage || message?.content is HQVoiceMessage || message?.content is OzoCustomGiftMessage) {
                val m = message.message
                //删除单条消息
                RongIMClient.getInstance().deleteMessages(intArrayOf(m.messageId), DeleteMessageCallback(model, m, message))
                return true
            }

            if (message?.content is SexOzoTipMessage) {
                return true
            }
        }

        // Any other click type or content type is left unhandled.
        return false
    }

    override fun onViewLongClick(model: MessageViewModel?, clickType: Int, message: UiMessage?): Boolean {
        return message?.message?.content is OzoCustomQbtMessage
    }
}
