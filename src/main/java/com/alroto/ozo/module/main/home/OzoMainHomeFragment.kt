package com.alroto.ozo.module.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.banner.BannerItem
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean
import com.alroto.ozo.libozocommon.bean.config.OzoConfigListBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment
import com.alroto.ozo.module.main.viewmodel.BannerDataCallback
import com.alroto.ozo.module.main.viewmodel.InterestUserCallback
import com.alroto.ozo.module.main.viewmodel.OzoHomeBaseViewModel
import com.alroto.ozo.module.main.widget.OzoRemovableView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.util.BannerUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.pay.callbacks.KeyedLiveDataStore
import app.viewmodel.ImViewModel
import app.viewmodel.RecommendViewModel
import app.main.UnreadObserver
import app.util.DeviceInfo2
import app.listener.AccountUtils
import app.chat.ui.ClickDispatcher
import app.listener.ItemClickListener
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import adapter.MultiItemAdapter
import home.HomeLiveDataObserver
import home.HomePagerAdapter
import home.TabNavigatorAdapter
import viewutil.SpacingItemDecoration
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OzoMainHomeFragment : BaseFragment<RecommendViewModel>() {
    var listAudioEnabled: Boolean = true

    /// <editor-fold desc="UI">
    override fun getLayoutId(): Int {
        return R.layout.main_home_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStatusChanged(status: Int) {}
    override fun initBeforeView() {}

    /**
     * 初始化View
     */
    override fun initView(view: View) {
        interestedRecycler = view.findViewById(R.id.interested_recycler)
        unreadView = view.findViewById(R.id.remove_unread_view)

        interestedRecycler?.addItemDecoration(SpacingItemDecoration(8))
        interestedRecycler?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        interestAdapter = MultiItemAdapter(ArrayList(), 6, null)
        interestAdapter!!.setOnItemClickListener(ItemClickListener(this))
        interestedRecycler?.adapter = interestAdapter


        homePager = view.findViewById(R.id.homeViewPager)
        homePager?.offscreenPageLimit = 3
        topTabIndicator = view.findViewById(R.id.home_top_tab)

        homePager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                topTabIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                topTabIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                topTabIndicator?.onPageSelected(position)
            }
        })


        topBanner = view.findViewById(R.id.banner)
        bannerAdapter = HomeBannerAdapter(ArrayList())
        bannerAdapter!!.setOnBannerListener(ClickDispatcher(this))
        topBanner?.setAdapter(bannerAdapter)
        topBanner?.setIndicator(RoundLinesIndicator(requireContext()))
        topBanner?.setIndicatorSelectedWidth(BannerUtils.dp2px(15F).toInt())
        topBanner?.viewPager2?.registerOnPageChangeCallback(HomePageChangeCallback())
    }

    class HomePageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    override fun onVisible() {
        super.onVisible()
        val context = DeviceInfo2.appContext
        val packageName: String
        packageName = if (context != null) {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName
        } else ""
        if ("com.ts.lisa.live.anchor" != packageName) {
            unreadView?.viewModel?.loadConversations()
        }
        if (System.currentTimeMillis() - lastPauseTime > 5000) {
            viewModel?.let { vm ->
                vm.requestShowFailed(
                    vm.applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getBanners("1")), BannerDataCallback(vm)
                )
            }
            if (!AccountUtils.isCurrentAccount("2")) {
                viewModel?.let { vm ->
                    vm.requestShowFailed(
                        vm.applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).interestedUsers), InterestUserCallback(vm)
                    )
                }
            }
        }
        if (activity is MainOzoActivity) (activity as MainOzoActivity).refreshIfStale()
    }

    /**
     * bannerAdapter
     */
    class HomeBannerAdapter(mDatas: ArrayList<BannerItem>) : BannerImageAdapter<BannerItem>(mDatas) {
        override fun onBindView(holder: BannerImageHolder, data: BannerItem, position: Int, size: Int) {
            Glide.with(holder.itemView)
                .load(data.url)
                .thumbnail(Glide.with(holder.itemView).load(R.drawable.bg_banner_loading_main))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                .into(holder.imageView)
        }
    }

    override fun initData() {
        KeyedLiveDataStore.getInstance()
            .getOrCreateLiveData<String>("/common/config")
            .observe(requireActivity(), HomeLiveDataObserver(this, 0))

        /**
         * 首页banner
         */
        viewModel?.let {
            it.bannerList.observe(this, HomeLiveDataObserver(this, 1))
            it.recommendList.observe(this, HomeLiveDataObserver(this, 2))
        }
        /**
         * 招呼了一把
         */
        KeyedLiveDataStore.getInstance()
            .getOrCreateLiveData<Boolean>("recommenddetailsayhi")
            .observe(requireActivity(), HomeLiveDataObserver(this, 3))

        /**
         * 屏蔽了一个人
         */
        KeyedLiveDataStore.getInstance()
            .getOrCreateLiveData<Long>("liveDataBusBlockAdd")
            .observe(requireActivity(), HomeLiveDataObserver(this, 4))
    }

    override fun initObserver() {
        if (unreadView != null) {
            val vm: ImViewModel = ViewModelProvider(this).get(ImViewModel::class.java)
            unreadView!!.viewModel = vm
            vm.conversationsResult?.observe(this, UnreadObserver.ConversationsResult(unreadView!!))
            unreadView!!.viewModel?.clearedTargetId?.observe(this, UnreadObserver.TargetId(unreadView!!))
            unreadView!!.viewModel?.loadConversations()
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("message_all_clear")?.observe(this, UnreadObserver.MessageAll(unreadView!!))
        }
        val config: OzoConfigBean? = OzoConfigManager.getInstance().configBean
        if (config?.list != null && config.list.isNotEmpty() == true) {
            setupTabs(config.list)
        } else {
            OzoConfigManager.getInstance().fetchConfig()
        }
    }

    @JvmField val tabFragments: MutableMap<String, BaseFragment<*>?> = mutableMapOf(
        "recommend" to OzoMainHomeRecommendFragment(),
        "newer" to OzoMainHomeNewFragment()
    )

    fun setupTabs(list: List<OzoConfigListBean>?) {
        if (list == null || list.isEmpty()) {
            val keys: List<String> = listOf("recommend", "newer")
            val tabPagerAdapter = HomePagerAdapter(this, keys)
            val titleList: List<String> = listOf(
                getString(R.string.main_home_tab_recommend),
                getString(R.string.main_home_tab_new)
            )
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.setAdjustMode(true)
            commonNavigator.adapter = TabNavigatorAdapter(titleList, this)
            homePager?.adapter = tabPagerAdapter
            topTabIndicator?.setNavigator(commonNavigator)
        } else {
            val fragmentKeyList: MutableList<String> = ArrayList<String>()
            val titleList: MutableList<String> = ArrayList()
            for (fragmentBean in list) {
                if (fragmentBean.module == "home") {
                    for (titleBean in fragmentBean.list) {
                        if (titleBean.enable && !"nearby".equals(titleBean.mark)) {
                            fragmentKeyList.add(titleBean.mark)
                            titleList.add(titleBean.title)
                        }
                        if (titleBean.default) {
                            selectedTabIndex = fragmentBean.list.indexOf(titleBean)
                        }
                    }
                } else if (fragmentBean.module == "setting") {
                    for (t in fragmentBean.list) {
                        if (t.mark == "list_audio") {
                            listAudioEnabled = t.enable
                        }
                        if (t.mark == "profile_audio") {
                            OzoBaseApplication.getInstance().enabled = t.enable
                        }
                    }
                }
            }
            val tabPagerAdapter = HomePagerAdapter(this, fragmentKeyList)
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.setAdjustMode(true)
            commonNavigator.adapter = TabNavigatorAdapter(titleList, this)
            homePager?.adapter = tabPagerAdapter
            topTabIndicator?.setNavigator(commonNavigator)
        }
        homePager?.setCurrentItem(selectedTabIndex)
    }

    @JvmField var homePager: ViewPager2? = null
    var topTabIndicator: MagicIndicator? = null;
    var selectedTabIndex: Int = 0;
    var interestedRecycler: RecyclerView? = null
    var interestAdapter: MultiItemAdapter? = null
    var topBanner: Banner<BannerItem, BannerImageAdapter<BannerItem>>? = null


    @JvmField var bannerAdapter: BannerImageAdapter<BannerItem>? = null
    var unreadView: OzoRemovableView? = null


    override fun createViewModel(): RecommendViewModel {
        return ViewModelProvider(this).get(RecommendViewModel::class.java)
    }


    companion object {
        const val DEFAULT_INDEX = 0;
    }

    /// </editor-fold>
}
