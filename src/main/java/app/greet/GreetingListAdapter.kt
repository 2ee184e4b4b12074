package app.greet

import com.alroto.ozo.libozocommon.bean.greet.GreetItemData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrivio.module.greet.R

/**
 * The greetings list: a row a greeting, its words (method 1) or its recording (method 2) with
 * the length and whether it plays; a tap on the recording (voice_bg) goes to the child-click
 * listener.
 */
class GreetingListAdapter : BaseMultiItemQuickAdapter<GreetItemData, BaseViewHolder>() {

    init {
        // Type 1 rows show the words and type 2 rows the recording; only voice_bg is registered
        // for child clicks.
        addItemType(1, R.layout.item_greet_text)
        addItemType(2, R.layout.item_greet_voice)
        addChildClickViewIds(R.id.voice_bg)
    }

    override fun convert(holder: BaseViewHolder, item: GreetItemData) {
        // Any type other than 2 is bound as text. Duration shows as seconds, e.g. 7 becomes "7s".
        if (item.itemType == 2) {
            holder.setText(R.id.voice_time, "${item.Duration}s")
            holder.setText(R.id.voice_play, if (item.isPlaying) "❚❚" else "▶")
        } else {
            holder.setText(R.id.greet_text, item.Text)
        }
    }
}
