/*
 * Shows withdrawal regions grouped by initial, with a side letter bar that jumps to a group.
 * initData fetches the regions, inserts a header row before the first region of each initial, and
 * records that header's row position in the view model's regionIndexMap. It then posts the list to
 * regionLiveData, which initObserver observes. LetterChangeListener reads the same map to scroll
 * the list.
 */
package com.jalrivio.module.earning.bind.region

import android.view.View
import android.widget.TextView
import androidx.camera.view.OwnerBranchObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ozo.api.OzoApi
import com.jalrivio.module.earning.R
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.WithdrawRegionItemData
import com.alroto.ozo.libozocommon.widget.SideBar
import app.listener.ItemClickListener
import app.network.RetrofitHolder
import app.earning.region.RegionAdapter
import app.earning.region.RegionViewModel
import app.init.BackClickListener

class RegionListActivity : OzoBaseActivity() {

    var adapter: RegionAdapter? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initObserver() {
        (viewModel as RegionViewModel).regionLiveData.observe(this, OwnerBranchObserver(this))
    }

    override fun initData() {
        val vm = viewModel as RegionViewModel
        // regionIndexMap is cleared before each non-empty load, so a repeated load rebuilds its
        // indexes and headers.
        vm.requestShowFailed(
            vm.applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getWithdrawRegions())
        ){
            // A null or empty list posts nothing, so the shown list and the index map keep their
            // previous contents.
            if(!it.list.isNullOrEmpty()){
                val result = mutableListOf<WithdrawRegionItemData>()
                vm.regionIndexMap.clear()
                it.list.forEach {
                    // a header item is inserted before the first region of each initial
                    if(!vm.regionIndexMap.containsKey(it.initial)){
                        result.add(WithdrawRegionItemData(true, "", it.initial, "", ""))
                        // Example: regions A1, A2, B1 give the rows [A header, A1, A2, B header,
                        // B1], so A maps to 0 and B maps to 3.
                        vm.regionIndexMap[it.initial] = result.size - 1
                    }
                    result.add(it)
                }
                vm.regionLiveData.postValue(result)
            }
        }
    }

    override fun initView() {
        setImmerseLayout(findViewById(R.id.title_layout))
        findViewById<View>(R.id.back_iv)!!.setOnClickListener(BackClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RegionAdapter()
        recyclerView.adapter = adapter
        val sideBar = findViewById<SideBar>(R.id.side)!!
        val letterTv = findViewById<TextView>(R.id.tv_letter)!!
        // The listener keeps the activity and reads regionIndexMap on each letter change, so it
        // always uses the map from the latest load.
        sideBar.setOnLetterChangeListener(LetterChangeListener(letterTv, this, recyclerView))
        adapter?.onItemClickListener = ItemClickListener(this)
    }

    override fun handleCode(code: Int) {
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(RegionViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earning_bind_region_list
    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /**
     * Shows the touched letter in a bubble and scrolls the list to that letter's header row.
     */
    class LetterChangeListener(
        private val letterView: TextView,
        private val activity: RegionListActivity,
        private val recyclerView: RecyclerView
    ) : SideBar.OnLetterChangeListener {
        override fun onLetterReleased() {
            letterView.visibility = View.GONE
        }

        override fun onLetterChanged(letter: String) {
            // The bubble shows the letter even when no region starts with it.
            letterView.visibility = View.VISIBLE
            letterView.text = letter
            // A letter with no header in the current list gives -1, and the scroll position stays
            // unchanged.
            val position: Int = (activity.viewModel as RegionViewModel).regionIndexMap.get(letter) ?: -1
            // Offset 0 places the header row at the top of the visible list.
            if (position != -1) (recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, 0)
        }
    }

}
