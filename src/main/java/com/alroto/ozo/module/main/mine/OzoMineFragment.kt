/*
 * Builds the profile screen of the main activity. It binds the header views and builds a fixed
 * list of eleven menu entries. The entries are switched on or off by account type, verification
 * state, package name and the server "profile" config, and only the enabled ones are handed to the
 * adapter. Incoming data arrives through the view model's LiveData and a shared keyed LiveData
 * store, each handled by a MineFragmentObserver with its own integer code. Clicks go through
 * MineClickListener with their own codes. applyConfig indexes entries by position, so the list
 * built in initView must exist before any config is applied.
 */
package com.alroto.ozo.module.main.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listener.AccountUtils
import app.ozo.api.OzoApi
import app.pay.callbacks.KeyedLiveDataStore
import dialog.LoadingDialog
import app.login.ActivityLongClickListener
import app.network.RetrofitHolder
import mine.observer.MineClickListener
import mine.observer.MineFragmentObserver
import app.settlement.ui.SettlementRefreshListener
import app.util.DeviceInfo2
import app.util.PrefsCache
import app.util.ToastUtils

import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.config.OzoConfigListBean
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.alroto.ozo.module.main.widget.OzoMyDashBoardView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Every view model access casts to OzoMineViewModel with as?, so if createViewModel returned
 * another type each such call would silently do nothing.
 */
class OzoMineFragment : BaseFragment<OzoBaseVM>() {

    /**
     * Set in initView with an unchecked cast, so hosting this fragment in any other activity
     * throws ClassCastException there; it is then passed to the adapter.
     */
    @JvmField var mainActivity: MainOzoActivity? = null

    /**头像*/
    var avatarImage: CustomImageView? = null

    /**编辑入口*/
    var editButton: AppCompatImageView? = null

    /**昵称*/
    var nickNameText: AppCompatTextView? = null

    /**年龄、性别背景*/
    var ageGenderLayout: LinearLayout? = null

    /**性别icon*/
    var genderIcon: AppCompatImageView? = null

    /**年龄*/
    var ageText: AppCompatTextView? = null

    /**复制用户id*/
    var copyButton: AppCompatImageView? = null

    /**余额*/
    var balanceText: AppCompatTextView? = null

    /**充值按钮*/
    var chargeButton: AppCompatTextView? = null

    /**每日任务容器*/
    var taskLayout: ConstraintLayout? = null

    /**充值活动容器*/
    var chargeLayout: ConstraintLayout? = null

    /**每日任务文字*/
    var taskContent: AppCompatTextView? = null

    /**每日签到*/
    var taskCheck: AppCompatTextView? = null

    /**卡片列表*/
    var cardView: RecyclerView? = null

    /*********************************************** 数据相关代码 *********************************************************/

    /**数据相关容器*/
    var dataLayout: ConstraintLayout? = null

    /**新数据相关容器*/
    var averageDataLayout: ConstraintLayout? = null

    /**仪表盘*/
    var averageProgress: OzoMyDashBoardView? = null

    /**平均分*/
    var averageScore: AppCompatTextView? = null

    /**平均分等级*/
    var averageLevel: AppCompatTextView? = null

    /**查询平均分content*/
    var averageQuestion: AppCompatImageView? = null

    /*********************************************** 数据相关代码 *********************************************************/

    /**客服邮箱内容*/
    var appContent: AppCompatTextView? = null

    /**余额标题*/
    var balanceTitle: AppCompatTextView? = null

    /**上方钻石*/
    var topDiamondText: AppCompatTextView? = null

    var loadingDialog: LoadingDialog? = null

    /**列表适配器*/
    var adapter: OzoMineItemAdapter? = null

    /**信息*/
    @JvmField var userCenter: UserCenterBean? = null

    //是否加载数据
    var loadPending = true

    /**首次进入是否未加载*/
    var hasLoaded = false

    /**是否主动刷新*/
    var pendingRefresh = false

    /**客服邮箱*/
    @JvmField var customerServiceEmail: String? = null

    /**item列表*/
    var items: List<OzoMineItemBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initBeforeView() {}

    /**
     * requireContext throws if the fragment is detached. The clip label is null, and the success
     * toast is shown right after the clip is set.
     */
    fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showResourceText(R.string.copy_success)
    }

    /**
     * Each source gets its own observer instance with a distinct integer code, and
     * MineFragmentObserver uses that code to tell the sources apart. The codes run 0 to 10; code 1
     * is registered last.
     */
    override fun initData() {
        (viewModel as? OzoMineViewModel)?.config?.observe(this, MineFragmentObserver(this, 0))
        (viewModel as? OzoMineViewModel)?.isVisible?.observe(this,MineFragmentObserver(this,2))
        (viewModel as? OzoMineViewModel)?.anchorData?.observe(this,MineFragmentObserver(this,3))
        (viewModel as? OzoMineViewModel)?.taskUserCenter?.observe(this,MineFragmentObserver(this,4))
        (viewModel as? OzoMineViewModel)?.isLoading?.observe(this,MineFragmentObserver(this,5))
        (viewModel as? OzoMineViewModel)?.userCenter?.observe(this, MineFragmentObserver(this,6))
        // The store hands out LiveData by string key. The keys below must match the posting side
        // exactly, spelling included, or no updates arrive.
        val bus = KeyedLiveDataStore.getInstance()
        bus.getOrCreateLiveData<Any?>("refresh_blance").observe(this, MineFragmentObserver(this,7))
        // This one uses the activity as lifecycle owner, so it stays registered while the activity
        // lives, even after this fragment's view is gone.
        bus.getOrCreateLiveData<Any?>("/common/config").observe(requireActivity(),MineFragmentObserver(this,8))
        bus.getOrCreateLiveData<Any?>("liveDataBusUpdateCancel").observe(this, MineFragmentObserver(this,9))
        bus.getOrCreateLiveData<Any?>("liveDataBusUpdateUserCenter").observe(this, MineFragmentObserver(this,10))
        bus.getOrCreateLiveData<Any?>("appliaction_reception").observe(this, MineFragmentObserver(this,1))
    }

    /**
     * 主播包且为主播账号时加载任务数据
     */
    fun refreshIfAnchor() {
        // Reads the running app's own package name. When appContext is null it falls back to an
        // empty string, which matches neither compared name, so nothing is fetched. The same
        // lookup is repeated in initView, initObserver and onVisible.
        val appContext = DeviceInfo2.appContext
        val pkName = if (appContext != null) {
            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            info.packageName
        } else {
            ""
        }
        // Task data is fetched only when both hold: the build is the anchor package, and the
        // current account type is "2".
        if (pkName == "com.ts.lisa.live.anchor") {
            if (AccountUtils.isCurrentAccount("2")) {
                (viewModel as? OzoMineViewModel)?.getTaskUserCenter()
            }
        }
    }

    /**
     * Does nothing unless both flags are true. It then asks the server to recheck the live person
     * with argument "1" and reports the outcome on the "show_authention" key.
     */
    fun goToAuthentication(flag1: Boolean, flag2: Boolean) {
        if(flag1 && flag2){
            // Typed as the base class because request and applyIoMain are called on it. The value
            // is null when the view model is not OzoMineViewModel, and then no request is made.
            val vm: OzoBaseVM? = viewModel as? OzoMineViewModel
            if (vm != null) {
                // On success it posts true and then calls upAucthenCommit; on failure it calls
                // upAucthenCommit first and then posts false. Either way the commit call runs
                // exactly once per response.
                val success: (OzoBaseData) -> Unit = {
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("show_authention").postValue(true)
                    (viewModel as? OzoMineViewModel)?.upAucthenCommit()
                }
                val fail: (RequestFail) -> Unit = {
                    (viewModel as? OzoMineViewModel)?.upAucthenCommit()
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("show_authention").postValue(false)
                }
                // Throws IllegalStateException if the shared Retrofit instance has not been
                // created yet.
                val retrofit = checkNotNull(RetrofitHolder.retrofit)
                vm.request(
                    vm.applyIoMain(retrofit.create(OzoApi::class.java).recheckLivePerson("1")),
                    success,
                    fail
                )
            }
        }
    }

    override fun initView(view: View) {
        // 使用 activity 作为上下文传递给 Adapter
        mainActivity = activity as MainOzoActivity

        avatarImage = view.findViewById(R.id.iv_avatar)
        editButton = view.findViewById(R.id.iv_edit)
        nickNameText = view.findViewById(R.id.me_nick_name)
        ageGenderLayout = view.findViewById(R.id.lin_user_age_gender)
        genderIcon = view.findViewById(R.id.iv_gender)
        ageText = view.findViewById(R.id.tv_age)
        view.findViewById<AppCompatTextView>(R.id.user_id)
        copyButton = view.findViewById(R.id.iv_copy)
        balanceText = view.findViewById(R.id.tv_blance)
        chargeButton = view.findViewById(R.id.go_charge)
        taskLayout = view.findViewById(R.id.con_mine_task)
        chargeLayout = view.findViewById(R.id.con_mine_charge)
        taskContent = view.findViewById(R.id.tv_task_content)
        taskCheck = view.findViewById(R.id.tv_task_check)
        cardView = view.findViewById(R.id.card_view)

        /*********************************************** 数据相关代码 *********************************************************/
        dataLayout = view.findViewById(R.id.lin_data)
        averageDataLayout = view.findViewById(R.id.average_data)
        averageProgress = view.findViewById(R.id.average_progress)
        averageScore = view.findViewById(R.id.average_score)
        averageLevel = view.findViewById(R.id.average_level)
        averageQuestion = view.findViewById(R.id.average_question)
        /*********************************************** 数据相关代码 *********************************************************/

        appContent = view.findViewById(R.id.app_content)
        balanceTitle = view.findViewById(R.id.tv_blance_title)
        topDiamondText = view.findViewById(R.id.tv_my_top_dia)

        // Balance row clicks go to MineClickListener with code 0.
        view.findViewById<RelativeLayout>(R.id.rl_mine_blance)?.setOnClickListener(MineClickListener(this,0))

        // 顶部用户右侧内容
        appContent?.text = getString(R.string.main_usercenter_customer_service_email) // 默认客服邮箱
        //记录邮箱
        customerServiceEmail = getString(R.string.main_usercenter_customer_service_email)
        // The default email is stored in customerServiceEmail as well, so this click handler (code
        // 1) has a value before any "contact" config arrives.
        appContent?.setOnClickListener(MineClickListener(this,1))



        // Position matters: indexes 0 to 10 are hard-coded in initView and applyConfig; for
        // example, mark "faq" maps to items[7] and "setting" to items[10]. Inserting or reordering
        // entries breaks that mapping. The last constructor argument is the initial enabled flag,
        // and only faq and setting start as true.
        items = mutableListOf(
            OzoMineItemBean(
                R.mipmap.icon_mine_anchor_guide_main, getString(R.string.main_anchor_guide), "", "money", false
            ),
            OzoMineItemBean(
                R.mipmap.icon_mine_share_friends,
                getString(R.string.main_share_to_friend),
                getString(R.string.maint_share_make),
                "invite",
                false
            ),
            OzoMineItemBean(R.mipmap.icon_mine_phrase_main, getString(R.string.mine_phrase), "", "phrase", false),
            OzoMineItemBean(R.mipmap.icon_mine_income_main, getString(R.string.my_income), "", "income", false),
            OzoMineItemBean(R.mipmap.ic_mine_wallet_main, getString(R.string.my_coins), "", "balance", false),
            OzoMineItemBean(
                R.mipmap.icon_live_aucthon_main,
                getString(R.string.my_verification),
                "",
                "verification",
                false
            ),
            OzoMineItemBean(R.mipmap.icon_share_main, "Share", "", "share", false),
            OzoMineItemBean(R.mipmap.icon_faq_main, getString(R.string.my_faq), "", "faq", true),
            OzoMineItemBean(
                R.mipmap.icon_face_beauty_main, getString(R.string.my_face_beauty), "", "face", false
            ),
            OzoMineItemBean(
                R.mipmap.user_icon_agent, getString(R.string.user_commission_title), "", "commission", false
            ),
            OzoMineItemBean(R.mipmap.icon_set_main, getString(R.string.my_set), "", "setting", true),
        )

        // 初始化列表
        cardView?.layoutManager = LinearLayoutManager(requireContext())
        // The !! cannot fail here, because mainActivity was just assigned by a cast that would
        // already have thrown.
        adapter = OzoMineItemAdapter(mainActivity!!, this, R.layout.item_mine)
        // The adapter gets no entries at this point; its list is only supplied by applyConfig
        // through setList.
        cardView?.adapter = adapter


        /*********************************************** 数据相关代码 *********************************************************/
        dataLayout?.visibility = View.GONE // 隐藏旧的数据容器
        // Both data containers start hidden. Nothing shown here makes them visible again.
        averageDataLayout?.visibility = View.GONE // 隐藏新的数据容器
        /*********************************************** 数据相关代码 *********************************************************/

        taskCheck?.setOnClickListener(MineClickListener(this,2))

        // The copy icon uses click code 3. The task check and edit icons use 2 and 4, charge uses
        // 5, and the average-score question icon uses 6.
        copyButton?.setOnClickListener(MineClickListener(this,3))

        editButton?.setOnClickListener(MineClickListener(this,4))

        chargeButton?.setOnClickListener(MineClickListener(this,5))

        // A long press on the avatar is handled separately by ActivityLongClickListener, not
        // MineClickListener.
        avatarImage?.setOnLongClickListener(ActivityLongClickListener(this))

        averageQuestion?.setOnClickListener(MineClickListener(this,6))

        // 此处应该根据真实业务进行展示和隐藏
        if (OzoAccountManager.getInstance().verification != 2) {

            // This branch runs only when verification is not 2. When it is 2, the else branch at
            // the end hides the coins entry (4) and shows income (3) and phrase (2).
            if (AccountUtils.isCurrentAccount("2")) { //主播账号
                val appContext = DeviceInfo2.appContext
                val pkName = if (appContext != null) {
                    val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                    info.packageName
                } else {
                    ""
                }
                // In the first package, an anchor account loses coins, income and phrase. Any
                // package other than the two compared leaves the flags as built.
                if (pkName == "com.alroto.ozo.live") {//ozo
                    items[4].enable = false /**充值按钮*/
                    items[3].enable = false /**我的收益*/
                    items[2].enable = false /**我的短语*/

                } else if (pkName == "com.ts.lisa.live.anchor") {//主播
                    // In the anchor package, an anchor account keeps income and phrase but loses
                    // coins and the anchor guide (index 0).
                    items[4].enable = false /**充值按钮*/
                    items[3].enable = true /**我的收益*/
                    items[2].enable = true /**我的短语*/
                    items[0].enable = false //主播指南
                }
            } else {
                //其他优先关闭
                items[4].enable = false /**充值按钮*/
                // Accounts of any other type lose coins, income and phrase whatever the package.
                items[3].enable = false /**我的收益*/
                items[2].enable = false /**我的短语*/
            }
        } else {
            //隐藏我的金币
            items[4].enable = false
            //显示我的收益
            items[3].enable = true
            //有短语
            items[2].enable = true
        }

        // The flags set above only reach the screen when applyConfig filters the list. This call
        // just refreshes whatever the adapter already holds.
        adapter?.notifyDataSetChanged()

        // 获取 SmartRefreshLayout
        (findCachedView(R.id.smart_layout) as SmartRefreshLayout?)?.setEnableLoadMore(false)

        (findCachedView(R.id.smart_layout) as SmartRefreshLayout?)?.setOnRefreshListener(SettlementRefreshListener(this))

        (findCachedView(R.id.smart_layout) as SmartRefreshLayout?)?.setEnableLoadMore(false)
    }

    /**
     * Marks that a load is pending, requests the user center, shows the loading callback, then
     * fetches anchor task and dashboard data where they apply. After that it applies the profile
     * config.
     */
    override fun initObserver() {
        //需要刷新
        loadPending = true
        (viewModel as? OzoMineViewModel)?.getUserCenter()

        showCallback("Loading...")



        // refreshIfAnchor and the check below use the same package and account test: the first
        // fetches task data, the second fetches anchor data.
        refreshIfAnchor()
        val appContext = DeviceInfo2.appContext
        val pkName = if (appContext != null) {
            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            info.packageName
        } else {
            ""
        }
        if ("com.ts.lisa.live.anchor" == pkName) {
            if (AccountUtils.isCurrentAccount("2")) {
                (viewModel as? OzoMineViewModel)?.getAnchorData()
            }
        }

        //配置接口进行优化操作,优先加载缓存里面的，
        val configBean = OzoConfigManager.getInstance().configBean

        // isNullOrEmpty covers both a null and an empty cached list. Otherwise fetchConfig is
        // started and applyConfig is not called here.
        if (configBean != null && !configBean.list.isNullOrEmpty()) {
            applyConfig(configBean.list.toMutableList())
        } else {
            OzoConfigManager.getInstance().fetchConfig()
        }
    }


    /**
     * The !! throws NullPointerException for a null list, although the parameter type allows null.
     */
    fun applyConfig(list: List<OzoConfigListBean>?) {
        for (item in list!!) {
            // Only "profile" modules are read; all other modules are skipped.
            if (item.module != "profile") continue
            for (it in item.list) {
                // Each known mark copies the config's enable flag and title onto its fixed index,
                // and unknown marks are ignored. Flags live on the shared items, so a mark missing
                // from a later config keeps its earlier value.
                when (it.mark) {
                    //视频认证
                    "verification" -> {
                        items[5].enable = it.enable
                        items[5].itemName = it.title
                    }
                    //我的收益
                    "income" -> {
                        items[3].enable = it.enable
                        items[3].itemName = it.title
                    }
                    //诚邀好友
                    "invite" -> {
                        // For "invite", the config flag is applied first and then forced off for
                        // account type "1". The config can therefore never show it to that
                        // account.
                        items[1].enable = it.enable
                        items[1].itemName = it.title
                        // 当前角色时普通用户时，关闭"邀请码"页面的显示
                        if (AccountUtils.isCurrentAccount("1")) {
                            items[1].enable = false
                        }
                    }
                    //我的短语
                    "phrase" -> {
                        items[2].enable = it.enable
                        items[2].itemName = it.title
                    }
                    //我的余额
                    "balance" -> {
                        // Coins stay hidden whatever the config says; only the balance title is
                        // taken from it.
                        items[4].enable = false
                        balanceTitle?.text = it.title
                    }
                    //常见问题
                    "faq" -> {
                        items[7].enable = it.enable
                        items[7].itemName = it.title
                    }
                    //美颜
                    "face" -> {
                        // Besides the list entry, the face flag is saved under "faceBeautyEnable"
                        // in the preferences cache for other screens to read.
                        items[8].enable = it.enable
                        items[8].itemName = it.title

                        //是否开启美颜
                        PrefsCache.prefs?.encode("faceBeautyEnable", it.enable)
                    }
                    //主播指南
                    "money" -> {
                        // For "money", the config flag is forced off for any account type other
                        // than "2".
                        items[0].enable = it.enable
                        items[0].itemName = it.title

                        /**增加主播指南账号判断，用户不显示主播指南*/
                        if (!AccountUtils.isCurrentAccount("2")) {
                            items[0].enable = false
                        }
                    }
                    //联系客服，顶部邮箱修改
                    "contact" -> {
                        // For "contact", the config title replaces both the shown email and the
                        // value the email click handler uses.
                        appContent?.text = it.title
                        customerServiceEmail = it.title
                    }
                    //佣金
                    "commission" -> {
                        items[9].enable = it.enable
                        items[9].itemName = it.title
                    }
                    //上方钻石
                    "diamond" -> {
                        topDiamondText?.text = it.title
                    }
                    //设置
                    "setting" -> {
                        items[10].enable = it.enable
                        items[10].itemName = it.title
                    }
                }
                // This runs outside the when block for every "faq" entry and hands its link to the
                // adapter as the keyword.
                if (it.mark == "faq") {
                    val keyword = it.link
                    adapter?.keyword = keyword
                }
            }
        }
        // Keeps the enabled entries in list order. Example: anchor package, account "2",
        // verification not 2, and a config that disables only faq. Enabled are phrase (2), income
        // (3) and setting (10), so three rows are shown in that order.
        val showItems: MutableList<OzoMineItemBean> = mutableListOf()
        for (item in items) {
            if (item.enable)
                showItems.add(item)
        }
        adapter?.setList(showItems)
    }


    /**
     * The view model is scoped to this fragment, so it is kept across configuration changes but
     * not shared with the activity.
     */
    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoMineViewModel::class.java]
    }

    /**
     * The status value is ignored; the only effect is ending a running pull-to-refresh animation.
     * The second lookup is served from the view cache.
     */
    override fun onStatusChanged(status: Int) {
        if ((findCachedView(R.id.smart_layout) as SmartRefreshLayout?)?.isRefreshing() == true) {
            (findCachedView(R.id.smart_layout) as SmartRefreshLayout?)?.finishRefresh()
        }
    }

    /**
     * Each time the page becomes visible, the anchor package with account type "2" refetches task
     * data and the user center. Other builds fetch nothing here.
     */
    override fun onVisible() {
        super.onVisible()
        val appContext = DeviceInfo2.appContext
        val pkName = if (appContext != null) {
            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            info.packageName
        } else {
            ""
        }
        if (pkName == "com.ts.lisa.live.anchor") {
            if (AccountUtils.isCurrentAccount("2")) {
                (viewModel as? OzoMineViewModel)?.getTaskUserCenter()
                (viewModel as? OzoMineViewModel)?.getUserCenter()
            }
        }
    }

    /**
     * Only the lookup cache is cleared; the view fields above still point at the old views.
     */
    override fun clearViews() {
        viewCache.clear() // ✅ 手动清理
    }

    // ----------- 自定义缓存 findViewById ----------- //
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view when present, otherwise looks it up in the current view and caches
     * it. It returns null while the fragment has no view or the id is absent; null is not cached,
     * so that lookup repeats.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    /**
     * The cache must be emptied here, or a later view hierarchy would get views from the destroyed
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear() // ✅ 手动清理
    }

}
