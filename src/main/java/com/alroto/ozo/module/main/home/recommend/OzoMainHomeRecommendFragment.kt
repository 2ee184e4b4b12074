/*
 * Shows a paged, pull-to-refresh list of recommended users inside the home screen, backed by
 * OzoMainHomeRecommendViewModel. Pull-down refreshes and reloads on becoming visible go through
 * loadFirstPage, which resets page to 1, while load-more raises page and requests that page.
 * Results arrive through LiveData observed with RecommendObserver instances, including LiveData
 * held by the parent OzoMainHomeFragment's view model, so this fragment must be hosted inside that
 * parent.
 */
package com.alroto.ozo.module.main.home.recommend

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.callbacks.KeyedLiveDataStore
import main.detailpage.click.GenericClickListener
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.home.OzoMainHomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.chat.ui.ClickDispatcher
import io.rong.imkit.manager.AudioPlayManager
import app.listener.ItemClickListener
import app.home.nearby.NearbyUserAdapter
import uh.RecommendObserver
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.viewmodel.RecommendViewModel
import java.util.Timer

class OzoMainHomeRecommendFragment : BaseFragment<OzoBaseVM>() {
    /**
     * Cancelled by cancelRefresh before each reload on becoming visible, and again in onDestroy.
     */
    @JvmField var refreshTimer: Timer? = null
    @JvmField var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    @JvmField var adapter: NearbyUserAdapter? = null
    @JvmField var homeFragment: OzoMainHomeFragment? = null
    @JvmField var noDataLayout: View? = null
    @JvmField var refreshButton: View? = null
    @JvmField var savedPosition = -1
    /**
     * Last requested page, starting at 1; loadFirstPage resets it to 1, and each load-more raises
     * it before requesting.
     */
    @JvmField var page = 1

    override fun getLayoutId(): Int {
        return R.layout.main_home_recommend_fragment
    }

    override fun getLoadingTarget(): Any? {
        // The loading view lives in the parent's layout, so null is returned when the parent is
        // not an OzoMainHomeFragment or has no view yet.
        return if (parentFragment is OzoMainHomeFragment) {
            (parentFragment as OzoMainHomeFragment).view?.findViewById<View>(R.id.loading_layout)
        } else null
    }

    override fun initBeforeView() {}
    override fun initObserver() {}

    override fun initData() {
        (viewModel as OzoMainHomeRecommendViewModel?)?.let { vm ->
            vm.sayHiPosition.observe(this, RecommendObserver(this, 0))
            vm.recommendData.observe(this, RecommendObserver(this, 1))
        }

        (homeFragment?.viewModel as RecommendViewModel?)?.recommendFirst?.observe(
            this,
            RecommendObserver(this, 2)
        )
        (homeFragment?.viewModel as RecommendViewModel?)?.recommendSecond?.observe(
            this,
            RecommendObserver(this, 3)
        )

        // Observes a LiveData looked up by key in KeyedLiveDataStore, tied to this fragment's
        // lifecycle.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("appliaction_reception")
            .observe(this, RecommendObserver(this, 4))
    }

    override fun initView(rootView: View) {
        // This is an unchecked cast, so initView throws ClassCastException unless the parent is an
        // OzoMainHomeFragment.
        homeFragment = parentFragment as OzoMainHomeFragment
        refreshLayout = rootView.findViewById(R.id.refresh_layout)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        noDataLayout = rootView.findViewById(R.id.no_data_layout)
        val view = rootView.findViewById<View?>(R.id.refresh_btn)
        refreshButton = view
        view?.setOnClickListener(GenericClickListener(this))
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is bumped before the request; a failed load-more is rolled back by
                // RecommendObserver.
                val i = ++page
                val vm = viewModel as OzoMainHomeRecommendViewModel?
                vm?.requestRecommendData(i)
            }

            // A pull-down refresh always restarts from page 1 rather than re-requesting the
            // current page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val index = INITIAL_INDEX
                loadFirstPage()
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = NearbyUserAdapter(null, homeFragment?.listAudioEnabled)
        this.adapter = adapter
        val clickDispatcher = ClickDispatcher(this)
        adapter.setOnItemChildClickListener(clickDispatcher)
        adapter.setOnItemClickListener(ItemClickListener(this))

        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(ScrollListener())
    }

    override fun onDestroy() {
        cancelRefresh()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing audio so it does not keep playing once this list is paused.
        if (AudioPlayManager.getInstance().isPlaying()) AudioPlayManager.getInstance()
            .stopPlay()
    }

    override fun createViewModel(): OzoBaseVM? {
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the parent.
        return ViewModelProvider(this).get(OzoMainHomeRecommendViewModel::class.java)
    }

    override fun onStatusChanged(status: Int) {
        // Both indicators are closed whatever the status, since either a refresh or a load-more
        // may be pending.
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        OzoBaseApplication.getInstance().startedCount = 3
        // Example: an empty list always reloads page 1; with items, returning 6000 ms after
        // lastPauseTime reloads, while returning after 3000 ms keeps the current list.
        if (adapter?.itemCount == 0) {
            cancelRefresh()
            loadFirstPage()
        } else if (System.currentTimeMillis() - lastPauseTime > 5000) {
            cancelRefresh()
            loadFirstPage()
        }
    }

    fun cancelRefresh() {
        // A cancelled java.util.Timer cannot schedule new tasks, so a fresh Timer is needed before
        // refreshTimer is used again.
        refreshTimer?.cancel()
        if (refreshLayout?.isRefreshing() == true) {
            refreshLayout?.finishRefresh()
        }
    }

    fun loadFirstPage() {
        // Reset before requesting, so the next load-more asks for page 2.
        page = 1
        (viewModel as OzoMainHomeRecommendViewModel?)?.requestRecommendData(1)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
