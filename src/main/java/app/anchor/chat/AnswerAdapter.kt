package app.anchor.chat

import androidx.appcompat.widget.AppCompatCheckBox
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerListItemBean
import com.alroto.ozo.module.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The options of one question on the answer screen. Method 2 (multiple choice) keeps every picked
 * index in selectedIndexes; any other method keeps the one picked index in selectedIndex (-1 for
 * none). A quiz already passed (success) shows the correct options ticked and takes no picks.
 */
class AnswerAdapter(private val method: Int, private val success: Boolean?) :
    BaseQuickAdapter<AnswerListItemBean, BaseViewHolder>(R.layout.item_anwer) {

    @JvmField val selectedIndexes: MutableList<Int> = ArrayList()
    @JvmField var selectedIndex = -1

    init {
        setOnItemClickListener { _, _, position ->
            if (success == true) return@setOnItemClickListener
            if (method == 2) {
                if (selectedIndexes.contains(position)) selectedIndexes.remove(position) else selectedIndexes.add(position)
            } else {
                selectedIndex = if (selectedIndex == position) -1 else position
            }
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: AnswerListItemBean) {
        val position = holder.adapterPosition - headerLayoutCount
        holder.setText(R.id.tv_anwer, item.content)
        holder.getView<AppCompatCheckBox>(R.id.checkbox_anwers).isChecked = when {
            success == true -> item.is_correct == "1"
            method == 2 -> selectedIndexes.contains(position)
            else -> selectedIndex == position
        }
    }
}
