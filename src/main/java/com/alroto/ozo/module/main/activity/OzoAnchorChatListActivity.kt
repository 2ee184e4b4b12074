/*
 * Lists an anchor's chat partners page by page. initData reads the anchor bean and an optional
 * manageUid from the intent, shows up to four characters of the nickname as the title, and
 * requests page pageNo through OzoAnchorChatViewModel.getChatUserList. Results go to the
 * LiveDataObserver registered in initObserver. Pull-to-refresh requests page 1 again and load-more
 * requests the next page, and handleCode steps the page back when a request fails.
 */
package com.alroto.ozo.module.main.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiItemAdapter
import app.main.ui.DismissClickListener
import app.main.ui.LiveDataObserver
import app.ui.dispatch.DispatchListener
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OzoAnchorChatListActivity : OzoBaseActivity() {
    var recyclerView: RecyclerView? = null
    @JvmField var chatAdapter: MultiItemAdapter? = null
    var anchorBean: OzoSetAnchorListBean? = null
    @JvmField var refreshLayout: SmartRefreshLayout? = null
    var manageUid: String? = null
    /**
     * The page last requested: it starts at 1, is reset to 1 on refresh, and is raised before each
     * load-more request so that handleCode can step it back.
     */
    @JvmField var pageNo = 1

    override fun initObserver() {
        (viewModel as OzoAnchorChatViewModel).chatUserListResult.observe(
            this@OzoAnchorChatListActivity,
            LiveDataObserver(this)
        )
    }

    override fun initData() {
        anchorBean = intent.getSerializableExtra("user") as OzoSetAnchorListBean
        try {
            manageUid = intent.getStringExtra("manageUid")
            // A null nickname makes !! throw, and the catch turns that into a blank title; a
            // nickname of "Valentina" shows as "Vale".
            if (anchorBean?.nickname?.length!! > 4) {
                findViewById<AppCompatTextView>(R.id.tv_title)!!
                    .setText("${anchorBean?.nickname?.subSequence(0, 4)}")
            } else {
                findViewById<AppCompatTextView>(R.id.tv_title)!!.setText("${anchorBean?.nickname}")
            }
        } catch (ignored: Exception) {
            findViewById<AppCompatTextView>(R.id.tv_title)!!.setText("")
        }

        // The first request uses pageNo as it stands, which is 1 on a freshly created activity.
        anchorBean?.let { (viewModel as OzoAnchorChatViewModel).getChatUserList(it.uid, pageNo, manageUid) }
    }

    override fun initView() {
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        findViewById<AppCompatImageView>(R.id.iv_black)!!
            .setOnClickListener(DismissClickListener(this))
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            /**
             * 刷新
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // pageNo is reset before the request so the fetched page is page 1.
                pageNo = 1
                anchorBean?.let { (viewModel as OzoAnchorChatViewModel).getChatUserList(it.uid, pageNo, manageUid) }
            }

            /**
             * 加载更多
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                anchorBean?.let { (viewModel as OzoAnchorChatViewModel).getChatUserList(it.uid, pageNo, manageUid) }
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter is created once here, and every page result is delivered to this same
        // instance.
        chatAdapter = MultiItemAdapter(3)
        recyclerView?.adapter = chatAdapter

        // Item child clicks are handed to DispatchListener along with this activity.
        chatAdapter?.setOnItemChildClickListener(DispatchListener(this))
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoAnchorChatViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        // Reuses the chat screen's layout, so the same recycler_view, refresh_layout, tv_title and
        // iv_black ids are found.
        return R.layout.activity_anchor_chat
    }

    override fun getLoadTarget(): Any {
        return this
    }

    /** A failed request ends the spinners, and a failed page is asked for again on the next load-more. */
    override fun handleCode(code: Int) {
        // Keeps pageNo at 1 or above; a failed first page or refresh stays at 1.
        if (pageNo > 1) {
            pageNo--
        }
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    companion object {
        const val defaultPosition = 0
    }

}
