/*
 * Builds a gift picker panel: it inflates the panel layout and sets up a ViewPager2 of pages,
 * where each page shows a four-column grid of gifts. It also sets up a row of indicator dots, a
 * diamond total label and a buy button. In init it gets OzoGiftViewModel from storeOwner and
 * observes the diamond total and the gift list through GiftObserver, tagged 0 and 1. Page changes
 * go to GiftPageChangeListener and buy clicks go to ViewClickListener, each given this board. The
 * grid adapter reads selectedIndex and uncheckedBgRes from the board each time it binds a cell.
 */
package com.alroto.ozo.libozocommon.widget.gift

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.click.ViewClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean
import app.gift.GiftObserver
import app.gift.GiftPageChangeListener
import app.gift.MultiClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import image.GlideImageLoader
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.earning.adapter.TextLengthUtils

class OzoGiftPluginBoard(
    context: Context, group: ViewGroup, val storeOwner: ViewModelStoreOwner,
    val lifecycleOwner: LifecycleOwner, var uncheckedBgRes: Int,
) {
    val pageSize = 8
    var rootView: ViewGroup? = null
    var diamondTotalView: TextView? = null
    var pager: ViewPager2? = null
    var indicatorLayout: LinearLayout? = null
    var buyButton: TextView? = null

    var pageCount = 0
    var gifts: List<OzoGiftBean>? = null
    var currentIndex = -1
    /**
     * A value of -1 means no gift is selected; GiftGridAdapter checks for it when it colours
     * prices.
     */
    @JvmField var selectedIndex = -1
    @JvmField val selectedGift = MutableLiveData<OzoGiftBean>()
    var viewModel: OzoGiftViewModel? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_gift_plugin_page, group, false) as ViewGroup
        diamondTotalView = rootView?.findViewById(R.id.diamond_total)
        pager = rootView?.findViewById(R.id.rc_view_pager)
        indicatorLayout = rootView?.findViewById(R.id.rc_indicator)
        pager?.registerOnPageChangeCallback(GiftPageChangeListener(this))
        // The diamond total view is looked up again with a non-null assertion, so init throws if
        // the layout has no diamond_total view.
        rootView?.findViewById<View>(R.id.diamond_total)!!.setOnClickListener(MultiClickListener.giftCharge)
        buyButton = rootView?.findViewById(R.id.buy_btn)
        buyButton?.setOnClickListener(ViewClickListener(this))
        // ViewModelProvider returns one instance per storeOwner, so other code scoped to the same
        // owner shares this model's LiveData.
        viewModel = ViewModelProvider(storeOwner)[OzoGiftViewModel::class.java]
        // Both observers are tied to lifecycleOwner, so they get updates only while it is at least
        // started; the tag 0 marks diamond updates and 1 marks gift list updates.
        viewModel?.diamondData?.observe(lifecycleOwner, GiftObserver(this, 0))
        viewModel?.giftListData?.observe(lifecycleOwner, GiftObserver(this, 1))
    }

    /**
     * Moves the highlight from dot cur to dot to. Both values must be below the child count, and
     * either can be -1 to skip that side; for example, updateIndicator(-1, 0) only highlights the
     * first dot.
     */
    fun updateIndicator(cur: Int, to: Int) {
        if (indicatorLayout!!.childCount > 0 && cur < indicatorLayout!!.childCount && to < indicatorLayout!!.childCount) {
            if (cur >= 0) {
                var imageView = indicatorLayout!!.getChildAt(cur) as ImageView
                imageView.setImageResource(R.drawable.icon_page_normal_com)
            }
            if (to >= 0) {
                var imageView = indicatorLayout!!.getChildAt(to) as ImageView
                imageView.setImageResource(R.drawable.icon_page_select_com)
            }
        }
    }

    /**
     * Binds one page of gifts; the list is copied into a mutable list for BaseQuickAdapter.
     */
    inner class GiftGridAdapter(data: List<OzoGiftBean>) :
        BaseQuickAdapter<OzoGiftBean, BaseViewHolder>(R.layout.item_ext_plugin_grid, data.toMutableList()) {

        override fun convert(baseViewHolder: BaseViewHolder, item: OzoGiftBean) {
            val bean = item
            // Every cell gets the board's current uncheckedBgRes, so a changed value shows up on
            // the next bind.
            baseViewHolder.getView<ImageView>(R.id.unchecked_bg).setImageResource(uncheckedBgRes)
            val text = bean.text
            // A null or blank label hides the text view, so it takes no space in the cell.
            if (text == null || TextLengthUtils.trimmedLength(text) == 0) {
                baseViewHolder.getView<TextView>(R.id.gift_text).visibility = View.GONE
            } else {
                baseViewHolder.getView<TextView>(R.id.gift_text).visibility = View.VISIBLE
                baseViewHolder.getView<TextView>(R.id.gift_text).text = bean.text
            }
            if (bean.select) {
                baseViewHolder.getView<View>(R.id.gift_sel_bg).visibility = View.VISIBLE
            } else {
                baseViewHolder.getView<View>(R.id.gift_sel_bg).visibility = View.GONE
            }
            GlideImageLoader.getInstance().loadImage(
                context,
                bean.icon,
                baseViewHolder.getView<ImageView>(R.id.gift_image)
            )
            // Price text turns white only while some gift is selected; otherwise the colour is
            // left as it is.
            if (selectedIndex != -1) {
                baseViewHolder.getView<TextView>(R.id.gift_price).setTextColor(Color.WHITE)
            }
            baseViewHolder.setText(R.id.gift_price, "${bean.diamond}")
        }
    }

    /**
     * Each item is one page's gift list. Binding a page creates a new grid adapter with four
     * columns and attaches the shared item click listener to it.
     */
    inner class GiftPagerAdapter(
        value: List<List<OzoGiftBean>>,
        val itemListener: OnItemClickListener
    ) : BaseQuickAdapter<List<OzoGiftBean>, GiftPagerAdapter.PluginPagerViewHolder>(R.layout.item_ext_plugin_page, value.toMutableList()) {

        override fun convert(baseViewHolder: PluginPagerViewHolder, item: List<OzoGiftBean>) {
            val adapter = GiftGridAdapter(item as List<OzoGiftBean>)
            baseViewHolder as PluginPagerViewHolder
            baseViewHolder.recyclerView.layoutManager = GridLayoutManager(context, 4)
            adapter.setOnItemClickListener(itemListener)
            baseViewHolder.recyclerView.adapter = adapter
        }

        inner class PluginPagerViewHolder(itemView: View) : BaseViewHolder(itemView) {
            var recyclerView: RecyclerView

            init {
                // The page layout's root view must be a RecyclerView, or this cast throws.
                recyclerView = itemView as RecyclerView
            }
        }
    }
}
