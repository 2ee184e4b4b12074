/*
 * Drives the task-center screen, which has a pull-to-refresh container, a notice strip and a
 * three-tab pager with a MagicIndicator tab bar. The view model's taskAllData is watched through
 * LiveDataObserver, and refresh gestures go to SettlementRefreshListener. Choosing a page writes
 * that page's position into the current task data as currentType, then posts the same object on
 * the keyed live-data bus under "liveDataBusTaskUpdate". Views are bound in initView, initData
 * starts a refresh, and handleCode ends it. The view fields stay null until initView runs, and
 * every use of them is null-safe.
 */
package com.alroto.ozo.module.main.mine.task

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.pay.callbacks.KeyedLiveDataStore
import main.detailpage.click.GenericClickListener
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoMyTaskCenterViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.main.ui.LiveDataObserver
import app.settlement.ui.SettlementRefreshListener
import app.task.TaskPagerAdapter
import app.task.TaskTabAdapterOld

class MyTaskCenterOzoActivityOld : OzoBaseActivity() {

    companion object {
        const val INDEX = 0
    }

    @JvmField var refreshLayout: SmartRefreshLayout? = null

    /**
     * updateNotice reads both views to show or hide the notice text, so they must be bound before
     * it runs.
     */
    var tipLayout: View? = null
    var tipContent: TextView? = null

    @JvmField var taskViewPager: ViewPager2? = null
    var taskIndicator: MagicIndicator? = null

    override fun initObserver() {
        (this@MyTaskCenterOzoActivityOld.viewModel as OzoMyTaskCenterViewModel).taskAllData
            .observe(this@MyTaskCenterOzoActivityOld, LiveDataObserver(this))
    }

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(GenericClickListener(this))
        refreshLayout = findViewById(R.id.refresh_layout)
        // Loading more is turned off, so only a pull-down refresh can reload the data.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(SettlementRefreshListener(this))

        tipLayout = findViewById(R.id.tip_layout)
        tipContent = findViewById(R.id.tip_content_tv)

        taskViewPager = findViewById(R.id.taskViewPager)
        // Up to three pages on each side of the current one stay attached, so switching tabs does
        // not rebuild them.
        taskViewPager?.setOffscreenPageLimit(3)

        taskIndicator = findViewById(R.id.taskTab)

        taskViewPager?.adapter = TaskPagerAdapter(this)

        taskIndicator?.apply {
            // Titles in pager order are all, unfinished and done. Their positions 0 to 2 are the
            // values later written into currentType.
            val taskTabs = arrayListOf(
                getString(R.string.main_task_all),
                getString(R.string.main_task_unfinished),
                getString(R.string.main_task_done)
            )

            // apply方法内的this改变了
            navigator = CommonNavigator(this@MyTaskCenterOzoActivityOld).apply {
                adapter = TaskTabAdapterOld(taskTabs, this@MyTaskCenterOzoActivityOld)
            }
        }

        // The indicator is not linked to ViewPager2 directly, so each pager callback is forwarded
        // by hand to keep the tab highlight moving with the swipe.
        taskViewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                taskIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                taskIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                taskIndicator?.onPageSelected(position)

                // If no task data has loaded yet, the value is null and the tab change is not
                // broadcast.
                val taskAllData =
                    (this@MyTaskCenterOzoActivityOld.viewModel as OzoMyTaskCenterViewModel).taskAllData.value
                // select tab
                taskAllData?.let {
                    // For example, choosing the done tab sets currentType to 2 before the object
                    // is posted.
                    taskAllData.currentType = position
                    // The object posted is the one the view model's LiveData already holds,
                    // changed in place. postValue hands it to main-thread observers later.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskUpdate").postValue(it)
                }
            }
        })
    }

    override fun initData() {
        // refreshLayout is null before initView, and then this call does nothing.
        refreshLayout?.autoRefresh()
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoMyTaskCenterViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_mine_task_center
    }

    override fun getLoadTarget(): Any = this@MyTaskCenterOzoActivityOld

    override fun handleCode(code: Int) {
        // The spinner stops for every code, because the code value itself is ignored.
        refreshLayout?.finishRefresh()
    }
}
