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
 * The entries of the "me" tab (icon and title); a tap on an entry runs its mark through
 * ActionClickListener. userCenter is the account's last user-center data, keyword the FAQ link.
 */
class OzoMineItemAdapter(
    val activity: MainOzoActivity,
    val fragment: OzoMineFragment,
    layoutResId: Int,
) : BaseQuickAdapter<OzoMineItemBean, OzoMineItemAdapter.MineItemViewHolder>(layoutResId) {

    class MineItemViewHolder(view: View) : BaseViewHolder(view) {
        /** The entry's "new" badge, hidden once the entry was opened. */
        val itemNew: ImageView = view.findViewById(R.id.iv_item_new)
    }

    /**
     * Set through setUserCenter and read by the entries' click handling; null until the data is
     * loaded.
     */
    var userCenterBean: UserCenterBean? = null

    /**
     * Empty until it is set.
     */
    var keyword: String = ""

    fun setUserCenter(bean: UserCenterBean?) {
        userCenterBean = bean
    }

    override fun convert(holder: MineItemViewHolder, item: OzoMineItemBean) {
        // resour is a drawable resource ID.
        holder.getView<ImageView>(R.id.item_icon).setImageResource(item.resour)
        holder.getView<TextView>(R.id.item_title).text = item.itemName
        // A new listener is set on every bind, because holders are recycled and must act on the
        // item now bound.
        holder.itemView.setOnClickListener(ActionClickListener(item, this, holder))
    }
}
