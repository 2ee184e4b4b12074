/*
 * Screen with two tabs: one pages through withdraw records and one lists invite rules, each shown
 * in its own RecyclerView. Data comes in through AnchorInviteViewModel's two LiveData streams, and
 * it also offers share options, copying and launching other apps. initView finds the views and
 * wires the pager, indicator, refresh layout and click listeners. initObserver reads viewPager and
 * magicIndicator, so it only takes effect after initView has assigned them. initData starts the
 * rule and withdraw requests and builds the share option list. launchApp and copyToClipboard are
 * public so other code built with this activity can call them.
 */
package com.alroto.live.module.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.invite.OzoShareInviteBean
import com.alroto.ozo.libozocommon.view.AutoHeightViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.invite.ui.InviteClickListener
import app.invite.ui.InviteObserver
import app.invite.ui.InvitePagerAdapter
import app.invite.ui.InviteTitleAdapter
import app.listener.ItemClickListener
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.invite.ui.ShareDialog
import app.util.ToastUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/invite/anchorinvite")
class AnchorInviteActivity : OzoBaseActivity() {

    companion object {
        /**
         * This is the tab shown when the pager is first set up; 0 is the first of the two titles.
         */
        const val initialIndex = 0
    }

    @JvmField var viewPager: AutoHeightViewPager? = null
    private var magicIndicator: MagicIndicator? = null
    @JvmField var withdrawAdapter: WithDrawItemAdapter? = null
    @JvmField var inviteRuleAdapter: InvitationRuleAdapter? = null
    @JvmField var shareAdapter: ShareItemAdapter? = null
    @JvmField var inviteCode = ""
    /**
     * This is the withdraw page last requested. It starts at 1, goes back to 1 on pull-to-refresh
     * and goes up by one before each load-more request.
     */
    @JvmField var pageNo = 1
    /**
     * It is filled with five fixed options in initData and never cleared, so a second initData
     * call would append the five again.
     */
    @JvmField var shareItems = ArrayList<OzoShareInviteBean>()
    @JvmField var shareLink = ""
    @JvmField var dataBinding: ShareDialog? = null

    override fun initObserver() {
        val pagerAdapter = InvitePagerAdapter(supportFragmentManager)
        val titles = listOf(
            getString(R.string.invite_num_title),
            getString(R.string.reward_title)
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = InviteTitleAdapter(titles, commonNavigator, this)
        viewPager?.adapter = pagerAdapter
        magicIndicator?.navigator = commonNavigator
        // Set after the adapter is assigned, so the index refers to an existing page.
        viewPager?.currentItem = initialIndex
        // Both streams use the same observer type and are told apart only by the second argument:
        // 0 for invite rules and 1 for withdraw records.
        getViewModel<AnchorInviteViewModel>().inviteRuleLiveData.observe(this, InviteObserver(this, 0))
        getViewModel<AnchorInviteViewModel>().withdrawLiveData.observe(this, InviteObserver(this, 1))
    }

    override fun initData() {
        getViewModel<AnchorInviteViewModel>().run {
            // The invite code request feeds inviteRuleLiveData. Success posts the returned bean,
            // and failure posts an empty one, so the observer fires in both cases.
            request(
                applyLoading(RetrofitHolder.create(OzoApi::class.java).getInviteCode()),
                GetInviteRuleSuccess(this),
                GetInviteRuleFailure(this)
            )
        }
        // Loads the first page, since pageNo is still 1 here.
        getViewModel<AnchorInviteViewModel>().fetchWithdrawRecords(pageNo)
        shareAdapter = ShareItemAdapter(this, R.layout.item_share_dialog)
        shareItems.add(OzoShareInviteBean(R.mipmap.invite_whatsapp, getString(R.string.invite_item_whats)))
        shareItems.add(OzoShareInviteBean(R.mipmap.invite_instagram, getString(R.string.invite_item_ins)))
        shareItems.add(OzoShareInviteBean(R.mipmap.invite_facebook, getString(R.string.invite_item_fb)))
        shareItems.add(OzoShareInviteBean(R.mipmap.invite_messenger, getString(R.string.invite_item_messenger)))
        shareItems.add(OzoShareInviteBean(R.mipmap.invite_link, getString(R.string.invite_item_cpoy)))
        // Item clicks on the share options go to a listener built with this activity.
        shareAdapter?.setOnItemClickListener(ItemClickListener(this))
    }

    override fun initView() {
        setTransparentStatusBar()
        // Click listeners share one class and are told apart by an index: 0 for back, 1 for
        // copying the invite and 2 for the link.
        findViewById<AppCompatImageView>(R.id.iv_to_back)?.setOnClickListener(InviteClickListener(this, 0))
        findViewById<SmartRefreshLayout>(R.id.smart_layout_withdraw)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Refreshing is finished at once, before the request returns, so the spinner does
                // not wait for the data.
                findViewById<SmartRefreshLayout>(R.id.smart_layout_withdraw)?.finishRefresh()
                getViewModel<AnchorInviteViewModel>().fetchWithdrawRecords(pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page goes up before the request, for example from 1 to 2. It is not lowered
                // if the request fails, so the next load-more asks for the page after that.
                pageNo++
                findViewById<SmartRefreshLayout>(R.id.smart_layout_withdraw)?.finishLoadMore()
                getViewModel<AnchorInviteViewModel>().fetchWithdrawRecords(pageNo)
            }
        })
        viewPager = findViewById(R.id.invite_viewpager)
        // With only two pages, a limit of 3 keeps both pages created while swiping.
        viewPager?.offscreenPageLimit = 3
        magicIndicator = findViewById(R.id.topTab)
        // Forwards pager events to the navigator so the tab indicator follows swipes and
        // selections.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator?.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator?.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                // Requests a new layout pass on each page change, so the pager is measured again
                // for the selected page.
                viewPager?.requestLayout()
                magicIndicator?.navigator?.onPageSelected(position)
            }
        })

        withdrawAdapter = WithDrawItemAdapter(this, R.layout.item_withdraw)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The withdraw list scrolls vertically and is filled through withdrawAdapter.
        findViewById<RecyclerView>(R.id.recy_withdraw).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recy_withdraw).adapter = withdrawAdapter

        val gridLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inviteRuleAdapter = InvitationRuleAdapter(this, R.layout.item_invite_rule)
        // The invite rule list also uses a vertical linear layout.
        findViewById<RecyclerView>(R.id.recy_award).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.recy_award).adapter = inviteRuleAdapter
        findViewById<AppCompatTextView>(R.id.tv_copy_invite).setOnClickListener(InviteClickListener(this, 1))
        findViewById<AppCompatTextView>(R.id.tv_link).setOnClickListener(InviteClickListener(this, 2))
    }

    override fun createViewModel(): OzoBaseVM {
        // The view model is scoped to this activity, so the same instance outlives configuration
        // changes.
        return ViewModelProvider(this)[AnchorInviteViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_anchor_invite
    }

    override fun handleCode(code: Int) {

    }

    override fun getLoadTarget(): Any {
        return this
    }

    /**
     * 启动第三方应用
     * @param packageName 包名
     */
    fun launchApp(packageName: String) {
        try {
            //包管家
            val pckMan = getPackageManager()
            // getLaunchIntentForPackage returns null when the package has no launchable activity.
            var intent = pckMan!!.getLaunchIntentForPackage(packageName)
            if (intent == null) {
                //没有找到应用，获取launcher
                intent = Intent()
                intent.setPackage(getPackageName())
                intent.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.message
            // Any exception, including a missing activity, shows the same no-app toast.
            ToastUtils.showResourceText(R.string.invite_share_no_app)
        }
    }

    fun copyToClipboard(data: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the current primary clip with plain text that has no label, then confirms with
        // a toast.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, data))
        ToastUtils.showResourceText(R.string.main_copy_share_link)
    }

    /**
     * This is an unchecked cast of the base viewModel. The type argument must match what
     * createViewModel returns, or the cast fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("typedViewModel")
    private fun <VM : OzoBaseVM> getViewModel(): VM = viewModel as VM

    /** The context the listeners and dialogs of this screen are built with. */
    fun getContext(): Context = this

    /** The views of the layout, typed as the screen's code reads them (not null-checked). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : android.view.View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /**
     * Views are cached by id after their first successful lookup.
     */
    private val viewCache = mutableMapOf<Int, android.view.View>()

    fun findCachedView(id: Int): android.view.View? {
        // The cache is checked first, and only a view that is found gets stored; a missing view is
        // looked up again on every call.
        return viewCache[id] ?: findViewById<android.view.View>(id)?.also { viewCache[id] = it }
    }
}
