/*
 * Shows one filtered task list, and the filter comes from the "type" argument. Each time the
 * fragment becomes visible it may show a loading image, then asks OzoTaskFilterViewModel for that
 * type's tasks. Pulling to refresh or using the adapter's clickListener reloads with isRefresh set
 * to true. The view model's taskList and awardPosition are both observed with TaskFilterObserver,
 * told apart by INDEX and INDEX_AWARD. handleTaskJump turns a task's type and value into
 * navigation, a bus event or closing the host activity.
 */
package com.alroto.ozo.module.main.mine.task

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.ProfileOzoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import image.GlideImageLoader
import app.chat.ui.ClickDispatcher
import app.settlement.ui.SettlementRefreshListener
import app.task.TaskFilterObserver
import app.task.TaskListAdapter
import app.util.DeviceInfo2
import com.alibaba.android.arouter.launcher.ARouter

class OzoTaskFilterFragment : BaseFragment<OzoBaseVM>() {

    var taskAdapter: TaskListAdapter? = null
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * An empty string when no argument is given. It is passed unchanged to getTaskListData.
     */
    var filterType = ""

    override fun createViewModel(): OzoBaseVM? {
        // The casts in initObserver and loadTaskList depend on this creating an
        // OzoTaskFilterViewModel.
        return ViewModelProvider(this).get(OzoTaskFilterViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_filter
    }

    override fun initBeforeView() {
        // Runs before initView, so filterType is set before any load request. A missing argument
        // gives an empty string rather than null.
        filterType = arguments?.getString("type") ?: ""
    }

    override fun initView(view: View) {
        refreshLayout = view.findViewById(R.id.refresh_layout)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(SettlementRefreshListener(this))

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // The adapter starts with no data. Items arrive later through the taskList observer.
        taskAdapter = TaskListAdapter(null).apply {
            setOnItemChildClickListener(ClickDispatcher(this@OzoTaskFilterFragment))
            // The adapter is set on the list before its empty view.
            recyclerView?.adapter = this

            val emptyView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_main_task_empty, null)
            val emptyStr = getString(R.string.main_task_no_all_tip)
            emptyView.findViewById<TextView>(R.id.empty_content).text = (emptyStr)
            setEmptyView(emptyView)

            // This callback reloads with isRefresh true, the same as a pull-down refresh.
            clickListener = {
                loadTaskList(true)
            }

        }
    }

    override fun initObserver() {
        (viewModel as OzoTaskFilterViewModel?)?.taskList?.observe(this,
            TaskFilterObserver(this, INDEX))

        (viewModel as OzoTaskFilterViewModel?)?.awardPosition?.observe(this,
            TaskFilterObserver(this,
                INDEX_AWARD))
    }

    override fun initData() {

    }

    override fun getLoadingTarget(): Any? {
        // Looked up on each call, so it returns null before the view exists or after it is
        // destroyed.
        return view?.findViewById<View>(R.id.loading_layout)
    }

    override fun onStatusChanged(status: Int) {
        // The status value is ignored, and any change ends a refresh in progress.
        refreshLayout?.finishRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        // This runs only if the layout has a first_loading view. It hides the refresh layout and
        // shows the loading drawable through Glide.
        view?.findViewById<AppCompatImageView>(R.id.first_loading)?.let {
            refreshLayout?.visibility = View.GONE
            it.visibility = View.VISIBLE
            requireContext().let { it1 ->
                GlideImageLoader.getInstance().loadResourceImage(it1,
                    R.drawable.task_loading_main,
                    it)
            }
        }

        // Runs on every visible event, so returning to this tab loads again, but without the
        // refresh flag.
        loadTaskList(false)
    }

    @Suppress("CognitiveComplexMethod")
    fun loadTaskList(isRefresh: Boolean = false) {
        val taskViewModel = viewModel as OzoTaskFilterViewModel?
        taskViewModel?.let { viewModel ->
            viewModel.getTaskListData(filterType, isRefresh)
        }
    }

    /**
     * Task type "1" posts to the say-hi bus key and "4" posts to the messages key, and both then
     * finish the host activity. Type "3" branches on taskValue, and any other type does nothing.
     */
    internal fun handleTaskJump(taskType: String, taskValue: String) {
        when (taskType) {
            "1" -> {
                // The posted value is the constant 1. The activity finishes right after posting,
                // so the event is delivered later to observers of that key.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskJumpSayhi").postValue(1)
                activity?.finish()
            }

            "4" -> {
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskJumpMessages").postValue(1)
                activity?.finish()
            }

            "3" -> {
                when (taskValue) {
                    "1" -> {
                        // The current account's userCenterInfo goes into the "userbean" extra of
                        // ProfileOzoActivity.
                        startActivity(Intent(requireContext(), ProfileOzoActivity::class.java).apply {
                            this.putExtra("userbean",
                                OzoAccountManager.userCenterInfo)
                        })
                    }

                    "5" -> {
                        startActivity(Intent(requireContext(), ProfileOzoActivity::class.java).apply {
                            this.putExtra("userbean",
                                OzoAccountManager.userCenterInfo)
                        })
                    }

                    "2" -> {
                        // This route is the only one here that navigates with the hosting activity
                        // as context.
                        ARouter.getInstance().build("/greet/list").navigation(requireActivity())
                    }

                    "6" -> {
                    }

                    "4" -> {
                        ARouter.getInstance().build("/invite/anchorinvite").navigation()
                    }

                    "7" -> {
                        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskJumpSayhi").postValue(1)
                        activity?.finish()
                    }

                    "8", "9" -> {
                        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskJumpMessages").postValue(1)
                        activity?.finish()
                    }

                    "3" -> {

                        //主播认证
                        var packageName = ""
                        // If appContext is null, packageName stays empty and the comparison below
                        // fails, so nothing opens.
                        val context = DeviceInfo2.appContext
                        if (context != null) {
                            packageName = context.packageManager.getPackageInfo(context.packageName,
                                0).packageName
                        }
                        // This branch acts only when the running app has this exact package name;
                        // for any other app, taskValue "3" does nothing.
                        if (packageName == "example.anchorapp") {

                            val userCenterInfo = OzoAccountManager.userCenterInfo
                            userCenterInfo?.let {
                                val liveCheck = it.user_detail?.verification
                                // For verification "0", the route depends on pass_live_person. "1"
                                // opens the info page. Any other value, null included, opens the
                                // check page with verification and remark as extras, so "2" with
                                // remark "x" gives check="2" and content="x".
                                if (liveCheck == "0") {
                                    if (!it.pass_live_person) {
                                        ARouter.getInstance().build("/ianthe/authentication").navigation()
                                    } else {
                                        ARouter.getInstance().build("/liveauthen/autheninfo").navigation()
                                    }
                                } else if (liveCheck == "1") {
                                    ARouter.getInstance().build("/liveauthen/autheninfo").navigation()
                                } else {
                                    ARouter.getInstance().build("/liveauthen/check")
                                        .withString("check",
                                            it.user_detail?.verification).withString(
                                            "content",
                                            it.user_detail?.remark).navigation()
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * These tags are passed to TaskFilterObserver to tell the list update from the
         * award-position update.
         */
        const val INDEX = 1
        const val INDEX_AWARD = 0
    }
}
