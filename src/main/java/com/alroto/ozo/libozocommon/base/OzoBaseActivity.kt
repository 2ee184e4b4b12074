/*
 * Wires each screen into app-wide state. The subclass supplies the view model, layout, LoadSir
 * load target and the observer and data hooks. This class adds the keyed LiveData channels from
 * KeyedLiveDataStore, whose events go to shared observer classes. It also provides helpers for the
 * keyboard, screen size, status bar, toasts and routing. Logout clears the account state and
 * token, finishes every tracked activity and routes to a login screen. loginIm connects to IM and
 * falls back to LoginFailedDialog on failure, and version checking compares the server version
 * code with the installed one before offering an update dialog.
 */
package com.alroto.ozo.libozocommon.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.OwnerBranchObserver
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.jalrivio.module.earning.bind.account.BindAccountActivity
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.bean.VersionDataOzo
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment
import com.alroto.ozo.libozocommon.widget.loadingcallback.LoadingCallback
import com.zallevio.lib.im.IMOzoHelper
import com.ts.bj.libcommon.view.SiteNotificationView
import app.event.AccountRoleObserver
import app.event.ChatEventObserver
import app.event.KickedStateObserver
import app.event.TimestampObserver
import app.ui.click.RouteHelper
import app.util.ConfigurationContextWrapper
import app.util.DeviceInfo2
import app.util.ImmersiveBarHelper
import app.util.LanguageUtil
import app.util.PrefsCache
import app.util.ToastUtils
import app.earning.adapter.TextLengthUtils
import app.pay.callbacks.KeyedLiveDataStore
import app.pelrilio.model.OptionItem
import app.event.ReloadListener
import errorcode.ErrorCodeObserver
import java.util.Objects

/**
 * Base for screens with a view model. onCreate fixes the setup order: view model,
 * layout, initView, LoadSir registration, observers, then initData.
 */
abstract class OzoBaseActivity : AppCompatActivity() {

    /**
     * Set to this activity in onCreate; checkVersion uses it for the download folder, and reading
     * it earlier throws because it is lateinit.
     */
    lateinit var mContext: Context

    /**
     * Null until onCreate registers the load target with LoadSir, so showSuccess and showLoading
     * do nothing before that.
     */
    var loadService: LoadService<Any>? = null

    @JvmField var alertDialog: AlertDialog? = null

    var isLoading = false


    /**
     * Assigned once from createViewModel in onCreate before any observer is attached; loginIm
     * drives its loading flags.
     */
    lateinit var viewModel: OzoBaseVM

    /**
     * Hides the soft keyboard from the focused view's window only when the soft input mode is not
     * already state-hidden and some view has focus; with no focus nothing happens.
     */
    fun hideKeyboard() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Finishes every activity in the tracker's stack, this one included; null entries are skipped
     * and a null or empty stack returns at once.
     */
    fun finishAllActivities() {
        val activityTracker = OzoBaseApplication.getInstance().activityTracker
        val stack = activityTracker.activityStack
        if (stack.isNullOrEmpty()) {
            return
        }
        for (aStack in stack) {
            aStack?.finish()
        }
    }

    /**
     * Finishes each tracked activity except the tracker's top activity, which need not be this
     * one.
     */
    fun finishOtherActivities() {
        val activityTracker = OzoBaseApplication.getInstance().activityTracker
        val stack = activityTracker.activityStack
        if (stack.isNullOrEmpty()) return
        for (aStack in stack) {
            if (aStack != activityTracker.topActivity) {
                aStack?.finish()
            }
        }
    }

    fun getCurrentActivity(): Activity? {
        val activityTracker = OzoBaseApplication.getInstance().activityTracker
        return activityTracker.topActivity
    }

    /**
     * Uses WindowMetrics bounds on API 30 and above and the deprecated Display size below that.
     */
    fun getScreenHeight(): Int {
        val windowManager = windowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.getCurrentWindowMetrics().bounds
            return bounds.height()
        } else {
            return windowManager.defaultDisplay.height.toInt()
        }
    }

    fun getScreenWidth(): Int {
        val windowManager = windowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().bounds.width()
        }
        return windowManager.defaultDisplay.width
    }

    /**
     * Clears the login flag, account info and stored token before finishing every activity, then
     * clears the store's whole key-to-LiveData map before routing to a login screen.
     */
    open fun logout() {
        OzoAccountManager.getInstance().setLogin(false)
        OzoAccountManager.accountInfo = null
        PrefsCache.setToken("")

        finishAllActivities()
        KeyedLiveDataStore.getInstance().liveDataByKey.clear()
        // Passed to whichever of the two navigation calls below runs.
        var routeCallback: NavigationCallback = object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
                "activity == ${this@OzoBaseActivity.javaClass.name}  aRouter onFound == $postcard"
            }

            override fun onLost(postcard: Postcard?) {
                "activity == ${this@OzoBaseActivity.javaClass.name}  aRouter onLost == $postcard"
            }

            override fun onArrival(postcard: Postcard?) {
                "activity == ${this@OzoBaseActivity.javaClass.name}  aRouter onArrival == $postcard"
            }

            override fun onInterrupt(postcard: Postcard?) {
                "activity == ${this@OzoBaseActivity.javaClass.name}  aRouter onInterrupt == $postcard"
            }
        }
        // Reads the running app's package name through the package manager; with no app context it
        // is empty, which leads to the default login route.
        var packageName = DeviceInfo2.appContext?.let { ctx ->
            val pack = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            pack.packageName
        } ?: ""
        // One specific package goes to the anchor login route; every other package goes to the
        // normal login route with logout set to true.
        if (packageName == "com.ts.lisa.live.anchor") {
            ARouter.getInstance().build("/anchorLogin/login").navigation(this, routeCallback)
        } else {
            ARouter.getInstance().build("/login/login").withBoolean("logout", true).navigation(this, routeCallback)
        }
    }

    fun hideKeyboardOnFocus() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Both switch LoadSir back to the real content.
     */
    fun showSuccess() {
        loadService?.showSuccess()
    }

    fun showSuccessWithLog() {
        loadService?.showSuccess()
    }

    /**
     * Defaults to ReloadListener.backReload; overriding it changes what LoadSir does when a retry
     * is tapped.
     */
    open fun getReloadListener() : Callback.OnReloadListener? {
        return ReloadListener.backReload
    }

    /**
     * Posts the loading flag and then connects. The callback always dismisses loading. It runs
     * success on a good connection, and otherwise shows a non-cancelable LoginFailedDialog
     * carrying the same uid, token and callback for a retry.
     */
    fun loginIm(uid: String, token: String, success: () -> Unit) {
        viewModel.requestStatusChange.showLoading.value = "loading"
        IMOzoHelper.getInstance().connect(uid, token) { success1: Boolean ->
            viewModel.requestStatusChange.dismissLoading.value = true
            if (success1) {
                success.invoke()
            } else {
                val rechargeSuccessDialog = LoginFailedDialog(
                    this@OzoBaseActivity,
                    uid,
                    token,
                    success,
                )
                rechargeSuccessDialog.setCancelable(false)
                rechargeSuccessDialog.show()
            }
        }
    }

    /**
     * Wraps the base context with the locale from LanguageUtil and an empty AppCompat theme, so
     * resources resolve in the chosen language; any exception falls back to the plain context so
     * the activity still attaches.
     */
    override fun attachBaseContext(newBase: Context?) {
        var ctx: Context? = newBase
        try {
            // 步骤1：更新语言环境
            val updatedContext = LanguageUtil.updateLocale(newBase)

            // 步骤2：创建正确的 ContextWrapper
            val config = updatedContext.resources.configuration
            ctx = ConfigurationContextWrapper(
                updatedContext,
                R.style.Theme_AppCompat_Empty,
                config
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ctx = newBase
        }

        super.attachBaseContext(ctx)
    }

    /**
     * Observes the version-check channel for this activity's lifetime; a null value posts this
     * class name on the update-cancel channel instead of showing anything.
     */
    open fun checkVersion() {
        KeyedLiveDataStore.getInstance()
            .getOrCreateLiveData<Any?>("liveDataBusVersionCheck")
            .observe(this) { versionDataOzo ->
                Objects.toString(versionDataOzo)
                javaClass
                Objects.toString(getCurrentActivity())
                (versionDataOzo as VersionDataOzo?)?.let { data ->
                    val serviceVersion = data.version.toLong()
                    val currentVersion: String =
                        DeviceInfo2.appContext?.let { ctx ->
                            val pack = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                            // longVersionCode exists from API 28; older devices use the int
                            // versionCode.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                pack.longVersionCode.toString()
                            } else {
                                pack.versionCode.toString()
                            }
                        } ?: ""
                    if (serviceVersion > currentVersion.toLong()) {
                        val updateInfo = OptionItem(
                            data.version_name,
                            data.apk_url,
                            data.update_content,
                            data.download_type == "2"
                        )
                        updateInfo.tag = "sdflkjlkdjflkjsd"
                        // Builds the download path under the app-specific external Downloads
                        // directory.
                        updateInfo.label =
                            mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/lisa"
                        val appUpdateDialog = OzoUpdateDialogFragment().apply {
                            this.updateInfo = updateInfo
                        }
                        appUpdateDialog.show(supportFragmentManager, "update")
                    }
                } ?: run {
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusUpdateCancel").value = javaClass.name
                }
            }
    }

    fun showToast(uiStatus: String?) {
        ToastUtils.showFormatted(uiStatus)
    }

    /**
     * Lets the layout draw under a transparent status bar.
     */
    fun setTransparentStatusBar() {
        val window = window

        // 1. 设置状态栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT

        // 2. 兼容处理
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 扩展布局到全屏
        window.decorView.systemUiVisibility = flags

        // 3. 解决内容被状态栏遮挡的问题
        val contentView = window.findViewById<ViewGroup>(android.R.id.content)
        // Child 0 is the root passed to setContentView in onCreate. Turning off its
        // fitsSystemWindows and re-requesting insets overrides the shouldFitSystemWindows value
        // set there.
        val rootView = contentView?.getChildAt(0)
        if (rootView != null) {
            rootView.fitsSystemWindows = false
            ViewCompat.requestApplyInsets(rootView)
        }
    }

    fun showErrorToast(message: String?) {
        ToastUtils.showFormattedCentered(message)
    }

    /**
     * The object LoadSir wraps with its status callbacks; it is read after initView, so views
     * built there already exist.
     */
    abstract fun getLoadTarget(): Any

    abstract fun initView()

    /**
     * 注册事件监听
     */
    abstract fun initObserver()

    /**
     * 根据错误码处理
     */
    abstract fun handleCode(code: Int)

    /**
     * Called once in onCreate before the layout is inflated; the result backs viewModel.
     */
    abstract fun createViewModel(): OzoBaseVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the role stored under "role_" plus the current uid. When it is missing or blank
        // after trimming, the screen stays on and FLAG_SECURE blocks screenshots and screen
        // recording.
        val userRole = PrefsCache.prefs!!.decodeString("role_" + OzoAccountManager.getInstance().uid, "")
        if (userRole == null || TextLengthUtils.trimmedLength(userRole) == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        mContext = this

        // Fetches ARouter's autowired service and injects routed extras into this activity's
        // fields before any setup reads them.
        ARouter.getInstance().build("/arouter/service/autowired").navigation()
            ?.let { (it as AutowiredService).autowire(this) }
        ImmersiveBarHelper.setup(this)
        viewModel = createViewModel()
        val layoutId = getLayoutId()
        // Inflated without a parent so fitsSystemWindows can be set on the root before
        // setContentView attaches it.
        val view = LayoutInflater.from(this).inflate(layoutId, null)
        view.fitsSystemWindows = shouldFitSystemWindows()
        setContentView(view)

        initView()

        val loadTarget = getLoadTarget()
        // Runs after initView so the load target already exists; getReloadListener decides what a
        // retry tap does.
        loadService = LoadSir.getDefault().register(loadTarget, getReloadListener())

        // 监听错误码
        OzoRequestErrorCodeManager.getInstance().let { oozoErrorManager ->
            KeyedLiveDataStore.getInstance()
                .getOrCreateLiveData<Any?>("error_code")
                .observe(this, ErrorCodeObserver(oozoErrorManager, this))
        }
        // The same ChatEventObserver class serves several channels here and below, each with its
        // own code.
        viewModel.requestStatusChange.showLoading.observe(this, ChatEventObserver(this,3))
        viewModel.requestStatusChange.dismissLoading.observe(this, ChatEventObserver(this,4))
        viewModel.showFailed.observe(this, ChatEventObserver(this,5))
        initObserver()
        checkVersion()
        initData()

        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("account_change").observe(this,KickedStateObserver(this))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusInvalidStatus").observe(this,TimestampObserver(this))

        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("im_reconnection").observe(this,ChatEventObserver(this,6))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusFcmToken").observe(this,ChatEventObserver(this,7))
        KeyedLiveDataStore.getInstance()
            .getOrCreateLiveData<Any?>("liveDataBusFirstCharge")
            .observe(this, ChatEventObserver(this,0)
        )
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_change_cmd").observe(this,ChatEventObserver(this,1))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_group_change_cmd").observe(this,ChatEventObserver(this,2))


        val contentView = findViewById<ViewGroup>(android.R.id.content)

        // Adds a site notification overlay as the last child of the content frame, so it draws
        // above the layout, then queues an ACCOUNT event and shows it.
        val notificationView = SiteNotificationView(this)
        notificationView.activity = this
        contentView?.addView(notificationView)
        val events = OzoIMEvent.create("", OzoIMEvent.TYPE.ACCOUNT, "")
        notificationView.events?.add(events)
        notificationView.showNotification()
        // Later site notifications reach the same overlay through OwnerBranchObserver.
        KeyedLiveDataStore.getInstance()
            .getOrCreateLiveData<Any?>(
                "liveDataBusSiteNotificaiton"
            ).observe(this, OwnerBranchObserver(notificationView))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("base_setting_switch").observe(this,AccountRoleObserver())
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract fun getLayoutId(): Int

    /**
     * Adds the system status_bar_height dimen to the view's top padding, or 0 if the resource is
     * absent. Example: a 24px bar on a top padding of 8 gives 32. Calling it twice on one view
     * adds the height twice.
     */
    fun setImmerseLayout(view: View?) {
        if (view == null) return
        val statusBarHeight : Int
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            resources.getDimensionPixelSize(resourceId)
        }else{
            0
        }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }

    /**
     * Returns false only for BindAccountActivity; onCreate applies the value to the inflated root.
     */
    open fun shouldFitSystemWindows(): Boolean {
        return this !is BindAccountActivity
    }
    /**
     * Switches the load service to LoadingCallback; it does nothing before onCreate registers the
     * service.
     */
    fun showLoading(msg: String = "Loading...") {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * 导航到组等待页面
     */
    fun navigateToGroupWaiting(token: String?, channelName: String?, targetId: String?,
                               method: String?, groupName: String?, groupAvatar: String?) {
        // Skips routing when the top activity is already GroupWaitingActivity, so repeated events
        // don't stack waiting screens; group name and avatar go through RouteHelper.
        val currentActivity = getCurrentActivity()
        if (currentActivity?.javaClass?.simpleName != "GroupWaitingActivity") {
            val postcard = ARouter.getInstance().build("/group/wait/audio")
                .withString("channelName", channelName)
                .withString("AgoraToken", token)
                .withString("id", targetId)
                .withString("type", "to")
                .withString("method", method)
            RouteHelper.navigateWithParams(
                postcard,
                "groupName", groupName,
                "groupAvatar", groupAvatar
            )
        }
    }


    /**
     * 导航到视频等待页面
     */
    fun navigateToVideoWaiting(token: String?, channelName: String?, targetId: String?,
                               method: String?, user: String?, userBg: String?,
                               age: String?, gender: String?) {
        // Skips routing when OzoMatchWaitingActivity is already on top; age and gender are added
        // through RouteHelper.
        val currentActivity = getCurrentActivity()
        if (currentActivity?.javaClass?.simpleName != "OzoMatchWaitingActivity") {
            val postcard = ARouter.getInstance().build("/video/waiting")
                .withString("channelName", channelName)
                .withString("AgoraToken", token)
                .withString("id", targetId)
                .withString("type", "to")
                .withString("method", method)
                .withString("userbg", userBg)
                .withString("username", user)
            RouteHelper.navigateWithParams(
                postcard,
                "age", age,
                "gender", gender
            )
        }
    }

    companion object {
        const val NONE = 0
    }
}
