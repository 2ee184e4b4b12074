/*
 * Shows a paged list of users that can be blocked. Pull-to-refresh resets pageIndex to 1 and
 * load-more advances it, and each asks OzoBlockViewModel.getBlockList for that page. The view
 * model's blockList and blockResult LiveData feed one BlockObserver type, told apart by codes 0
 * and 1. Tapping a row stores it and asks the view model to block its uid. handleCode winds the
 * page counter back after a failed request, so the same page is requested again.
 */
package com.alroto.ozo.module.main.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.init.BackClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.adapter.OzoBlockAdapter
import com.alroto.ozo.module.main.viewmodel.OzoBlockViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.main.ui.BlockObserver
import app.util.ImmersiveBarHelper

class BlockOzoActivity : OzoBaseActivity(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Assigned in initData; reading it before then throws.
     */
    lateinit var adapter: OzoBlockAdapter

    /**
     * The row last tapped; it is set before setBlock is called with its uid.
     */
    @JvmField var selectedItem: OzoBlockItem? = null

    val viewCache = mutableMapOf<Int, View>()

    /**
     * One-based page number shared by onRefresh, onLoadMore and handleCode.
     */
    @JvmField var pageIndex = 1


    /**
     * The second argument lets one observer class tell the list stream (0) from the block-result
     * stream (1).
     */
    override fun initObserver() {

        (viewModel as OzoBlockViewModel).blockList.observe(this, BlockObserver(this, 0))

        (viewModel as OzoBlockViewModel).blockResult.observe(this, BlockObserver(this, 1))
    }

    /**
     * autoRefresh fires the refresh listener registered in initView, which makes the first page
     * request through onRefresh.
     */
    override fun initData() {
        adapter = OzoBlockAdapter(this,R.layout.adapter_item,this)
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(R.string.block_list);
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        (findViewCached(R.id.recycler_view) as RecyclerView).layoutManager = manager;
        (findViewCached(R.id.recycler_view) as RecyclerView).adapter = adapter;
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).autoRefresh();

        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(BackClickListener(this))
    }

    override fun initView() {
        ImmersiveBarHelper.setStatusBarColor(this, Color.WHITE, 0);
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).setOnRefreshListener(this)
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).setOnLoadMoreListener(this);
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoBlockViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_block
    }

    /** A failed request ends the spinners, and a failed page is asked for again on the next load-more. */
    override fun handleCode(code: Int) {
        // The page never drops below 1. If page 3 fails, the counter returns to 2, and the next
        // load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex--
        }
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).finishLoadMore()
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).finishRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every element in the adapter's data is an OzoBlockItem.
        selectedItem = adapter.data[position] as OzoBlockItem
        (viewModel as OzoBlockViewModel).setBlock(selectedItem!!.uid)
        Log.i("BlockActivity","====block=${selectedItem!!}")
    }

    /**
     * The spinner is closed as soon as the request is sent, not when data arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex=1
        (viewModel as OzoBlockViewModel).getBlockList(pageIndex)
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advancing before the request is what lets handleCode undo it with a decrement on
        // failure.
        pageIndex++
        (viewModel as OzoBlockViewModel).getBlockList(pageIndex)
        (findViewCached(R.id.smart_refresh) as SmartRefreshLayout).finishLoadMore()
    }

    override fun getLoadTarget(): Any {
       return this;
    }

    /**
     * Only non-null lookups are cached, so an id missing from the layout is searched again on each
     * call.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }



}
