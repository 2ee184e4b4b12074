package option

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of an option picker: each option is a [code, label] pair and shows its label.
 */
class OptionAdapter(options: MutableList<List<String>>? = null) :
    BaseQuickAdapter<List<String>, BaseViewHolder>(android.R.layout.simple_list_item_1, options) {

    override fun convert(holder: BaseViewHolder, item: List<String>) {
        // Only the label, at index 1, is shown. An option with fewer than two entries throws
        // IndexOutOfBoundsException.
        holder.setText(android.R.id.text1, item[1])
    }
}
