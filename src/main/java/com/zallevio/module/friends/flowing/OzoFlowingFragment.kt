/*
 * Shows the following list in a RecyclerView inside a SmartRefreshLayout, driven by
 * OzoFlowingViewModel. initData attaches a FlowingLiveDataObserver to four LiveData sources, each
 * tagged with a code: 0 for the list, 1 for greeting success, 2 for greeting finished and 3 for
 * the keyed liveDataBusTaskSayHiSuccess entry. Pull-down and becoming visible reload page 1.
 * Load-more requests the current pageIndex, and any status change stops both spinners.
 */
package com.zallevio.module.friends.flowing

import app.adapter2.HomeMultiTypeAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.zallevio.module.friends.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.pay.callbacks.KeyedLiveDataStore
import dj.FlowingLiveDataObserver
import app.listener.ItemClickListener
import app.chat.ui.ClickDispatcher

class OzoFlowingFragment : BaseFragment<OzoBaseVM>() {

    @JvmField var refreshLayout: SmartRefreshLayout? = null
    /**
     * This field is public so the greeting callbacks can pass it to sayHi as the page. Inside this
     * class only onRefresh assigns it, always to 1.
     */
    @JvmField var pageIndex = 1
    @JvmField var adapter: HomeMultiTypeAdapter = HomeMultiTypeAdapter(5)

    override fun getLayoutId(): Int = R.layout.fragment_friends_closefriend

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoFlowingViewModel::class.java]
    }

    override fun initObserver() {
    }

    override fun initBeforeView() {
    }

    override fun initData() {
        (viewModel as OzoFlowingViewModel?)?.friendsData?.observe(
            this,
            FlowingLiveDataObserver(this, DEFAULT_CODE)
        )
        (viewModel as OzoFlowingViewModel?)?.sayHiSuccessPosition?.observe(
            this,
            FlowingLiveDataObserver(this, 1)
        )
        (viewModel as OzoFlowingViewModel?)?.sayHiFinishedPosition?.observe(
            this,
            FlowingLiveDataObserver(this, 2)
        )
        // This source is bound to this fragment's lifecycle like the view model sources. The key
        // string has to match the one used when the event is posted.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskSayHiSuccess").observe(
            this,
            FlowingLiveDataObserver(this, 3)
        )
    }

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        refreshLayout = view.findViewById(R.id.refresh_layout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                (viewModel as OzoFlowingViewModel?)?.requestData(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (viewModel as OzoFlowingViewModel?)?.requestData(pageIndex)
            }
        })

        with(adapter) {
            setOnItemChildClickListener(ClickDispatcher(this@OzoFlowingFragment))
            setOnItemClickListener(ItemClickListener(this@OzoFlowingFragment))
        }
    }

    override fun onStatusChanged(status: Int) {
        // Both finish calls run for every status, so an active refresh or load-more is closed
        // either way.
        refreshLayout?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onVisible() {
        super.onVisible()

        // autoRefresh triggers the onRefresh listener from initView, so each time the fragment
        // becomes visible, pageIndex resets and page 1 loads.
        refreshLayout?.autoRefresh()
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
