/*
 * Builds the settings screen. initView looks up the rows and gives each clickable entry a
 * SettOzoClickListener with its own integer code. It then shows optional entries based on a stored
 * "boom" flag and on the application's switch bean, which also supplies role. initData applies the
 * remote "setting" config to the about entry and requests a code from the view model. initObserver
 * connects each LiveData to a SettOzoChangeObserver that is given this activity and an index from
 * 0 to 7. The @JvmField fields are public, so other classes holding this activity can read and set
 * them.
 */
package com.alroto.ozo.module.main.activity

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.main.ui.SettOzoChangeObserver
import app.main.ui.SettOzoClickListener
import app.pay.callbacks.KeyedLiveDataStore
import app.util.ImmersiveBarHelper
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoEasterEggBean
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.libozocommon.bean.StudyContentBean
import com.alroto.ozo.libozocommon.bean.config.OzoConfigItemBean
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.util.CacheUtils
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel
import search.SearchClickListener

class SettOzoActivity : OzoBaseActivity() {
    /**
     * View references are filled in initView. Before that they are null, and the safe calls on
     * them do nothing.
     */
    private var studyText: AppCompatTextView? = null
    private var studyIcon: AppCompatImageView? = null
    private var startTrainText: AppCompatTextView? = null
    private var startTrainIcon: AppCompatImageView? = null
    private var teacherListText: AppCompatTextView? = null
    private var teacherListIcon: AppCompatImageView? = null
    private var anchorListText: AppCompatTextView? = null
    private var anchorListIcon: AppCompatImageView? = null
    private var chatListText: AppCompatTextView? = null
    private var chatListIcon: AppCompatImageView? = null
    private var incomeText: AppCompatTextView? = null
    private var incomeIcon: AppCompatImageView? = null
    /**
     * This class never writes these three beans, so they stay null here and any code reading them
     * must handle null.
     */
    @JvmField var setAnchorListBean: OzoSetAnchorListBean? = null
    @JvmField var studyContentBean: StudyContentBean? = null
    @JvmField var anchorListBean: OzoSetAnchorListBean? = null
    /**
     * Holds the switch bean's role after initView. It stays empty when the bean or its role is
     * null.
     */
    @JvmField var role = ""
    /**
     * Public view. Its visibility is set first from boomEnabled and may then be forced visible by
     * role.
     */
    var searchLayout: ConstraintLayout? = null
    private var bindManageText: AppCompatTextView? = null
    private var bindManageIcon: AppCompatImageView? = null
    private var removeBindManageText: AppCompatTextView? = null
    private var removeBindManageIcon: AppCompatImageView? = null
    /**
     * Holds the stored "boom" flag, read in initView. It is false when the key is absent.
     */
    @JvmField var boomEnabled = false
    /**
     * timestamp, counter and mode only get their initial values here, 0, 0 and 1. No method in
     * this class changes them.
     */
    @JvmField var timestamp: Long = 0
    @JvmField var counter = 0
    @JvmField var mode = 1
    /**
     * Holds the link of the first item of the "setting" config module. It stays null when no such
     * module exists or the config bean is null.
     */
    @JvmField var link: String? = null
    @JvmField var easterEggBean: OzoEasterEggBean? = null
    /**
     * Returns the loading_layout view when the layout has one, and the activity itself otherwise.
     */
    override fun getLoadTarget(): Any {
        return findViewById(R.id.loading_layout) ?: this
    }

    /**
     * Each observer receives this activity plus an index, so one observer class can tell its
     * sources apart. Index 0 listens to the app-wide keyed store under "/im/profile", and indices
     * 1 to 7 listen to the view model's LiveData. Because this activity is the lifecycle owner,
     * updates arrive only while it is active and stop when it is destroyed. The casts hold because
     * createViewModel returns an OzoSetViewModel.
     */
    override fun initObserver() {

        // 开启接收
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Boolean>("/im/profile").observe(this, SettOzoChangeObserver(this, 0))

        (viewModel as OzoSetViewModel).searchResult.observe(this, SettOzoChangeObserver(this, 1))
        (viewModel as OzoSetViewModel).code.observe(this, SettOzoChangeObserver(this, 2))
        (viewModel as OzoSetViewModel).trainAnchorList.observe(this, SettOzoChangeObserver(this, 3))
        (viewModel as OzoSetViewModel).teacherList.observe(this, SettOzoChangeObserver(this, 4))
        (viewModel as OzoSetViewModel).chatAnchorList.observe(this, SettOzoChangeObserver(this, 5))
        (viewModel as OzoSetViewModel).manageAward.observe(this, SettOzoChangeObserver(this, 6))
        (viewModel as OzoSetViewModel).studyList.observe(this, SettOzoChangeObserver(this, 7))
    }

    /**
     * Every config entry whose module is "setting" is handled in turn. If several match, the last
     * one decides both link and the visibility of the about entry. Each match is expected to carry
     * at least one item in its list.
     */
    override fun initData() {

        // 根据配置显示或隐藏关于入口
        var config: OzoConfigItemBean
        OzoConfigManager.getInstance().configBean?.let {
            for (configItemBean in it.list ?: emptyList()) {
                if (configItemBean.module == "setting") {
                    configItemBean.list[0]?.let {
                        config = it as OzoConfigItemBean
                        link = config.link
                        // GONE rather than INVISIBLE, so a hidden about entry takes no space in
                        // the layout.
                        if (config.enable) {
                            findViewById<AppCompatTextView>(R.id.tv_about)!!.visibility = View.VISIBLE
                            findViewById<AppCompatImageView>(R.id.iv_about)!!.visibility = View.VISIBLE
                        } else {
                            findViewById<AppCompatTextView>(R.id.tv_about)!!.visibility = View.GONE
                            findViewById<AppCompatImageView>(R.id.iv_about)!!.visibility = View.GONE
                        }
                    }
                }
            }
        }

        (viewModel as OzoSetViewModel).getCode()
    }

    /**
     * Binds the views and sets click codes 0 to 17, each used once across this method. It then
     * adjusts visibility, first from the stored boom flag and then from the switch bean. Entries
     * gated by the switch bean are only ever shown here, never hidden, so when a flag is false
     * they keep whatever visibility the layout gives them.
     */
    override fun initView() {
        ImmersiveBarHelper.setStatusBarColor(this, Color.WHITE, 0)

        ImmersiveBarHelper.setLightMode(this)

        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(R.string.setting_title)
        findViewById<AppCompatTextView>(R.id.tv_black_list)!!.setOnClickListener(
            SettOzoClickListener(this, 0)
        )

        findViewById<AppCompatTextView>(R.id.tv_account_safe)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                9
            )
        )

        // 版本号
        findViewById<AppCompatTextView>(R.id.version)!!.apply {
            // Reads versionName of this app's own package, with no extra package-info flags.
            text = packageManager.getPackageInfo(packageName, 0).versionName
        }

        findViewById<AppCompatTextView>(R.id.cache_num)!!.apply {
            // Computes the cache size once, synchronously, when the screen opens.
            // CacheSizeRefresher writes to the same cache_num view later.
            text = CacheUtils.getCacheSize(this@SettOzoActivity)
        }

        teacherListIcon = findViewById(R.id.iv_list_teacher)
        teacherListText = findViewById(R.id.tv_list_teacher)
        anchorListText = findViewById(R.id.tv_list_anchor)
        anchorListIcon = findViewById(R.id.iv_list_anchor)
        chatListText = findViewById(R.id.tv_list_chat)
        chatListIcon = findViewById(R.id.iv_list_chat)
        incomeText = findViewById(R.id.tv_tearcher_income)
        incomeIcon = findViewById(R.id.iv_tearcher_income)
        studyText = findViewById(R.id.tv_study)
        studyIcon = findViewById(R.id.iv_study)
        startTrainText = findViewById(R.id.tv_start_train)
        startTrainIcon = findViewById(R.id.iv_start_train)
        bindManageText = findViewById(R.id.tv_bind_manage)
        bindManageIcon = findViewById(R.id.iv_bind_manage)
        searchLayout = findViewById(R.id.layout_search)
        removeBindManageText = findViewById(R.id.tv_remove_bind_manage)
        removeBindManageIcon = findViewById(R.id.iv_remove_bind_manage)

        // Throws if PrefsCache.prefs has not been set up before this screen opens.
        boomEnabled = PrefsCache.prefs!!.decodeBool("boom", false)

        // This is not final: a switch bean role of "main" or "manage" makes the search layout
        // visible again further down, even when boomEnabled is false.
        if (boomEnabled) {
            searchLayout?.visibility = View.VISIBLE
        } else {
            searchLayout?.visibility = View.GONE
        }

        incomeText?.setOnClickListener(SettOzoClickListener(this, 10))

        anchorListText?.setOnClickListener(SettOzoClickListener(this, 11))

        chatListText?.setOnClickListener(SettOzoClickListener(this, 12))

        teacherListText?.setOnClickListener(SettOzoClickListener(this, 13))

        removeBindManageText?.setOnClickListener(SettOzoClickListener(this, 14))

        findViewById<AppCompatTextView>(R.id.tv_clear_cache)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                15
            )
        )

        findViewById<AppCompatTextView>(R.id.tv_language)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                16
            )
        )

        findViewById<AppCompatTextView>(R.id.tv_log_out)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                17
            )
        )

        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                1
            )
        )

        findViewById<View>(R.id.tv_version)!!.setOnClickListener(SettOzoClickListener(this, 2))

        // 关于
        findViewById<AppCompatTextView>(R.id.tv_about)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                3
            )
        )

        // The boom entry is made visible every time, whatever the value of boomEnabled.
        findViewById<View>(R.id.tv_boom)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener(SettOzoClickListener(this@SettOzoActivity, 4))
        }

        // The search button reads from the et_search_content edit field and goes through
        // SearchClickListener, not SettOzoClickListener.
        findViewById<View>(R.id.tv_search)!!.setOnClickListener(
            SearchClickListener(findViewById<AppCompatEditText>(R.id.et_search_content), this)
        )


        // 上课卡片
        studyText?.setOnClickListener(SettOzoClickListener(this, 5))

        // 开始训练
        startTrainText?.setOnClickListener(SettOzoClickListener(this, 6))

        findViewById<AppCompatTextView>(R.id.tv_tng)!!.setOnClickListener(
            SettOzoClickListener(
                this,
                7
            )
        )

        // 绑定管理
        bindManageText?.setOnClickListener(SettOzoClickListener(this, 8))

        // When the application has no switch bean, none of the optional entries change and role
        // stays empty.
        val setSwitchBean = OzoBaseApplication.getInstance().setSwitch

        if (setSwitchBean != null) {

            setSwitchBean.toString()

            // 训练列表
            if (setSwitchBean.train_anchor) {
                anchorListText?.visibility = View.VISIBLE
                anchorListIcon?.visibility = View.VISIBLE
            }

            if (setSwitchBean.anchor_list) {
                chatListText?.visibility = View.VISIBLE
                chatListIcon?.visibility = View.VISIBLE
            }

            if (setSwitchBean.manage_list) {
                teacherListText?.visibility = View.VISIBLE
                teacherListIcon?.visibility = View.VISIBLE
            }

            if (setSwitchBean.manage_award) {
                incomeText?.visibility = View.VISIBLE
                incomeIcon?.visibility = View.VISIBLE
            }

            if (setSwitchBean.profile) {
                studyText?.visibility = View.VISIBLE
                studyIcon?.visibility = View.VISIBLE
            }

            // Tng入口
            if (setSwitchBean.tng) {
                findViewById<AppCompatImageView>(R.id.iv_tng_arrow)!!.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_tng)!!.visibility = View.VISIBLE
            }

            // Role "main" shows both bind management and search, while role "manage" shows only
            // search.
            if (setSwitchBean.role == "main") {
                bindManageText?.visibility = View.VISIBLE
                bindManageIcon?.visibility = View.VISIBLE
            }

            if (setSwitchBean.role == "main" || setSwitchBean.role == "manage") {
                searchLayout?.visibility = View.VISIBLE
            }

            // 训练 开始
            if (setSwitchBean.new_profile) {
                startTrainText?.visibility = View.VISIBLE
                startTrainIcon?.visibility = View.VISIBLE
            }


            // 解绑管理
            if (setSwitchBean.remove_manage_anchor) {
                removeBindManageText?.visibility = View.VISIBLE
                removeBindManageIcon?.visibility = View.VISIBLE
            }
            // A null role becomes "", so role is never null.
            role = setSwitchBean.role ?: ""
        }

    }

    /**
     * No codes are handled on this screen.
     */
    override fun handleCode(code: Int) {
    }

    /**
     * The provider ties the view model to this activity, and the casts in initObserver and
     * initData rely on this type.
     */
    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoSetViewModel::class.java]
    }

    /**
     * All view ids used in initView must exist in this layout, or the non-null assertions throw.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
