package app.ui.click

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list with one selected row: a row click (ItemClickListener) makes its item the selected one
 * and redraws the list, so convert can mark it.
 */
abstract class SelectAdapter(layoutResId: Int, data: MutableList<Any>? = null) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    /**
     * This is null until the first row click. null means no row is selected.
     */
    var selectedItem: Any? = null
}
