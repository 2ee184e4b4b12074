/*
 * Runs a face liveness check. On start it asks for camera and media permissions, and once all are
 * held it sets up the AliveDetector from getInstance with a stored device id, model and image
 * folders, two crash reporters and, optionally, network and device details, then attaches a
 * Callback. That callback drives the page: action prompts go through showTipOnUiThread into
 * showTip, errors and failed checks switch the page to its failure state, and a passed check sends
 * the returned token to a recheck request whose outcome goes to showAuthResult and to the
 * "show_authention" live data. tipMap is filled in initData right after requestPermission returns,
 * and onActionState reads it with !!, so each key must be present. The detector is released in
 * onDestroy.
 */
package com.alroto.live.module.authen

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenPhoneCommitBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.netease.nis.alivedetected.ActionType
import com.netease.nis.alivedetected.NISCameraPreview
import com.netease.nis.basesdk.Logger
import com.tencent.mmkv.MMKV
import image.GlideImageLoader
import app.network.RetrofitHolder
import app.util.DeviceInfo2
import app.util.ImmersiveBarHelper
import app.util.PrefsCache
import app.ozo.callback.FlagDispatchTask
import app.ozo.callback.UiRunnables
import mi.AliveDetector
import mi.Callback
import mi.DetectorConfig
import app.verify.DeviceInfoCollector
import app.verify.JavaCrashReporter
import app.verify.ModelSaveThread
import app.verify.NdkCrashReporter
import android.text.format.Formatter
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.pay.callbacks.KeyedLiveDataStore
import app.ozo.api.OzoApi
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.UUID
import xe.IdAuthenClickListener
import xe.IdAuthenUiTask
import xe.IdAuthenViewModel
import app.authen.ServiceLocator

/**
 * 真人认证界面
 */
@Route(path = "/ianthe/authentication")
class IdAuthenticationActivity : OzoBaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * The helper lets detector callbacks such as onActionState update views through the activity,
     * with flag true selecting the failure state in showTip instead of the plain tip text.
     */
    companion object {
        /**
         * 显示提示消息，在UI线程
         *
         * @param tip      要显示的文本
         */
        private fun showTipOnUiThread(activity: IdAuthenticationActivity, tip: String, flag: Boolean) {
                // runOnUiThread runs the block at once when already on the main thread and
                // otherwise posts it to the main queue.
                activity.runOnUiThread { activity.showTip(tip, flag) }
        }


    }


    /**
     * 提示文本和提示图标
     */
    @JvmField var tipView: AppCompatTextView? = null
    /**
     * These three layouts are the page's stages. When a check passes, onPassed makes the start and
     * center layouts invisible and shows waitingLayout.
     */
    @JvmField var startLayout: LinearLayout? = null
    @JvmField var centerLayout: LinearLayout? = null
    @JvmField var waitingLayout: LinearLayout? = null
    /**
     * On any failure (showTip with isError, or a failed onPassed) this frame is hidden with GONE,
     * and waitingFailIcon is shown in its place.
     */
    @JvmField var cameraFrame: CardView? = null
    private var waitingIcon: AppCompatImageView? = null
    @JvmField var waitingFailIcon: AppCompatImageView? = null
    private var resultTipView: AppCompatTextView? = null
    /**
     * initAliveDetector dereferences this with !!, so initView must have set it before the
     * detector is configured.
     */
    @JvmField var cameraPreview: NISCameraPreview? = null
    @JvmField var aliveDetector: AliveDetector? = null
    /**
     * Becomes true on the first successful init result; the check in onInitResult lets the UI task
     * with code 2 run only once, even if init succeeds again.
     */
    @JvmField var detectorReady = false
    private val SIMPLE_DATE_FORMAT = SimpleDateFormat("yyyyMMdd")
    /**
     * 临时缓存View
     */
    private val viewCache: MutableMap<Int, View?> = java.util.LinkedHashMap()

    /**
     * Looks a view up once and keeps it in viewCache by id. A null result is not stored, so a
     * missing id is searched again on every call. Example: the first call for btn_bottom runs
     * findViewById, and later calls return the cached view.
     */
    fun findViewCached(id: Int): View? {
        var child = viewCache[id]
        if (child == null) {
            child = findViewById(id)
            if (child != null) viewCache[id] = child
        }
        return child
    }

    //根据action类型获取提示文本
    private var tipMap = HashMap<String, String>()
    /**
     * Keys into tipMap; onActionState maps each prompt ActionType to one of these keys and reads
     * the string with !!.
     */
    private val straightAheadKey = "straight_ahead"
    private val openMouthKey = "open_mouth"
    private val turnHeadLeftKey = "turn_head_to_left"
    private val turnHeadRightKey = "turn_head_to_right"
    private val blinkEyesKey = "blink_eyes"


    /**
     * EasyPermissions calls this method again after request 1003 ends with every permission
     * granted, so the grant path also reaches initAliveDetector while onPermissionsGranted stays
     * empty.
     */
    @AfterPermissionGranted(1003)
    private fun requestPermission() {
        // On API 33 and above storage access is split into per-media permissions, so that list
        // asks for images, video and audio instead of WRITE_EXTERNAL_STORAGE; CAMERA is in both
        // lists.
        val perms: Array<String>
        //Android 13及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            perms = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // With permissions already granted, the detector starts at once. Otherwise this method
        // runs again once all are granted, and a denial closes the page.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            JSONObject().also {
                it.put("uid", OzoAccountManager.getInstance().uid)
                it.put("desc", "Already have permission, do the thing")
            }
            initAliveDetector()
        } else {
            JSONObject().also {
                it.put("uid", OzoAccountManager.getInstance().uid)
                it.put("desc", "Do not have permissions, request them now")
            }
            // The string is the rationale text EasyPermissions can show before asking. The answer
            // arrives in onRequestPermissionsResult under code 1003.
            EasyPermissions.requestPermissions(
                this,
                "需要获取权限",
                1003,
                *perms
            )
        }
    }

    /**
     * When permissions are already held, the detector is configured inside this first call, before
     * the tip strings below are added.
     */
    override fun initData() {
        requestPermission()
        tipMap[straightAheadKey] = getString(R.string.tip_straight_ahead)
        tipMap[turnHeadLeftKey] = getString(R.string.tip_turn_head_to_left)
        tipMap[turnHeadRightKey] = getString(R.string.tip_turn_head_to_right)
        tipMap[openMouthKey] = getString(R.string.tip_open_mouth)
        tipMap[blinkEyesKey] = getString(R.string.tip_blink_eyes)
    }

    override fun initView() {
        // White status bar with light mode, so the bar icons are drawn dark on it.
        ImmersiveBarHelper.setStatusBarColor(this, Color.WHITE, 0)
        ImmersiveBarHelper.setLightMode(this)

        val iv: View = findViewById(R.id.iv_black)!!    //返回键
        // One listener class serves three buttons; only the second argument differs: 0 for the
        // back arrow, 1 for btn_bottom, 2 for btn_bottom_suc.
        iv.setOnClickListener(IdAuthenClickListener(this, 0))
        (findViewById<View>(R.id.tv_title) as AppCompatTextView).setText(R.string.real_person_veri)
        startLayout = findViewById<LinearLayout>(R.id.lin_start)
        centerLayout = findViewById<LinearLayout>(R.id.lin_centenr)
        waitingLayout = findViewById<LinearLayout>(R.id.lin_wating)
        cameraPreview = findViewById<NISCameraPreview>(R.id.surface_view) //活体检测显示预览界面
        tipView = findViewById<AppCompatTextView>(R.id.tv_tip)
        (findViewById<View>(R.id.iv_waiting) as AppCompatImageView?).also {
            waitingIcon = it
        }
        (findViewById<View>(R.id.tv_resule_tip) as AppCompatTextView?).also {
            resultTipView = it
        }
        (findViewById<View>(R.id.cameraFrameLayout) as CardView?).also {
            cameraFrame = it
        }
        (findViewById<View>(R.id.iv_waiting_fail) as AppCompatImageView?).also {
            waitingFailIcon = it
        }

        (findViewCached(R.id.btn_bottom) as AppCompatTextView?)?.run {
            setOnClickListener(IdAuthenClickListener(this@IdAuthenticationActivity,
                1
            ))
        }

        (findViewCached(R.id.btn_bottom_suc) as AppCompatTextView?)?.run {
            setOnClickListener(IdAuthenClickListener(this@IdAuthenticationActivity,
                2
            ))
        }

        (findViewCached(R.id.btn_up_fail_bug) as AppCompatTextView?)?.run {
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            visibility = View.INVISIBLE

        }


    }

    /**
     * No observers are registered; the recheck outcome is handled by the lambdas passed to request
     * in onPassed.
     */
    override fun initObserver() {
    }

    override fun handleCode(flag: Int) {
    }

    override fun createViewModel(): OzoBaseVM {
        // onPassed and showAuthResult cast viewModel to IdAuthenViewModel, so this must keep
        // returning that type.
        return ServiceLocator.createViewModel(IdAuthenViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_authen
    }

    override fun getLoadTarget(): Any {
        return this
    }



    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The detector is initialized by requestPermission once all permissions are granted.
    }

    /**
     * Called when any permission of the request is refused, even if the others were granted, and
     * the page closes.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        //关闭页面
        finish()
    }


    /**
     * Called from the recheck request's success and failure lambdas. Success shows the success
     * image and text and btn_bottom_suc; failure shows the failure image and text and btn_bottom.
     */
    fun showAuthResult(isAuthenSuccess: Boolean) {
        if (isAuthenSuccess) {
            GlideImageLoader.getInstance().loadResourceIfActive(this, R.mipmap.pic_success, waitingIcon)
            resultTipView?.setText(R.string.real_person_veri_is_app)
            (findViewCached(R.id.btn_bottom_suc) as AppCompatTextView).visibility = View.VISIBLE
            // If DeviceInfo2.appContext is null, packageName stays empty and the commit below is
            // skipped.
            val context: Context? = DeviceInfo2.appContext
            var packageName = ""
            context?.let {
                packageName = it.packageManager.getPackageInfo(it.packageName, 0).packageName
            }
            // Only a build with this exact package name sends the invite data after a successful
            // check.
            if ("com.ts.lisa.live.anchor" == packageName) {
                val viewModel = viewModel as IdAuthenViewModel
                val reqContent = JSONObject().also {
                    it.put("uid", OzoAccountManager.getInstance().uid)
                    it.put("agentId", PrefsCache.getAgentId()?.toInt())
                    it.put("inviteCode", PrefsCache.getInviteCode())
                    it.put("invitePhone", PrefsCache.getInvitePhone())
                    it.put("InviteCountry", PrefsCache.getInvitePhone())
                    it.put("anchor_uid", PrefsCache.getAnchorUid())
                }
                val uid = OzoAccountManager.getInstance().uid
                // A null stored agent id stays null. A non-numeric one makes toInt throw
                // NumberFormatException before anything is sent.
                val agentId = PrefsCache.getAgentId()?.toInt()
                val inviteCode = PrefsCache.getInviteCode()
                val invitePhone = PrefsCache.getInvitePhone()
                val mmkv: MMKV? = PrefsCache.prefs
                // The invite country is read straight from the MMKV instance under the key
                // inviteCountry, and is null when prefs is null.
                val inviteCountry = mmkv?.decodeString("inviteCountry")
                val anchor_uid = PrefsCache.getAnchorUid()
                val upInfo = OzoAuthenPhoneCommitBean(uid,agentId,inviteCode,invitePhone,inviteCountry,anchor_uid)
                // Gson serializes the six bean fields into one JSON string, which is the only
                // argument passed to upAucthenCommit.
                val timestamp = Gson().toJson(upInfo)
                val content = timestamp

                viewModel.upAucthenCommit(content)
            }
        } else {
            GlideImageLoader.getInstance().loadResourceIfActive(this, R.mipmap.pic_failure, waitingIcon)
            resultTipView?.setText(R.string.real_person_veri_fail)
            (findViewCached(R.id.btn_bottom) as AppCompatTextView).visibility = View.VISIBLE

        }
    }

    /**
     * 显示错误提示文本
     *
     * @param showText
     */
    fun showTip(showText: String, isError: Boolean) {
        // Non-error tips display the showText value; errors switch to the failure UI.
        if (!isError) tipView?.text = showText
        if (isError) {
            // The failure state ignores showText: it hides the camera frame, shows the fail icon,
            // sets the failure string and reveals btn_bottom. The same steps appear in onPassed
            // for a failed check.
            cameraFrame?.run {
                visibility = View.GONE
            }
            waitingFailIcon?.run {
                visibility = View.VISIBLE
            }
            tipView?.run {
                setText(R.string.real_person_veri_fail)
            }
            (findViewCached(R.id.btn_bottom) as AppCompatTextView?)?.run {
                visibility = View.VISIBLE
            }

        }
    }

    fun initAliveDetector() {
        cameraPreview?.holder?.setFormat(PixelFormat.TRANSLUCENT)
        // If getInstance returns null, the setup block is skipped, and the later ?.run blocks on
        // aliveDetector do nothing, so no callback or timeout is set.
        val detector = AliveDetector.getInstance()
        aliveDetector = detector
        if (detector != null) {
            // preview： 相机预渲染的surfaceView
            val preview = cameraPreview!!
            // isRunning is reset to false before the detector gets its context, preview and
            // config.
            detector.isRunning = false
            val context: Context = applicationContext
            detector.context = context
            detector.cameraPreview = preview
            // 设备标识，首次生成后保存
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            var dnsInfo = ""
            val deviceId: String?
            if (preferences.contains("uuid")) {
                deviceId = preferences.getString("uuid", "")
            } else {
                deviceId = UUID.randomUUID().toString()
                preferences.edit().putString("uuid", deviceId).apply()
            }
            detector.config = DetectorConfig("YOUR_BUSINESS_ID", deviceId)
            val separator = File.separator
            // modelDir ends with the separator, for example ".../files/models/". ModelSaveThread
            // is started with it only after the directory paths are set.
            detector.modelDir = detector.context.getFileStreamPath("models").absolutePath + separator
            val imageContext = detector.context
            // External Pictures storage is used when it is available, otherwise internal files.
            // Both paths end in "/nis/images/", and mkdirs below creates any missing parent
            // folders.
            val imageDir = if (imageContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
                imageContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/nis/images" + separator
            } else {
                imageContext.filesDir.path + "/nis/images" + separator
            }
            val imageFolder = File(imageDir)
            if (!imageFolder.exists()) {
                imageFolder.mkdirs()
            }
            detector.imageDir = imageDir
            ModelSaveThread(detector.context, "models", detector.modelDir).start()

            // 崩溃收集初始化
            val javaCrashReporter = JavaCrashReporter.JavaReporterHolder.instance
            val javaCrashContext = detector.context
            try {
                if (!JavaCrashReporter.initialized) {
                    javaCrashReporter.businessId = "YOUR_BUSINESS_ID"
                    javaCrashReporter.deviceId = deviceId
                    javaCrashReporter.initTime = System.currentTimeMillis()
                    // Crash files go to the external "dCrash" folder when it exists, otherwise to
                    // internal files; the native reporter below also receives the app's native
                    // library directory.
                    if (javaCrashContext.getExternalFilesDir("dCrash") != null) {
                        javaCrashReporter.initialize(javaCrashContext.getExternalFilesDir("dCrash").toString())
                    } else {
                        javaCrashReporter.initialize(javaCrashContext.filesDir.toString())
                    }
                    JavaCrashReporter.initialized = true
                }
            } catch (e: Exception) {
                Logger.e(e.message)
            }
            val ndkCrashReporter = NdkCrashReporter.NdkReporterHolder.instance
            val ndkCrashContext = detector.context
            try {
                if (!NdkCrashReporter.initialized) {
                    ndkCrashReporter.businessId = "YOUR_BUSINESS_ID"
                    ndkCrashReporter.deviceId = deviceId
                    ndkCrashReporter.initTime = System.currentTimeMillis()
                    if (ndkCrashContext.getExternalFilesDir("dCrash") != null) {
                        ndkCrashReporter.initialize(ndkCrashContext.getExternalFilesDir("dCrash").toString(),
                            ndkCrashContext.applicationInfo.nativeLibraryDir)
                    } else {
                        ndkCrashReporter.initialize(ndkCrashContext.filesDir.toString(),
                            ndkCrashContext.applicationInfo.nativeLibraryDir)
                    }
                    NdkCrashReporter.initialized = true
                }
            } catch (e: Exception) {
                Logger.e(e.message)
            }

            // The business id is set on the shared info before the collectDeviceInfo check, so it
            // is present even when collection is off.
            DeviceInfoCollector.getInstance().info.businessId = "YOUR_BUSINESS_ID"
            val collector = DeviceInfoCollector.getInstance()
            val appContext = detector.context.applicationContext
            collector.context = appContext
            if (AliveDetector.collectDeviceInfo) {
                // 采集网络和设备信息
                val activeNetworkInfo: NetworkInfo? =
                    (appContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                var hostAddress: String? = null
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // 0: 移动网络，1: WiFi
                    if (activeNetworkInfo.type == 0) {
                        // On mobile data the first non-loopback IPv4 address across all interfaces
                        // is taken, and the labelled break leaves both loops at once. Any
                        // exception resets hostAddress to null.
                        try {
                            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                            search@ while (networkInterfaces.hasMoreElements()) {
                                val inetAddresses = networkInterfaces.nextElement().inetAddresses
                                while (inetAddresses.hasMoreElements()) {
                                    val address: InetAddress = inetAddresses.nextElement()
                                    if (!address.isLoopbackAddress && address is Inet4Address) {
                                        hostAddress = address.hostAddress
                                        break@search
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Logger.e(e.message)
                            hostAddress = null
                        }
                    } else if (activeNetworkInfo.type == 1) {
                        val connectionInfo: WifiInfo? =
                            (appContext.applicationContext.getSystemService("wifi") as WifiManager).connectionInfo
                        if (connectionInfo != null) {
                            hostAddress = Formatter.formatIpAddress(connectionInfo.ipAddress)
                        }
                    }
                }
                val wifiManager = collector.context.applicationContext.getSystemService("wifi") as WifiManager?
                if (wifiManager != null) {
                    val dhcpInfo: DhcpInfo? = wifiManager.dhcpInfo
                    if (dhcpInfo != null) {
                        dnsInfo = "dns1:" + Formatter.formatIpAddress(dhcpInfo.dns1) +
                            " dns2:" + Formatter.formatIpAddress(dhcpInfo.dns2)
                    }
                }
                val info = collector.info
                // ip is null when no network is connected or the lookup failed.
                info.ip = hostAddress
                info.dns = dnsInfo
                info.model = Build.MODEL
                info.osVersion = Build.VERSION.RELEASE
                info.sdkVersion = "3.2.0"
            }
        }


        aliveDetector?.run {
            // The SDK logger gets its tag, and logging is then turned off.
            com.netease.nis.basesdk.Logger.setTag("AliveDetector")
            Logger.enableLog(false)
        }
        aliveDetector?.run {
            // 设置回调，在里面处理各种业务逻辑
            this.detectedListener = object: Callback{
                override fun onReady() {
                    // onReady hands the UI task code 1; onInitResult below uses code 2 for the
                    // first successful init.
                    runOnUiThread(IdAuthenUiTask(this@IdAuthenticationActivity, 1))
                }

                /**
                 * 返回SDK初始化结果
                 * @param result  true表示成功，否则表示失败
                 */
                override fun onInitResult(result: Boolean) {
                    JSONObject().also {
                        it.put("uid", OzoAccountManager.getInstance().uid)
                        it.put("desc", "活体检测引擎初始化完成结果是${result}")
                    }
                    // FlagDispatchTask gets the raw result on every init report, whether it
                    // succeeded or failed; each failure also runs UiRunnables.initFailed.
                    runOnUiThread(FlagDispatchTask(this@IdAuthenticationActivity, result))
                    if (result) {
                        if (!detectorReady) {
                            runOnUiThread(IdAuthenUiTask(this@IdAuthenticationActivity, 2))
                        }
                        detectorReady = true
                    } else {
                        runOnUiThread(UiRunnables.initFailed)
                    }
                }

                /**
                 *  开始检测
                 */
                override fun onCheck() {
                    JSONObject().also {
                        it.put("uid", OzoAccountManager.getInstance().uid)
                        it.put("desc", "活体检测动作序列为:onCheck")
                    }
                }

                /**
                 *  返回本次action动作序列
                 */
                override fun onActionSequence(actionArray: Array<ActionType>) {
                    var tmpStr = ""
                    for (actionType in actionArray) {
                        tmpStr = tmpStr + actionType.actionID + ""
                    }
                    val finalStr = tmpStr
                    JSONObject().also {
                        it.put("uid", OzoAccountManager.getInstance().uid)
                        it.put("desc", "活体检测动作序列为:${finalStr}")
                    }
                }

                /**
                 * 检测出错回调
                 */
                override fun onError(errorID: Int, errorString: String?, msg: String?) {
                    JSONObject().also {
                        it.put("uid", OzoAccountManager.getInstance().uid)
                        it.put("desc", "活体检测动作onError:${errorString}")
                    }
                }

                /**
                 * 检测结果回调
                 *
                 * @param result 是否通过检测
                 * @param image  通过时返回的token，提交服务端复核
                 */
                override fun onPassed(result: Boolean, image: String?) {
                    JSONObject().also {
                        it.put("uid", OzoAccountManager.getInstance().uid)
                        it.put("desc", "活体检测结果:${result}")
                    }
                    // A pass with a token switches to the waiting layout and sends the token for a
                    // server recheck. A pass with a null token leaves the waiting screen up and
                    // sends no request.
                    runOnUiThread {
                    if (result) {
                        // 成功
                        startLayout?.visibility = View.INVISIBLE
                        centerLayout?.visibility = View.INVISIBLE
                        waitingLayout?.visibility = View.VISIBLE
                        GlideImageLoader.getInstance().loadResourceImage(this@IdAuthenticationActivity, R.drawable.waiting, waitingIcon)

                        image?.run {
                            val viewModel = viewModel as IdAuthenViewModel
                            // request takes the call prepared by applyIoMain plus success and
                            // failure lambdas; each lambda posts its result to the
                            // "show_authention" live data and calls showAuthResult.
                            viewModel.request(
                                viewModel.applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                                    .recheckLivePerson(this)
                                ),
                                {
                                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("show_authention").postValue(true)
                                    showAuthResult(true)
                                },
                                //认证失败挂了
                                {
                                    showAuthResult(false)
                                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("show_authention").postValue(false)
                                })
                        }

                    } else {
                        // A failed check shows the same failure state as showTip with isError.
                        cameraFrame?.run {
                            visibility = View.GONE
                        }
                        waitingFailIcon?.run {
                            visibility = View.VISIBLE
                        }
                        tipView?.run {
                            setText(R.string.real_person_veri_fail)
                        }
                        (findViewCached(R.id.btn_bottom) as AppCompatTextView).visibility = View.VISIBLE
                    }
                    }
                }

                /**
                 * 检测过程中动作切换回调
                 *
                 * @param actionType   当前动作
                 * @param stateTip     状态提示，出错时显示
                 */
                override fun onActionState(actionType: ActionType, stateTip: String) {

                    actionType.toString()
                    //根据action类型获取提示文本
                    when(actionType) {
                        // Each prompt action shows its tip from tipMap as plain text. ACTION_ERROR
                        // passes stateTip with flag true, and showTip then shows the failure
                        // string instead; other action types change nothing.
                        ActionType.ACTION_STRAIGHT_AHEAD -> showTipOnUiThread(this@IdAuthenticationActivity,
                            tipMap[straightAheadKey]!!, false)
                        ActionType.ACTION_OPEN_MOUTH -> showTipOnUiThread(this@IdAuthenticationActivity,
                            tipMap[openMouthKey]!!, false)
                        ActionType.ACTION_TURN_HEAD_TO_LEFT -> showTipOnUiThread(this@IdAuthenticationActivity,
                            tipMap[turnHeadLeftKey]!!, false)
                        ActionType.ACTION_TURN_HEAD_TO_RIGHT -> showTipOnUiThread(this@IdAuthenticationActivity,
                            tipMap[turnHeadRightKey]!!, false)
                        ActionType.ACTION_BLINK_EYES -> showTipOnUiThread(this@IdAuthenticationActivity,
                            tipMap[blinkEyesKey]!!, false)
                        ActionType.ACTION_ERROR -> showTipOnUiThread(this@IdAuthenticationActivity, stateTip, true)
                        else -> {}
                    }
                }
            }
            // Inside this run block, this is the detector, so the preview's events are sent
            // straight to it.
            this.cameraPreview?.setEventCallback(this)

        }
        aliveDetector?.run {
            // 设置检测类型
            detectType = 1
        }
        aliveDetector?.run {
            // 检测超时 30 秒
            if (System.currentTimeMillis() + 30000L > 0L) {
                timeout = 30000L
            }
        }
    }

    /**
     * Empties the tracked activity stack before the normal back handling runs.
     */
    override fun onBackPressed() {
        OzoBaseApplication.getInstance().activityTracker.activityStack.clear()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the detector here means the next opening of the page configures it again
        // through initAliveDetector.
        aliveDetector?.run {
            this.destroy()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

}
