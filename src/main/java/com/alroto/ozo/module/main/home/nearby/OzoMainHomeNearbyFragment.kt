/*
 * Shows a paged, pull-to-refresh list of users as one tab inside OzoMainHomeFragment. initView
 * finds the views and wires the refresh, load-more and click handlers, and initData subscribes
 * five LiveData sources, each to a NearbyObserver given its own index from 0 to 4. Two sources sit
 * on this fragment's OzoMainHomeNearbyViewModel, two on the parent's RecommendViewModel, and one
 * in KeyedLiveDataStore. pageNumber drives paging: refreshFirstPage resets it to 1, load-more
 * increments it, and both call loadPage, whose result comes back through recommendData. initData
 * reads homeFragment, which only initView sets, so the parent's sources are observed only if
 * initView has run first.
 */
package com.alroto.ozo.module.main.home.nearby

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
import app.home.nearby.NearbyObserver
import app.home.nearby.NearbyUserAdapter
import app.viewmodel.RecommendViewModel
import java.util.Timer

class OzoMainHomeNearbyFragment : BaseFragment<OzoBaseVM>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Every use goes through a safe call, so calls made before initView finds this view do
     * nothing.
     */
    @JvmField var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    /** The item adapter */
    @JvmField var adapter: NearbyUserAdapter? = null

    @JvmField var homeFragment: OzoMainHomeFragment? = null

    @JvmField var noDataView: View? = null
    @JvmField var refreshButton: View? = null

    /**
     * Uses a safe cast, so it returns null when the parent is another type, has no view yet, or
     * has no loading_layout.
     */
    override fun getLoadingTarget(): Any? {
        return (parentFragment as? OzoMainHomeFragment)?.view?.findViewById<View>(R.id.loading_layout)
    }

    /**
     * The status value is not checked: any change ends both the load-more and the refresh
     * animation.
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
        // This hard cast throws if the parent is null or not an OzoMainHomeFragment, unlike the
        // safe cast in getLoadingTarget.
        homeFragment = parentFragment as OzoMainHomeFragment
        refreshLayout = view.findViewById(R.id.refresh_layout)
        // List view
        recyclerView = view.findViewById(R.id.recycler_view)
        // No match list data layout
        noDataView = view.findViewById(R.id.no_data_layout)
        // Refresh CTA
        refreshButton = view.findViewById<View?>(R.id.refresh_btn)?.apply {
            setOnClickListener(GenericClickListener(this@OzoMainHomeNearbyFragment))
        }

        // A single listener serves both gestures: pull-down always restarts from page 1, while
        // pull-up asks for the page after pageNumber.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh listener
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshFirstPage()
            }

            // Load more listener
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request is sent. If that page comes back
                // empty, the counter stays advanced until the next first-page refresh resets it;
                // if it fails, NearbyObserver rolls it back.
                pageNumber++
                (viewModel as OzoMainHomeNearbyViewModel?)?.apply {
                    loadPage(pageNumber) // Load the additional pages of data
                }
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter starts with null data, and its itemCount is what onVisible checks to decide
        // whether to load.
        adapter = NearbyUserAdapter(null, homeFragment?.listAudioEnabled)
        // The non-null assertions hold because adapter is assigned on the line above, on the same
        // thread.
        adapter!!.setOnItemChildClickListener(ClickDispatcher(this@OzoMainHomeNearbyFragment))
        // Set item click listener
        adapter!!.setOnItemClickListener(ItemClickListener(this@OzoMainHomeNearbyFragment))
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
        (viewModel as OzoMainHomeNearbyViewModel?)
            ?.apply {
                // Each source gets its own NearbyObserver with this fragment as lifecycle owner
                // and a distinct index, so delivery stops when the fragment is destroyed.
                sayHiPosition.observe(
                    this@OzoMainHomeNearbyFragment,
                    NearbyObserver(this@OzoMainHomeNearbyFragment, 0)
                )
                recommendData.observe(
                    this@OzoMainHomeNearbyFragment,
                    NearbyObserver(this@OzoMainHomeNearbyFragment, 1)
                )
            }
        // Inside this apply, viewModel is looked up on homeFragment first, so these sources are
        // the parent's, not this fragment's.
        homeFragment?.apply {
            (viewModel as RecommendViewModel?)?.apply {
                // The safe call skips the subscription when the parent has no recommendFirst
                // LiveData. The same holds for recommendSecond.
                recommendFirst?.observe(
                    this@OzoMainHomeNearbyFragment,
                    NearbyObserver(this@OzoMainHomeNearbyFragment, 2)
                )
                recommendSecond?.observe(
                    this@OzoMainHomeNearbyFragment,
                    NearbyObserver(this@OzoMainHomeNearbyFragment, 3)
                )
            }
        }
        // The key string is used exactly as written, so only values stored under that same key
        // reach observer 4.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("appliaction_reception")
            .observe(
                this@OzoMainHomeNearbyFragment,
                NearbyObserver(this@OzoMainHomeNearbyFragment, 4)
            )
    }

    override fun createViewModel(): OzoBaseVM {
        // Scoped to this fragment, so this view model is separate from the parent's and survives
        // configuration changes.
        return ViewModelProvider(this@OzoMainHomeNearbyFragment).get(OzoMainHomeNearbyViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        // The New tab inflates this same layout, so the view ids looked up in initView must exist
        // in it.
        return R.layout.main_home_recommend_fragment
    }

    override fun onVisible() {
        super.onVisible()
        // A fixed value written on every show: this tab writes 4, and the New tab writes 5.
        OzoBaseApplication.instance.startedCount = 4
        // With a null adapter, null == 0 is false, so the else branch runs. An empty list always
        // reloads page 1.
        if (adapter?.itemCount == 0) {
            stopRefreshing()
            refreshFirstPage()
        } else {
            // With a non-empty list, it reloads only after more than 5000 ms since lastPauseTime:
            // a pause at 10000 and a show at 16000 reloads, while a show at 13000 keeps the list.
            if (System.currentTimeMillis() - lastPauseTime > 5000){
                stopRefreshing()
                refreshFirstPage()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing audio when the fragment pauses.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onDestroy() {
        // Cancels the timer and ends any refresh animation before the base class tears the
        // fragment down.
        stopRefreshing()
        super.onDestroy()
    }

    /**
     * Stop the refresh header and refresh timer
     */
    fun stopRefreshing() {
        // A cancelled Timer cannot schedule new tasks, so any later timed refresh needs a new
        // Timer.
        refreshTimer?.cancel()
        if (refreshLayout?.isRefreshing == true) refreshLayout?.finishRefresh() // Stop the refresh
    }

    /**
     * Refresh the first page data
     */
    fun refreshFirstPage() {
        // Reset before the request, so the next load-more asks for page 2. For example, after
        // pages 1 to 3 have loaded, a refresh sets 1 and a following pull-up requests 2.
        pageNumber = 1
        (viewModel as OzoMainHomeNearbyViewModel?)?.apply {
            loadPage(1)
        }
    }

}
