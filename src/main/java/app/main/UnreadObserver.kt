package app.main

import androidx.lifecycle.Observer
import com.alroto.ozo.module.main.widget.OzoRemovableView

/**
 * The home screen's unread reminder follows the conversations that its view model loads.
 */
object UnreadObserver {

    /** A new list of unread conversations. */
    class ConversationsResult(private val view: OzoRemovableView) : Observer<List<*>?> {
        override fun onChanged(value: List<*>?) {
            // A null list is passed on as it is.
            view.showConversations(value)
        }
    }

    /** One conversation's unread state was cleared: the list is loaded again. */
    class TargetId(private val view: OzoRemovableView) : Observer<String?> {
        override fun onChanged(value: String?) {
            // A null view model skips the reload.
            view.viewModel?.loadConversations()
        }
    }

    /** Every message was cleared: nothing is unread any more. */
    class MessageAll(private val view: OzoRemovableView) : Observer<String?> {
        override fun onChanged(value: String?) {
            // Clearing reuses showConversations with null instead of a separate path.
            view.showConversations(null)
        }
    }
}
