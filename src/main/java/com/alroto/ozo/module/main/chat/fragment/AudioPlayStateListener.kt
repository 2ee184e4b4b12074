/*
 * Tracks playback of one voice message in the chat list and keeps its row and its
 * burn-after-reading countdown in step. onStart marks the message as playing and listened and
 * saves that status. For received destructing messages, onStart also clears readTime and stops the
 * countdown, while onStop and onComplete clear the playing flag and restart it. Every callback
 * ends by asking the fragment's view model to refresh that single row.
 */
package com.alroto.ozo.module.main.chat.fragment

import android.net.Uri

import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.ExecutorHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import tracker.CpuTracker

class AudioPlayStateListener(
    private val uiMessage: UiMessage,
    private val fragment: OzoChatFragment,
    private val content: MessageContent
) : IAudioPlayListener {
    override fun onComplete(uri: Uri) {
        uiMessage.isPlaying = false
        if (content.isDestruct && uiMessage.message.messageDirection == Message.MessageDirection.RECEIVE) {
            DestructManager.getInstance().startDestruct(uiMessage.message)
            fragment.mMessageViewModel.refreshSingleMessage(uiMessage)
        } else {
            fragment.mMessageViewModel.refreshSingleMessage(uiMessage)
            // Only the non-destructing path posts the completion task, and the task runs on the
            // main thread.
            ExecutorHelper.getInstance().mainThread().execute(CpuTracker.playCompleteTask)
        }
    }

    override fun onStart(uri: Uri) {
        uiMessage.isPlaying = true
        val message = uiMessage.message
        message.receivedStatus.setListened()
        // The callback is null, so the status write is fired without waiting for its result.
        RongIMClient.getInstance().setMessageReceivedStatus(
            message.messageId, message.receivedStatus, null
        )
        if ((message.content.isDestruct) && message.messageDirection == Message.MessageDirection.RECEIVE) {
            uiMessage.readTime = 0
            DestructManager.getInstance().stopDestruct(uiMessage.message)
        }
        fragment.mMessageViewModel.refreshSingleMessage(uiMessage)
    }

    override fun onStop(uri: Uri) {
        uiMessage.isPlaying = false
        if ((content.isDestruct) && uiMessage.message.messageDirection == Message.MessageDirection.RECEIVE) {
            DestructManager.getInstance().startDestruct(uiMessage.message)
        }
        fragment.mMessageViewModel.refreshSingleMessage(uiMessage)
    }

}
