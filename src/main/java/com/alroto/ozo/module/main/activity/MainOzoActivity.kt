/*
 * Main tabbed screen: a ViewPager2 with swiping turned off holds three fragments (home, messages,
 * mine), and the bottom navigation bar switches between them. initObserver connects many
 * view-model and KeyedLiveDataStore streams either to direct UI updates or to MainActivityObserver
 * handlers picked by an integer code. initData and onCreate start view-model fetches, WorkManager
 * jobs, billing setup, IM reconnection and a screenshot content observer. Router extras push_type
 * and push_msg go through handlePushIntent, both from initView and from onNewIntent, to pick a tab
 * and possibly start the video-call flow. onStop and onResume share lastStopTime, and onDestroy
 * cancels the work, clears the keyed store and unregisters the screenshot observer.
 */
package com.alroto.ozo.module.main.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.pay.callbacks.KeyedLiveDataStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.firebase.messaging.FirebaseMessaging
import com.kingja.loadsir.callback.Callback
import com.alroto.lib.amazon.s3.AmazonS3ZipManager
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialog
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper
import com.alroto.ozo.libozocommon.pay.google.OzoPayViewModel
import com.alroto.ozo.libozocommon.socket.OzoUserOnlineStatusManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.home.OzoMainHomeFragment
import com.alroto.ozo.module.main.messages.MainMessagesFragment
import com.alroto.ozo.module.main.mine.OzoMineFragment
import com.alroto.ozo.module.main.viewmodel.OzoMainViewModel
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.module.recomm.OzoRecommAuthorDialog
import app.main.ui.MainActivityObserver
import app.main.ui.OpenNotifyDialog
import app.main.ui.WalletRetryDialog
import io.rong.imkit.notification.NotificationUtil
import io.rong.imkit.utils.TimeUtils
import io.rong.imlib.RongIMClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import screenshot.monitor.ScreenshotMonitor
import screenshot.monitor.ScreenshotObserver
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import track.TrackHelper
import aws.s3.S3UploadListener
import com.alroto.lib.amazon.s3.uploadFile
import app.util.DeviceInfo2
import app.util.EventTracker
import app.util.GooglePayStorage
import app.util.PrefsCache
import util.ZipUtil

/**
 * MainOzoActivity class
 *
 * 主页面
 */
@Route(path = "/main/main")
class MainOzoActivity : OzoBaseActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * 方便其他模块调用
     */

    @JvmField
    @Autowired(name = "uid")
    var uid: String? = null

    /**
     * Filled from the "push_msg" extra and overwritten in onNewIntent. handlePushIntent parses it
     * as JSON, and an empty value means no push routing.
     */
    @JvmField
    @Autowired(name = "push_msg")
    var pushMessage: String = ""

    /**
     * Only "FCM", compared case-insensitively, together with a non-empty pushMessage sends
     * handlePushIntent to the messages tab. Any other value selects home.
     */
    @JvmField
    @Autowired(name = "push_type")
    var pushType: String = ""

    /**
     * Nullable router field filled from the "from_register" extra. It defaults to false when the
     * extra is absent.
     */
    @JvmField
    @Autowired(name = "from_register")
    var fromRegister: Boolean? = false

    /**
     * msgUnReadTv
     */
    lateinit var msgUnReadTv: TextView

    /**
     * viewPager 容器
     */
    var mainViewPager: ViewPager2? = null

    /**
     * 底部tab菜单
     */
    var bottomNavView: BottomNavigationView? = null

    /**
     * 临时随机轮询任务
     */
    val randomWorkTag = "RandomWorkTag"
    val uploadLogTag = "uploadLogTag"
    /**
     * Delay in seconds passed to scheduleListRandomWork each time a liveDataBusListRandom event
     * arrives.
     */
    var intervalSeconds = 60

    /**
     * 已上报的截图地址
     */
    var screenshotUris: MutableList<String> = ArrayList()

    /**
     * EasyPermissions calls this through the forwarding in onRequestPermissionsResult. It
     * registers the screenshot observer for any request code, and register itself ignores repeat
     * calls.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String >) {
        // 有相册权限前提下才注册相册监听
        register()
    }

    /**
     * No action, so screenshots stay untracked until permission is granted later.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String >) {
        // 权限未授予
    }

    /**
     * Shows the matching dialog only in the anchor package for users with role "2", and only when
     * the SHOW_MATCH pref is 1 or the current intent has from_notice=true. Example: SHOW_MATCH=1
     * and no from_notice: the pref is reset to 0 and the dialog shows, and the next call shows
     * nothing unless from_notice is set.
     */
    fun checkOpenMatchingDialog() {
        var isAnchor = false
        val context = DeviceInfo2.appContext
        // Reads this app's own package name through the package manager. A null appContext gives
        // an empty name, so the user is never treated as an anchor.
        val packageName = if (context != null) {
            context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } else {
            ""
        }
        if ("com.ts.lisa.live.anchor".equals(packageName)) {
            isAnchor =
                PrefsCache.hasRole("2")
        }
        if (isAnchor) {
            // Requires PrefsCache.prefs to be initialised, because the non-null assertion throws
            // otherwise.
            val pref = PrefsCache.prefs!!
            val showMatch: Int = pref.decodeInt("SHOW_MATCH", 0)
            val is_open_match = intent.getBooleanExtra("from_notice", false)

            if (showMatch == 1 || is_open_match) {
                // The flag is cleared before showing, so a pref-triggered dialog appears once per
                // time the flag is set.
                pref.encode("SHOW_MATCH", 0)
                OzoMatchingDialog(this@MainOzoActivity, R.layout.dialog_matching_common).show()
            }
        }
    }

    /**
     * 方法描述：初始化界面
     */
    override fun initView() {
        // Applies the immersive status-bar layout to the title view.
        setImmerseLayout(findViewById(R.id.title_layout))
        // 启动s3逻辑访问服务
        val intent = Intent(this, TransferService::class.java)
        // On Android 8 and later, starting a service while the app is not allowed to run
        // background services throws IllegalStateException. It is caught so initView continues
        // with the tabs.
        try {
            startService(intent)
        } catch (t: IllegalStateException) {
            t.printStackTrace()
        }

        bottomNavView = findViewById(R.id.nav_view)
        mainViewPager = findViewById(R.id.mainViewpager)

        // 设置viewpager适配器
        mainViewPager?.apply {
            // With three pages, a limit of 3 keeps every tab fragment alive instead of recreating
            // it on each switch.
            offscreenPageLimit = 3

            // Swiping is disabled, so pages change only through the bottom navigation or calls to
            // setCurrentItem.
            isUserInputEnabled = false
            // Exactly three pages whose positions 0, 1 and 2 match the nav items home, messages
            // and mine. Any position of 2 or more yields the mine fragment.
            adapter = object : FragmentStateAdapter(this@MainOzoActivity) {
                override fun getItemCount(): Int {
                    return 3
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> OzoMainHomeFragment()
                        1 -> MainMessagesFragment()
                        else -> OzoMineFragment()
                    }
                }
            }
            // Reports every selected position to the application, which covers both nav clicks and
            // programmatic switches.
            registerOnPageChangeCallback(TabPageChangeListener())
        }

        // 设置菜单点击事件,viewPager页面切换效果
        bottomNavView?.apply {
            // A null tint list makes the icons keep their own drawable colours instead of the
            // selection tint.
            this.itemIconTintList = null
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_AUTO
            // Returning true marks the clicked item as selected, and setCurrentItem(…, false)
            // jumps without animation. Unknown ids fall through to false, so the selection does
            // not change.
            setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {

                    R.id.main_nav_home -> {
                        mainViewPager?.setCurrentItem(0, false)
                        return@setOnNavigationItemSelectedListener true
                    }

                    R.id.main_nav_messages -> {
                        mainViewPager?.setCurrentItem(1, false)
                        return@setOnNavigationItemSelectedListener true
                    }
                    R.id.main_nav_mine -> {
                        mainViewPager?.setCurrentItem(2, false)
                        return@setOnNavigationItemSelectedListener true
                    }

                    else -> { }
                }
                false
            }
        }

        // Runs after bottomNavView and mainViewPager are assigned, because it selects a tab
        // through both.
        handlePushIntent()
        // The first child of a BottomNavigationView is its menu view, and the cast relies on that
        // layout.
        val menuView = bottomNavView?.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            // Only the messages item gets the badge. If no such item exists, msgUnReadTv stays
            // uninitialised, and the unread-count observer would then throw on access.
            if (itemView.id != R.id.main_nav_messages) {
                continue
            }
            val badge = LayoutInflater.from(this).inflate(R.layout.main_badge_messages, menuView, false)
            msgUnReadTv = badge.findViewById(R.id.tv_main_msg)
            itemView.addView(badge)
        }
        // Initialises the transfer utility with the application context, not the activity, so it
        // does not hold the activity.
        AmazonS3ZipManager.getInstance().initTransferUtility(mContext.applicationContext)
    }

    /**
     * 方法描述：初始化viewModel
     *
     * @return ViewModel
     */
    override fun createViewModel(): OzoBaseVM =
        ViewModelProvider(this).get(OzoMainViewModel::class.java)

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int = R.layout.activity_main_main

    /**
     * 重新加载（LoadSir重载）
     */
    override fun getReloadListener(): Callback.OnReloadListener = Callback.OnReloadListener { }

    /**
     * LoadSir wraps the activity itself.
     */
    override fun getLoadTarget(): Any = this

    /**
     * 是否使用LoadSir进行状况管理/界面控制
     */
    fun isUseLoadSir(): Boolean = false

    /**
     * 方法描述：当网络重新请求时（如果实现了LoadSir)
     */
    override fun handleCode(code: Int) {
    }

    /**
     * 界面观察者方法
     */
    override fun initObserver() {
        (viewModel as OzoMainViewModel).setSwitchLiveData.observe(this) {
            // A new MainActivityObserver is built on each emission, and the integer code picks
            // which handling it applies to the value.
            MainActivityObserver(this, 0).onChanged(it)
        }
        // observeForever is not bound to the lifecycle, so this one keeps receiving while the
        // activity is stopped.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("send_comment_msg").observeForever {
            MainActivityObserver(this, 8).onChanged(it)

        }
        // After a comment succeeds, the first notice-message page is fetched again.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataCommentSuccess").observe(this) { t ->
            (viewModel as OzoMainViewModel).fetchNoticeMsgPage(1)
        }
        (viewModel as OzoMainViewModel).videoStateLiveData.observe(this) { msg ->
            MainActivityObserver(this, 9).onChanged(msg)
        }
        // Location events are forwarded with code 10.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusEventLocation").observe(this) { MainActivityObserver(this, 10).onChanged(it) }
        (viewModel as OzoMainViewModel).serviceTitleLiveData.observe(this) { MainActivityObserver(this, 6).onChanged(it) }
        (viewModel as OzoMainViewModel).unreadCountLiveData.observe(this) {
            // An empty count string hides the badge with INVISIBLE, which keeps its layout space.
            // Otherwise the text is shown as given.
            if (it.isNotEmpty()) {
                msgUnReadTv.visibility = View.VISIBLE
                msgUnReadTv.text = it
            } else {
                msgUnReadTv.visibility = View.INVISIBLE
            }
        }

        // Four keys (notify_change, message_change, conversation_delete and conversation_read) all
        // trigger refreshUnreadCount, and null values are ignored. onResume posts message_change,
        // so the count refreshes on every resume.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("notify_change").observe(this) {
            if (it != null) {
                (viewModel as OzoMainViewModel).refreshUnreadCount()
            }
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_change").observe(this) {
            if (it != null) {
                (viewModel as OzoMainViewModel).refreshUnreadCount()
            }
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("conversation_delete").observe(this) {
            if (it != null) {
                (viewModel as OzoMainViewModel).refreshUnreadCount()
            }
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("conversation_read").observe(this) {
            if (it != null) {
                (viewModel as OzoMainViewModel).refreshUnreadCount()
            }
        }
        (viewModel as OzoMainViewModel).recommLiveData.observe(this, { recommAnchor ->
            if (recommAnchor.res != null && recommAnchor.res.isNotEmpty()) {
                // Each recommended anchor is marked online in the shared status manager before the
                // dialog is built. A null or empty res list shows nothing.
                for (anchorBen in recommAnchor.res) {
                    OzoUserOnlineStatusManager.getInstance().updateStatus(
                        OzoUserOnlineStatusManager.UserOnlineStatus(
                            anchorBen.uid,
                            true,
                            0
                        )
                    )
                }

                // The dialog is kept in a field and shown after 1 s on lifecycleScope. If the
                // activity is destroyed first, the coroutine is cancelled and the dialog never
                // shows.
                recommAuthorDialog = OzoRecommAuthorDialog(this@MainOzoActivity, recommAnchor)
                lifecycleScope.launch {
                    delay(1000)
                    recommAuthorDialog?.show()
                }
            }
        })

        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusUpdateCancel").observe(this) {
            MainActivityObserver(this, 12).onChanged(it)

        }
        (viewModel as OzoMainViewModel).anchorOfficialLiveData.observe(this) {
        }
        (viewModel as OzoMainViewModel).googleConfigLiveData.observe(this) {
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskJumpSayhi").observe(this) {
            MainActivityObserver(this, 15).onChanged(it)
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusTaskJumpMessages").observe(this) {
            MainActivityObserver(this, 16).onChanged(it)
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataTngSuccess").observe(this) {
            // Dismisses the wallet retry dialog only if tngDialog currently holds one.
            tngDialog?.dismiss()
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusFlowPool").observeForever {
            MainActivityObserver(this, 1).onChanged(it)
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusMatchHeart").observeForever {
            MainActivityObserver(this, 2).onChanged(it)
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("level_limit").observe(this) {
            MainActivityObserver(this, 3).onChanged(it)
        }
        // Pending ListRandomWork is cancelled before a new request is queued. Repeated events
        // therefore restart the intervalSeconds countdown instead of stacking requests.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusListRandom").observeForever {
            cancelRandomWork()
            scheduleListRandomWork(intervalSeconds.toLong())
            MainActivityObserver(this, 4).onChanged(it)
        }

        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusUploadLogWork").observeForever {
            // Zipping and listing files run on the IO dispatcher so they stay off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                uploadAgoraLogs()
            }
        }
        (viewModel as OzoMainViewModel).giftLiveData.observe(this) { count ->
            MainActivityObserver(this, 11).onChanged(count)
        }

        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusMatchingStatus").observeForever {
        }

        (viewModel as OzoMainViewModel).payWalletLiveData.observe(this) { info ->
            MainActivityObserver(this, 7).onChanged(info)

        }
        (viewModel as OzoMainViewModel).listStartLiveData.observe(this) { sayhiPrice ->
            MainActivityObserver(this, 13).onChanged(sayhiPrice)

        }
        (viewModel as OzoMainViewModel).listRandomLiveData.observe(this) { safeInfo ->
            MainActivityObserver(this, 14).onChanged(safeInfo)
        }
        (viewModel as OzoMainViewModel).logUploadLiveData.observe(this) { jsonData ->
            MainActivityObserver(this, 5).onChanged(jsonData)
        }
    }

    /**
     * 打包声网日志并上传到s3
     */
    fun uploadAgoraLogs() {
        // getExternalFilesDir can return null when external storage is unavailable, and then
        // nothing happens.
        mContext.getExternalFilesDir("")?.absolutePath?.let { filesDirPath ->
            File(filesDirPath).apply {
                // Returns early if the directory has no files, or if no regular file name contains
                // "agorasdk". listFiles is null when the path is not a readable directory.
                if (listFiles().isNullOrEmpty()) {
                    return
                }
                val count = listFiles()!!.count { it.isFile && it.name.contains("agorasdk") }
                if (count <= 0) {
                    return
                }
            }
            // The zip is written into the agoralog subfolder of the same directory.
            val logDirPath = "$filesDirPath/agoralog"
            // Name format: uid, then "_agoralog_", then a local timestamp in yyyy-MM-dd_HH:mm:ss,
            // then ".zip". Example: uid 42 gives 42_agoralog_<timestamp>.zip.
            val logFileName = "${OzoAccountManager.getInstance().uid}_agoralog_${
                SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(
                    Date(System.currentTimeMillis())
                )
            }.zip"
            // The callback receives the finished zip. PrefsCache.getRemoteTime is multiplied by
            // 1000, so it is treated as seconds. Its yyyy-MM-dd form is split on "-" and folded
            // into "yyyy/MM/dd/", which becomes the S3 key prefix for the zip name.
            ZipUtil.zipFolder(filesDirPath, logDirPath, logFileName, callback = {
                val dir = SimpleDateFormat("yyyy-MM-dd").format(
                    Date(PrefsCache.getRemoteTime() * 1000)
                ).split("-").fold("") { acc, s -> "$acc$s/" }
                val keyName = dir + it.name
                AmazonS3ZipManager.getInstance().uploadFile(keyName, it, object : S3UploadListener {

                    override fun onComplete(url: String) {
                    }

                    override fun onProgress(id: Int, progress: Long, total: Long) {
                        val percent = (progress * 100 / total).toString() + "%"
                    }

                    override fun onFailure() {
                    }
                })
            })
        }
    }

    /**
     * Nullable wallet retry dialog; the liveDataTngSuccess observer dismisses it when set.
     */
    var tngDialog: WalletRetryDialog? = null

    /**
     * 定时任务
     */
    fun schedulePeriodicWork() {
        // A one-time MyWork request that runs 300 s after enqueueing and is tagged POOL_WORK. It
        // runs once per call, not repeatedly.
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(
                MyWork::class.java
            )
                .setInitialDelay(300L, TimeUnit.SECONDS)
                .addTag("POOL_WORK")
                .build()
        // The unique name with REPLACE means each call drops any pending request of that name, so
        // at most one is pending.
        WorkManager.getInstance(this)
            .enqueueUniqueWork("PERIODIC_WORK_DURATION", ExistingWorkPolicy.REPLACE, workRequest)
    }

    /**
     * Plain enqueue, not unique, so a caller that wants a single pending request must call
     * cancelRandomWork first, as the liveDataBusListRandom observer does.
     */
    fun scheduleListRandomWork(time: Long) {
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                ListRandomWork::class.java
            )
                .setInitialDelay(time, TimeUnit.SECONDS)
                .addTag(randomWorkTag)
                .build()

        WorkManager.getInstance(this).enqueue(workRequest)
    }

    /**
     * Cancels every request carrying randomWorkTag, whether pending or running.
     */
    fun cancelRandomWork() {
        WorkManager.getInstance(this).cancelAllWorkByTag(randomWorkTag)
    }

    /**
     * A nested class, not an inner one, so it holds no activity reference. It writes the selected
     * tab index into the application's startedCount.
     */
    class TabPageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            OzoBaseApplication.getInstance().startedCount = position
        }
    }

    /**
     * Holds the last recommendation dialog so the delayed coroutine in initObserver can show it.
     */
    var recommAuthorDialog: OzoRecommAuthorDialog? = null

    override fun initData() {
        // 新用户第一次进入app判断注册时间
        val registerTime = PrefsCache.getCommentRegisterTime()
        // A stored time of 0 means the first launch has not been recorded yet, so the current time
        // is saved. onResume uses that time for its 15-minute check, and a null value is left
        // alone.
        if (registerTime != null && registerTime == 0L) {
            PrefsCache.prefs?.encode("comment_register_time", System.currentTimeMillis())
        }
        TimeUtils.genener = OzoAccountManager.getInstance().uid
        val mmkv = PrefsCache.prefs!!
        // IM timeout checking is on unless the im_timeout pref is 0. The default is 2 days, which
        // is 172,800,000 ms, and it is also used as checkTime.
        TimeUtils.isCheck = mmkv.decodeLong("im_timeout", 1000L * 3600 * 24 * 2) !=
            0L
        TimeUtils.checkTime = mmkv.decodeLong("im_timeout", 1000L * 3600 * 24 * 2)
        // Only users with role "2" fetch the pay wallet.
        if (PrefsCache.hasRole("2")) {
            (viewModel as OzoMainViewModel).getPayWallet()
        }
        (viewModel as OzoMainViewModel).getAnchorOfficialList()

        (viewModel as OzoMainViewModel).getGiftData()

        (viewModel as OzoMainViewModel).refreshUnreadCount()

        // Refetches notices only if the view model's last request is more than 60 s old.
        refreshIfStale()

        FirebaseMessaging.getInstance().token.addOnCompleteListener { }

        (viewModel as OzoMainViewModel).fetchGoogleAuditConfig()

        // Queues the delayed pool work on every initData run, replacing any pending copy.
        schedulePeriodicWork()
        val payHelper = OzoGooglePayHelper.getInstance()
        // The shared billing helper gets the application and this activity's billing view model.
        // It is then added as a lifecycle observer, after both are assigned.
        payHelper.application = application
        val billingViewModel = ViewModelProvider(this).get(OzoPayViewModel::class.java)
        // Empty observeForever observers keep these LiveData instances active even when no handler
        // is needed.
        billingViewModel.loadingLiveData.observeForever { }
        billingViewModel.skuDetailsLiveData.observeForever {
        }
        billingViewModel.orderIdLiveData.observe(this) {
        }
        billingViewModel.checkResultLiveData.observeForever {
        }
        billingViewModel.successLiveData.observeForever {
        }
        payHelper.viewModel = billingViewModel

        // Reads the cached purchase map, using "{}" when nothing is stored. The first value whose
        // '|'-separated form has exactly four parts ending in "true" is re-posted as an order id.
        // Full-width bars are normalised first. Example: "a｜b｜c｜true" becomes "a|b|c|true" and is
        // posted, while "a|b|true" is skipped.
        val cacheStr = GooglePayStorage.mmkvStore?.decodeString(GooglePayStorage.getStorageKey())
        val jsonObject = JSONObject(cacheStr ?: "{}")
        jsonObject.toString()
        var savePurchase: String? = null
        for (key in jsonObject.keys()) {
            val value = jsonObject.optString(key)
            val parts = value.replace("｜", "|").split("|")
            if (parts.size == 4 && parts[3] == "true") {
                savePurchase = value
                break
            }
        }
        if (!savePurchase.isNullOrEmpty()) {
            billingViewModel.orderIdLiveData.postValue(savePurchase)
        }

        lifecycle.addObserver(payHelper)
        // Checks whether the anchor matching dialog is due, based on prefs or the launch intent.
        checkOpenMatchingDialog()

        (viewModel as OzoMainViewModel).uploadLogConfig()
        // Face beauty data is requested only when the local cache is empty.
        if (PrefsCache.getFaceBeautyData().isEmpty()) {
            (viewModel as OzoMainViewModel).loadFaceBeautyData()
        }

        // Schedules the delayed notification-permission prompt.
        checkNotifity()

        (viewModel as OzoMainViewModel).getServiceUrl()
        // getDiamondStart runs only when isRingUser returns false.
        if (PrefsCache.isRingUser() == false) {
            (viewModel as OzoMainViewModel).getDiamondStart()
        }

        // Moves back two calendar weeks from now, then moves to Sunday within that week. Which
        // Sunday that is depends on the locale's first day of the week.
        val week = Calendar.getInstance()
        week.timeInMillis = System.currentTimeMillis()
        // 往前推两周
        week.add(Calendar.WEEK_OF_YEAR, -2)
        if (week.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            week.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) //设置为周日
        }

        val lastWeekDay = week.timeInMillis
        SimpleDateFormat("yyyy-MM-dd").format(lastWeekDay)
    }

    /**
     * Waits 60 s on lifecycleScope, so it is cancelled if the activity is destroyed first. It then
     * shows the prompt only if notifications are disabled and the per-day key notify_<yyyy-MM-dd>
     * is not set to true.
     */
    private fun checkNotifity() {
        // 延迟一分钟后检查通知权限
        lifecycleScope.launch {
            delay(60000)
            if (!NotificationUtil.isNotificationEnabled(this@MainOzoActivity)) {
                // 判断当天是否已展示
                val time = System.currentTimeMillis()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val notifyKey = "notify_${simpleDateFormat.format(Date(time))}"
                if (!PrefsCache.prefs!!.decodeBool(notifyKey, false)) {
                    OpenNotifyDialog(this@MainOzoActivity).show()
                }
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast, used for the 3-second double-press
     * rule.
     */
    var lastBackPressTime: Long = 0
    /**
     * Set in onStop and read in onResume to limit matching-config fetches to once every five
     * minutes.
     */
    var lastStopTime: Long = 0

    /**
     * super is not called, so a single press never closes the screen. Example: presses 2,500 ms
     * apart call finishAllActivities, while presses 3,500 ms apart only show the toast again and
     * reset the timer.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBackPressTime < 3000) {
            OzoBaseApplication.getInstance().activityTracker.finishAllActivities()
        } else {
            lastBackPressTime = currentTimeMillis
            this.showToast(getString(R.string.click_exit_app))
        }
    }

    /**
     * 推送消息处理
     * 1.FCM推送且消息不为空时，切换到消息页，并处理其中的视频通话指令
     * 2.否则切换到首页
     */
    fun handlePushIntent() {
        JSONObject().apply {
            put("pushType", pushType)
            put("pushMessage", pushMessage)
        }

        // FCM pushes select the messages tab in both the menu and the pager before parsing. The
        // tab stays switched even if parsing later stops.
        if (pushType.equals("FCM", true) && !pushMessage.isNullOrEmpty()) {
            bottomNavView?.menu?.getItem(1)?.isChecked = true
            mainViewPager?.setCurrentItem(1, false)
            try {
                // pushMessage is a JSON object whose "appData" field holds another JSON object
                // encoded as a string. A missing or empty appData ends handling here.
                val jsonObject: JSONObject = JSONObject(pushMessage)
                val jsonStr = jsonObject.optString("appData")
                if (jsonStr.isNullOrEmpty()) {
                    return
                }
                val appJson = JSONObject(jsonStr)
                val connType = appJson.optString("connType")
                val token = appJson.optString("agoraToken")
                val cName = appJson.optString("channelName")
                val id = appJson.optString("id")
                val nickname = appJson.optString("nickname")
                val method = appJson.optString("method")
                val groupName = appJson.optString("groupName")
                val groupAvatar = appJson.optString("groupAvatar")
                val avatar =
                    if (appJson.has("avatar")) appJson.optString("avatar") else ""
                val age = if (appJson.has("age")) appJson.optString("age") else ""
                val gender = if (appJson.has("gender")) appJson.optString("gender") else ""
                                EventTracker.trackCallLog(
                    id,
                    id,
                    cName,
                    "FCM收到视频通话指令 connType：$connType"
                )
                // connType "0" also records a video-call result event, with uid and channel,
                // before routing.
                if (connType == "0") {
                    EventTracker.trackVideoCallResult(
                        false,
                        id,
                        "FCM收到视频通话指令 connType：$connType",
                        uid,
                        cName,
                        "1"
                    )
                }
                // A call is opened only when id and token are non-empty and connType is "0". It
                // goes to the group waiting screen when both groupName and groupAvatar are
                // non-blank, and otherwise to a one-to-one call.
                if (!id.isNullOrEmpty() && !token.isNullOrEmpty() && connType == "0") {
                    if (!groupName.isNullOrEmpty() && groupName.trim().isNotEmpty()
                        && !groupAvatar.isNullOrEmpty() && groupAvatar.trim().isNotEmpty()
                    ) {
                        navigateToGroupWaiting(token, cName, id, method, groupName, groupAvatar)
                        return
                    }
                    toVideo(token, cName, id, method, nickname, avatar, age, gender)
                }
            } catch (e: JSONException) {
                return
            }
            return
        }
        // Reached for non-FCM pushes or an empty message, and selects home.
        bottomNavView?.menu?.getItem(0)?.isChecked = true
        mainViewPager?.setCurrentItem(0, false)
    }

    /**
     * Calls fetchDiamondStart for the caller id. It navigates to the waiting screen when the
     * result is ok, or when the request fails, but not when it succeeds with ok false.
     */
    private fun toVideo(
        token: String,
        cName: String,
        id: String,
        method: String,
        nickname: String,
        avatar: String,
        age: String,
        gender: String
    ) {
        (viewModel as OzoMainViewModel).fetchDiamondStart(id, {
            if (it.ok) {
                navigateToVideoWaiting(token, cName, id, method, nickname, avatar, age, gender)
            }
        }, {
            navigateToVideoWaiting(token, cName, id, method, nickname, avatar, age, gender)
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored so checkOpenMatchingDialog reads its extras, not the launch intent's.
        setIntent(intent)
        (intent?.extras ?: Bundle()).let {
            // Missing or null extras reset both fields to empty, so a plain relaunch selects home
            // in handlePushIntent.
            pushType = it.getString("push_type", "")
            pushMessage = it.getString("push_msg", "")
        }
        handlePushIntent()
        checkOpenMatchingDialog()
    }

    /**
     * 60s未检查数据，则再次检查
     */
    fun refreshIfStale() {
        // 60000 ms threshold: a request 30 s ago skips the fetch, and one 90 s ago triggers it.
        if (System.currentTimeMillis() - (viewModel as OzoMainViewModel).lastRequestTime > 60000) {
            (viewModel as OzoMainViewModel).fetchNoticeMsgPage(1)
        }
    }

    var mediaObserver: ScreenshotMonitor? = null

    /**
     * 注册相册监听
     */
    fun register() {
        // Registers only when the monitor exists and has no observer yet. This stops double
        // registration when both onCreate and onPermissionsGranted call it.
        val observer = mediaObserver
        if (observer != null && observer.observer == null) {
            val contentResolver = observer.context.contentResolver
            val handler = Handler(Looper.getMainLooper())
            val contentObserver = ScreenshotObserver(observer, handler)
            // Watches external images and their descendant URIs, with callbacks posted on the main
            // looper.
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                contentObserver
            )
            // The stored observer lets onDestroy unregister it and marks the monitor as
            // registered.
            observer.observer = contentObserver
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The IM helper gets the current uid before super.onCreate runs.
        IMOzoHelper.getInstance().userId = OzoAccountManager.getInstance().uid
        JSONObject().apply {
            put("file_name", MainOzoActivity::class.java.name)
            put("life_desc", "onCreate imIsInit=${IMOzoHelper.getInstance().isInitialized}  ConnectionStatus=${
                RongIMClient.getInstance().getCurrentConnectionStatus()
            }")
            put("life_time", System.currentTimeMillis())
        }
        // The app's events go through KeyedLiveDataStore, which needs no subscriber index.

        if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            JSONObject().apply {
                put("file_name", MainOzoActivity::class.java.name)
                put("life_desc", "onCreate IM currentConnectionStatus=${
                    RongIMClient.getInstance().getCurrentConnectionStatus()
                }")
                put("life_time", System.currentTimeMillis())
            }
            // Reconnects when the IM client is not connected, using an empty token if account info
            // is null. The callback only builds log JSON for either result.
            IMOzoHelper.getInstance().connect("", OzoAccountManager.accountInfo?.im_token ?: "") {
                if (it) {
                    JSONObject().apply {
                        put("file_name", this@MainOzoActivity.javaClass.name)
                        put("life_desc", "onCreate reconnectionIm  successed")
                        put("life_time", System.currentTimeMillis())
                    }
                } else {
                    JSONObject().apply {
                        put("file_name", this@MainOzoActivity.javaClass.name)
                        put("life_desc", "onCreate reconnectionIm  failed")
                        put("life_time", System.currentTimeMillis())
                    }
                }
            }
        }
        super.onCreate(savedInstanceState)
        JSONObject().apply {
            put("file_name", MainOzoActivity::class.java.name)
            put("life_desc", "onCreate")
            put("life_time", System.currentTimeMillis())
        }
        // The monitor must exist before the permission check below, because register does nothing
        // while mediaObserver is null.
        mediaObserver = ScreenshotMonitor(applicationContext)
        // Deduplicates by URI string for this activity instance. Each new screenshot is tracked
        // once, with the current page name and nickname.
        mediaObserver?.callback = {
            if (!screenshotUris.contains(it.toString())) {
                screenshotUris.add(it.toString())
                val json = JSONObject().apply {
                    put("screen", EventTracker.INSTANCE.getCurrentPageName())
                    put("nickname", OzoAccountManager.getInstance().nickname)
                }
                TrackHelper.putDateAndGetTracker(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd-HH:mm:ss"), "sdf.format(Date(date))", json, "update_time")
                    .track("screenShot", json)
            }
        }
        // API 33 and later uses the separate READ_MEDIA_* permissions, and older versions use the
        // external storage permissions.
        val storagePermissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // Request code 109. The result comes back through onRequestPermissionsResult to
        // EasyPermissions, then to onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, *storagePermissions)) {
            register()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_permission),
                109,
                *storagePermissions
            )
        }

        // 每天首次打开时清空本地消息列表缓存
        val mmkv = PrefsCache.prefs!!
        val time = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val curData = simpleDateFormat.format(Date(time))
        // A per-day flag open_<yyyy-MM-dd>: the first open on each local day clears the cached
        // msglist.
        if (!mmkv.decodeBool("open_" + curData, false)) {
            mmkv.encode("open_" + simpleDateFormat.format(Date(time)), true)
            mmkv.encode("msglist", "")
        }

        val bundle: Bundle? = intent?.extras
        if (bundle != null) {
            val type =
                bundle.getString("type")
            // A "changeLanguage" type extra triggers a config refetch.
            if (type != null && type == "changeLanguage") {
                OzoConfigManager.getInstance().fetchConfig(null)
            }
        }
    }

    override fun onDestroy() {
        // cancelAllWork cancels all of this app's WorkManager work, not just the tags queued here.
        WorkManager.getInstance(this@MainOzoActivity).cancelAllWork()
        // Empties the key map, so later getOrCreateLiveData calls create fresh instances.
        KeyedLiveDataStore.getInstance().liveDataByKey.clear()
        super.onDestroy()
        // Unregisters the screenshot observer and nulls it, so a later register call would start
        // again.
        mediaObserver?.let {
            val contentObserver = it.observer
            if (contentObserver != null) {
                it.context.contentResolver.unregisterContentObserver(contentObserver)
            }
            it.observer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts a non-null event so the message_change observer refreshes the unread count on
        // every resume.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_change").postValue(OzoIMEvent())

        val registerTime = PrefsCache.getCommentRegisterTime()
        if (registerTime != null) {
            // 注册超过15分钟的非圆环用户
            if (registerTime > 0 && System.currentTimeMillis() - registerTime > 15 * 60 * 1000
                && PrefsCache.isRingUser() == false
            ) {
                if (PrefsCache.getRewardTime() == 0L) {
                    (viewModel as OzoMainViewModel).getDiamondStart()
                }
            }
        }

        var isAnchor = false
        val context = DeviceInfo2.appContext
        val packageName = if (context != null) {
            context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } else {
            ""
        }
        if ("com.ts.lisa.live.anchor".equals(packageName)) {
            isAnchor =
                PrefsCache.hasRole("2")
        }
        // On the first resume lastStopTime is 0, so anchors always fetch. After that they fetch
        // only when more than 300,000 ms (5 minutes) have passed since onStop.
        if (isAnchor && System.currentTimeMillis() - lastStopTime > 5 * 60 * 1000) {
            (viewModel as OzoMainViewModel).getMatchingConf()
        }
    }

    override fun onStop() {
        super.onStop()
        // Read by onResume for the five-minute rule.
        lastStopTime = System.currentTimeMillis()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions needs the raw result to call onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * on save instance state
     */
    @Deprecated("Deprecated in Java")
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
