/*
 * Shows the close-friends list in a pull-to-refresh RecyclerView and feeds it from
 * OzoCloseFriendsViewModel. A refresh or load-more gesture calls requestData with the page field.
 * The view model's LiveData values go to FriendsObserver instances that differ only by an index.
 * onStatusChanged closes both refresh indicators. Becoming visible triggers autoRefresh, which
 * runs through onRefresh and so resets page to 1; the greeting handlers also read page when they
 * call sayHi.
 */
package com.zallevio.module.friends.mi

import app.adapter2.HomeMultiTypeAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.callbacks.KeyedLiveDataStore
import app.chat.ui.ClickDispatcher
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.zallevio.module.friends.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.listener.ItemClickListener
import friends.FriendsObserver

class OzoCloseFriendsFragment : BaseFragment<OzoBaseVM>() {
    /**
     * Page number sent to requestData and sayHi; only onRefresh changes it, back to 1.
     */
    var page = 1
    var refreshLayout: SmartRefreshLayout? = null
    override fun initBeforeView() {}

    override fun initData() {
        (viewModel as OzoCloseFriendsViewModel?)?.apply {
            // Each source gets its own FriendsObserver, told apart only by index, in this order: 0
            // friend list, 1 sayHiSuccess, 2 sayHiDone, 3 the shared key below.
            friendList.observe(this@OzoCloseFriendsFragment, FriendsObserver(this@OzoCloseFriendsFragment, 0))
            sayHiSuccess.observe(this@OzoCloseFriendsFragment, FriendsObserver(this@OzoCloseFriendsFragment, 1))
            (viewModel as OzoCloseFriendsViewModel?)?.sayHiDone?.observe(
                this@OzoCloseFriendsFragment,
                FriendsObserver(this@OzoCloseFriendsFragment, 2)
            )
            // Looked up by string key in the shared KeyedLiveDataStore rather than on this
            // fragment's view model, so any code using the same key reaches observer 3.
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskSayHiSuccess").observe(
                this@OzoCloseFriendsFragment,
                FriendsObserver(this@OzoCloseFriendsFragment, 3)
            )
        }
    }

    override fun initObserver() {}
    /**
     * Created with the fragment, so initView only attaches it; the same instance receives both
     * click listeners.
     */
    val adapter = HomeMultiTypeAdapter(5)
    override fun initView(view: View) {
        // The !! makes a layout without recycler_view fail here with a NullPointerException, while
        // a missing refresh_layout is tolerated because every later use is null-safe.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        refreshLayout = view.findViewById(R.id.refresh_layout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.run {
            adapter = this@OzoCloseFriendsFragment.adapter
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                (viewModel as OzoCloseFriendsViewModel?)?.requestData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (viewModel as OzoCloseFriendsViewModel?)?.requestData(page)
            }
        })
        adapter.setOnItemChildClickListener(ClickDispatcher(this))
        adapter.setOnItemClickListener(ItemClickListener(this))
    }

    override fun createViewModel(): OzoBaseVM {
        // Scoped to this fragment through ViewModelProvider, so it survives configuration changes;
        // the handlers cast viewModel back to OzoCloseFriendsViewModel.
        return ViewModelProvider(this).get(OzoCloseFriendsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friends_closefriend
    }

    /**
     * Ends both refresh and load-more whatever the status value, since either gesture may be the
     * one still waiting.
     */
    override fun onStatusChanged(status: Int) {
        refreshLayout?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // autoRefresh goes through onRefresh, so each time the fragment becomes visible the list
        // is requested again from page 1.
        refreshLayout?.autoRefresh()
    }
}
