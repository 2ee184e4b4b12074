/*
 * Shows a paged, pull-to-refresh user list as the New tab of OzoMainHomeFragment. initView finds
 * the views and installs the refresh, load-more and click handlers, and initData connects five
 * LiveData sources to RecommendObserver instances with indices 0 to 4. Two sources are on
 * OzoMainHomeNewViewModel, two on the parent's RecommendViewModel, and one is a KeyedLiveDataStore
 * entry. Paging state is pageNumber: refreshFirstPage sets it to 1, load-more adds one, and each
 * then calls loadPage, whose result returns on newData. Because initData depends on homeFragment
 * set in initView, the parent's sources are subscribed only after initView has run.
 */
package com.alroto.ozo.module.main.home.new_

import app.home.nearby.NearbyUserAdapter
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.chat.ui.ClickDispatcher
import io.rong.imkit.manager.AudioPlayManager
import app.listener.ItemClickListener
import app.home.RecommendObserver
import app.viewmodel.RecommendViewModel
import java.util.Timer

/**
 * New tab of the home screen. It has the same structure as the Nearby tab but uses
 * NearbyUserAdapter, OzoMainHomeNewViewModel and RecommendObserver, so it must be hosted inside
 * OzoMainHomeFragment.
 */
class OzoMainHomeNewFragment : BaseFragment<OzoBaseVM>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * All accesses use safe calls, so any call made before initView assigns this view is a no-op.
     */
    @JvmField var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    /** The item adapter */
    @JvmField var adapter: NearbyUserAdapter? = null

    @JvmField var homeFragment: OzoMainHomeFragment? = null

    @JvmField var noDataView: View? = null
    @JvmField var refreshButton: View? = null

    /**
     * The safe cast yields null if the parent is another type, its view is not created, or
     * loading_layout is absent.
     */
    override fun getLoadingTarget(): Any? {
        return (parentFragment as? OzoMainHomeFragment)?.view?.findViewById<View>(R.id.loading_layout)
    }

    /**
     * status is ignored: every change finishes both the load-more and the refresh animation.
     */
    override fun onStatusChanged(status: Int) {
        refreshLayout?.apply {
            finishLoadMore()
            finishRefresh()
        }
    }

    /** Refresh timer */
    @JvmField var refreshTimer: Timer? = null

    @JvmField var pendingIndex = -1

    /** The current page number */
    @JvmField var pageNumber = 1

    /**
     * Initialize the root view
     *
     * @param view The root view
     */
    override fun initView(view: View) {
        // Throws if parentFragment is null or of another type, whereas getLoadingTarget only
        // returns null in that case.
        homeFragment = parentFragment as OzoMainHomeFragment
        refreshLayout = view.findViewById(R.id.refresh_layout)
        // List view
        recyclerView = view.findViewById(R.id.recycler_view)
        // No match list data layout
        noDataView = view.findViewById(R.id.no_data_layout)
        // Refresh CTA
        refreshButton = view.findViewById<View?>(R.id.refresh_btn)?.apply {
            setOnClickListener(GenericClickListener(this@OzoMainHomeNewFragment))
        }

        // One listener handles both gestures: a pull-down restarts at page 1, and a pull-up
        // requests pageNumber plus one.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh listener
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshFirstPage()
            }

            // Load more listener
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is incremented before the request. An empty page does not roll
                // it back; a failed one is rolled back by RecommendObserver.
                pageNumber++
                (viewModel as OzoMainHomeNewViewModel?)?.apply {
                    loadPage(pageNumber) // Load the additional pages of data
                }
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Created with null data, and onVisible uses its itemCount to choose between a forced
        // reload and a time-based one.
        adapter = NearbyUserAdapter(null, homeFragment?.listAudioEnabled)
        // The assertions cannot fail because adapter was assigned on the line above, on the same
        // thread.
        adapter!!.setOnItemChildClickListener(ClickDispatcher(this@OzoMainHomeNewFragment))
        // Set item click listener
        adapter!!.setOnItemClickListener(ItemClickListener(this@OzoMainHomeNewFragment))
        recyclerView?.adapter = adapter
    }

    override fun initBeforeView() {}

    /**
     * Initialize observer
     */
    override fun initObserver() {}

    /**
     * Initialize data
     */
    override fun initData() {
        (viewModel as OzoMainHomeNewViewModel?)
            ?.apply {
                // Each source gets its own RecommendObserver tied to this fragment's lifecycle
                // with a distinct index, so delivery ends when the fragment is destroyed.
                sayHiPosition.observe(
                    this@OzoMainHomeNewFragment,
                    RecommendObserver(this@OzoMainHomeNewFragment, 0)
                )
                newData.observe(
                    this@OzoMainHomeNewFragment,
                    RecommendObserver(this@OzoMainHomeNewFragment, 1)
                )
            }
        // Within this apply, viewModel resolves on homeFragment first, so the observed sources
        // belong to the parent.
        homeFragment?.apply {
            (viewModel as RecommendViewModel?)?.apply {
                // When the parent has no recommendFirst LiveData, the safe call skips this
                // subscription. The same applies to recommendSecond.
                recommendFirst?.observe(
                    this@OzoMainHomeNewFragment,
                    RecommendObserver(this@OzoMainHomeNewFragment, 2)
                )
                recommendSecond?.observe(
                    this@OzoMainHomeNewFragment,
                    RecommendObserver(this@OzoMainHomeNewFragment, 3)
                )
            }
        }
        // Only values stored under this exact key string reach observer 4.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("appliaction_reception")
            .observe(
                this@OzoMainHomeNewFragment,
                RecommendObserver(this@OzoMainHomeNewFragment, 4)
            )
    }

    override fun createViewModel(): OzoBaseVM {
        // Scoped to this fragment, so this view model is distinct from the parent's and survives
        // configuration changes.
        return ViewModelProvider(this@OzoMainHomeNewFragment).get(OzoMainHomeNewViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        // The Nearby tab inflates this same layout, so the ids read in initView must be present in
        // it.
        return R.layout.main_home_recommend_fragment
    }

    override fun onVisible() {
        super.onVisible()
        // Written on every show as a fixed value: this tab writes 5, and the Nearby tab writes 4.
        OzoBaseApplication.instance.startedCount = 5
        // A null adapter makes null == 0 false, so the else branch runs. An empty list always
        // forces a page-1 reload.
        if (adapter?.itemCount == 0) {
            stopRefreshing()
            refreshFirstPage()
        } else {
            // For a non-empty list, it reloads only if more than 5000 ms have passed since
            // lastPauseTime: a pause at 20000 and a show at 26000 reloads, while a show at 24000
            // does not.
            if (System.currentTimeMillis() - lastPauseTime > 5000){
                stopRefreshing()
                refreshFirstPage()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any audio still playing when the tab pauses.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onDestroy() {
        // Cancels the timer and ends the refresh animation before the base teardown runs.
        stopRefreshing()
        super.onDestroy()
    }

    /**
     * Stop the refresh header and refresh timer
     */
    fun stopRefreshing() {
        // After cancel the Timer rejects new tasks, so a later timed refresh must create a new
        // one.
        refreshTimer?.cancel()
        if (refreshLayout?.isRefreshing == true) refreshLayout?.finishRefresh() // Stop the refresh
    }

    /**
     * Refresh the first page data
     */
    fun refreshFirstPage() {
        // Set before the request, so a pull-up after a refresh asks for page 2. For example, from
        // page 4 a refresh sets 1, then a pull-up requests 2.
        pageNumber = 1
        (viewModel as OzoMainHomeNewViewModel?)?.apply {
            loadPage(1)
        }
    }

}
