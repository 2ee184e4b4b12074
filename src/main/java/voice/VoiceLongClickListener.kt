package voice

import android.view.View
import app.anchor.chat.AnchorChatAdapter
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A long press on a voice bubble of an anchor chat goes to the adapter's child long-click
 * listener, as a long press on the row's other registered views does.
 */
class VoiceLongClickListener(
    private val adapter: AnchorChatAdapter,
    private val item: OzoUserChatListBean,
    private val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // The item's current position comes first, since the holder's may be stale after the list
        // changed. A -1 (not found) falls back to the holder.
        val position = adapter.getItemPosition(item).takeIf { it >= 0 } ?: holder.layoutPosition
        // With no listener set, false leaves the long press unconsumed.
        return adapter.getOnItemChildLongClickListener()?.onItemChildLongClick(adapter, v, position) ?: false
    }
}
