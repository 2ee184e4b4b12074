package app.settlement.ui

import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.module.main.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The voice comments of a comment form: one cell a recorded voice (play, delete, its name) and,
 * for an item of method "0", the cell that adds one. Taps on those views go to itemClickListener.
 */
class CommentVoiceAdapter : BaseMultiItemQuickAdapter<CommentVoiceItemBean, BaseViewHolder>() {

    init {
        // itemType picks the layout: 0 is the add cell and 1 is a recorded voice.
        addItemType(0, R.layout.item_comment_voice_add)
        addItemType(1, R.layout.item_comment_voice)
        addChildClickViewIds(R.id.con_add, R.id.view_back_voice, R.id.icon_delect)
    }

    var itemClickListener: OnItemChildClickListener?
        get() = getOnItemChildClickListener()
        set(value) = setOnItemChildClickListener(value)

    /**
     * Setting this replaces the whole list through setList, which refreshes the adapter.
     */
    var items: MutableList<CommentVoiceItemBean>
        get() = data
        set(value) = setList(value)

    fun setData(list: MutableList<CommentVoiceItemBean>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: CommentVoiceItemBean) {
        // The add cell binds no data, because its layout is fixed.
        if (item.itemType == 1) {
            holder.setText(R.id.voice_time, item.date)
            // A change to playing shows only after the item is bound again.
            holder.setText(R.id.voice_play, if (item.playing) "❚❚" else "▶")
        }
    }
}
