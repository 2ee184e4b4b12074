package talrolia

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alroto.ozo.module.main.R as MainR
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.manager.AudioPlayManager

import app.anchor.chat.AnchorChatAdapter
import app.anchor.chat.AudioPlayCallback


/**
 * One click listener serving two unrelated views; kind picks the branch in onClick, and the
 * untyped fields are cast back to the types the matching constructor took. The picker grid's tap
 * (kind 0) is PickerItemClickHandler, out of the build with the picker's grid screen.
 */
class ItemClickHandler : View.OnClickListener {

    val kind: Int
    val holder: Any?
    val item: Any?
    val path: String
    val position: Int
    val extra: Any?

    constructor(
        holder: BaseViewHolder,
        item: List<Int>,
        position: Int,
        extra: AnchorChatAdapter,
        path: String
    ) {
        // Kind 1 is the chat voice greeting; item holds view ids indexed by position, and extra
        // supplies the context for playback.
        kind = 1
        this.holder = holder
        this.item = item
        this.position = position
        this.extra = extra
        this.path = path
    }

    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val h = holder as BaseViewHolder
                val item = item as List<Int>
                val position = position
                val extra = extra as AnchorChatAdapter
                val path = path
                // position indexes the list of view ids, not an adapter row.
                val virtualViewId = item[position]
                val voiceImageView = h.getView<AppCompatImageView>(virtualViewId)
                val drawable = extra.context.resources.getDrawable(MainR.drawable.greet_voice_add)
                // The cast fails unless greet_voice_add is an animation-list drawable.
                val animationDrawable = drawable as AnimationDrawable
                val uri = Uri.parse(path)
                // Any clip already playing is stopped first so only one voice plays.
                if (AudioPlayManager.getInstance().isPlaying) {
                    AudioPlayManager.getInstance().stopPlay()
                }
                AudioPlayManager.getInstance().startPlay(
                    extra.context.applicationContext,
                    uri, true, AudioPlayCallback(voiceImageView, animationDrawable, extra)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
