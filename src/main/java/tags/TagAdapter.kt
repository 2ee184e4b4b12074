package tags

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.module.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The profile editor's tags, one pill each. */
class TagAdapter : BaseQuickAdapter<OzoTagsItem, BaseViewHolder>(R.layout.item_work) {

    fun setItems(items: List<OzoTagsItem>?) {
        setList(items)
    }

    override fun convert(holder: BaseViewHolder, item: OzoTagsItem) {
        holder.setText(R.id.item_like_str, item.title)
    }
}
