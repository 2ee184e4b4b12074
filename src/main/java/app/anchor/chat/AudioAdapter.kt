package app.anchor.chat

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean
import com.alroto.ozo.module.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener

/**
 * The comments of the training-analysis screen: each shows its text and, when it has a voice
 * clip, a play control. urls holds every clip shown, so the screen can tell when all of them were
 * played through (adapterListener.onPlayComplete); a tap selects a comment (onItemSelected, the
 * selected row is highlighted); a long press goes to dispatchListener.
 */
class AudioAdapter : BaseQuickAdapter<NewProfileCommentItemBean, BaseViewHolder>(R.layout.item_train_audio) {

    interface Listener {
        fun onPlayComplete(url: String)
        fun onItemSelected(position: Int)
    }

    @JvmField
    var urls: MutableList<String> = mutableListOf()

    @JvmField
    var selectedList: MutableList<String> = mutableListOf()

    @JvmField
    var deletedList: MutableList<String> = mutableListOf()

    @JvmField
    var anchorSetList: MutableList<String> = mutableListOf()

    @JvmField
    var selectedPosition: Int = -1

    var headerStatus: String = "0"

    var adapterListener: Listener? = null

    var dispatchListener: OnItemLongClickListener? = null
        set(value) {
            // Also handed to the base adapter, so assigning null clears the long press.
            field = value
            setOnItemLongClickListener(value)
        }

    override fun convert(holder: BaseViewHolder, item: NewProfileCommentItemBean) {
        // Data index with headers excluded; selectedPosition is kept in the same terms.
        val position = holder.adapterPosition - headerLayoutCount
        holder.setText(R.id.tv_comment_content, item.content)
        // Set on every bind, so a recycled row drops a highlight it carried from another position.
        holder.itemView.setBackgroundColor(if (position == selectedPosition) Color.parseColor("#EFF0F4") else Color.TRANSPARENT)
        // Set before the clip check, so rows without a clip can still be selected.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            notifyItemChanged(holder.adapterPosition)
            adapterListener?.onItemSelected(position)
        }
        val play = holder.getView<TextView>(R.id.tv_comment_play)
        // Rows without a clip hide the control and are never added to urls.
        if (item.audio.isBlank()) {
            play.visibility = View.GONE
            return
        }
        // urls grows only from bound rows and skips duplicates, so a clip counts once and only
        // after its row was shown.
        if (!urls.contains(item.audio)) urls.add(item.audio)
        play.visibility = View.VISIBLE
        play.setOnClickListener {
            val manager = AudioPlayManager.getInstance()
            // Stops any clip already playing, so only one plays at a time.
            if (manager.isPlaying()) manager.stopPlay()
            manager.startPlay(context, Uri.parse(item.audio), object : IAudioPlayListener {
                override fun onStart(uri: Uri) {}
                override fun onStop(uri: Uri) {}
                override fun onComplete(uri: Uri) {
                    // Reported only when the clip plays to the end. onStop does nothing, so a
                    // stopped clip does not count.
                    adapterListener?.onPlayComplete(item.audio)
                }
            })
        }
    }
}
