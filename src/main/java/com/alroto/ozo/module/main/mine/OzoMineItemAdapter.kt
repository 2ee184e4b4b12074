package com.alroto.ozo.module.main.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.click.ActionClickListener
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of the mine page (wallet, income, verification, faq, settings...). A tap on a row runs
 * ActionClickListener's mine-item action for its mark.
 */
class OzoMineItemAdapter(
    val activity: MainOzoActivity,
    val fragment: OzoMineFragment,
    layoutResId: Int
) : BaseQuickAdapter<OzoMineItemBean, OzoMineItemAdapter.MineItemViewHolder>(layoutResId) {

    /** The faq link of the server's profile modules; the faq row opens it. */
    var keyword: String? = null

    /** The user center data that the fragment last received. */
    val userCenterBean: UserCenterBean?
        get() = fragment.userCenter

    override fun convert(holder: MineItemViewHolder, item: OzoMineItemBean) {
        holder.getView<ImageView>(R.id.iv_item_icon).setImageResource(item.resour)
        holder.getView<TextView>(R.id.tv_item_name).text = item.itemName
        holder.getView<TextView>(R.id.item_tip).text = item.itemRight
        holder.itemView.setOnClickListener(ActionClickListener(item, this, holder))
    }

    class MineItemViewHolder(view: View) : BaseViewHolder(view) {
        /** The dot that marks a row with something new. */
        val itemNew: View = view.findViewById(R.id.iv_item_new)
    }
}
