package runnables

import com.alroto.ozo.module.main.messages.OzoConversationsFragment

/**
 * Run when the conversation list has loaded: asks for the friend levels of the conversations now
 * in view, as a scroll that comes to rest does.
 */
class UiRunnable(private val fragment: OzoConversationsFragment) : Runnable {
    override fun run() {
        fragment.queryVisibleFriendsLevel()
    }
}
