/*
 * Base camera screen that drives a face-beauty render pipeline and the camera controls around it.
 * On start, initData checks permissions, reads or measures a device level on a short-lived
 * background thread, stores it in FaceUnityConfig.sceneMode, and picks up the function config
 * chosen by the subclass. The render callbacks then use that level: onFaceProcessorInit loads the
 * face AI with it, and each frame switches the beauty mode when the level is above 1. Touches and
 * the exposure seek bar post work to the camera's handler thread and keep the light panel up for
 * two seconds after the last use, while onPause and onDestroy pause and detach the renderer.
 */
package com.zallevio.module.fu.base

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.zallevio.module.fu.base.DeviceLevelTask as q_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.renderer.CameraRenderer
import com.faceunity.core.utils.FULogger
import com.faceunity.ui.widget.CameraFocus
import com.faceunity.wrapper.faceunity
import com.google.android.exoplayer2.drm.TrackingHintUpdate
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.zallevio.module.fu.R
import com.zallevio.module.fu.entity.FunctionConfigModel

import agora.observer.GroupUserRemover
import app.faceunity.FaceUnityConfig
import com.faceunity.core.camera.FUCamera as CameraController
import camera.ExposureRunnable
import camera.FocusRunnable
import camera.PauseRunnable
import camera.SwitchCameraRunnable
import ui.FocusUpdateListener
import app.util.ToastUtils
import android.widget.Toast
import glrender.RenderRunnable
import com.zallevio.module.fu.base.OzoFaceBeautyViewModel
import kit.AiManager
import kit.OffLineRenderInitTask
import kit.OffLineRenderManager
import kit.OffLineRenderQuitTask
import listener.RenderEvents
import io.rong.imlib.common.DeviceUtils
import tasks.UiRunnable
import render.FrameData
import render.data.FrameMatrices
import render.RenderOutput

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 美颜的基类
 */
abstract class OzoBaseFaceUnityActivity : OzoBaseActivity(), View.OnClickListener {

    companion object {
        @JvmField
        var sPortraitFlag: Boolean = false
        /**
         * Request code sent with the permission request that initData makes.
         */
        private const val REQ_PERMISSION_CODE = 10001
    }

    var btnCameraChange: ImageButton? = null
    private var handler: Handler? = null
    /**
     * Posted on handler 2000 ms after the last exposure or focus interaction; each interaction
     * removes the pending one first, so only one is ever queued.
     */
    private val hideLightTask: Runnable = UiRunnable(this)

    /**
     * Looked up from FunctionConfigModel.configs by the subclass's getFunctionId in initData; null
     * when there is no entry, which hides the render-input group and makes onTouchEvent ignore
     * taps.
     */
    private var functionConfig: FunctionConfigModel? = null
    protected var renderKit: FURenderKit = FURenderKit.p.a()
    protected var aiManager: AiManager = AiManager.getInstance()
    var cameraRenderer: CameraRenderer? = null
    /**
     * Read in onFrameReady: a value of 1 clears the frame's frameBuffer, and any other value
     * leaves it as it arrived.
     */
    var renderMode: Int = 0

    /**
     * Count of AI ticks to skip before face counts are checked again; onAiTick takes one off per
     * tick until it reaches 0.
     */
    private var skipFrames: Int = 0
    /**
     * Gates onResume's call to cameraRenderer.b(). It is set in initData when every permission is
     * already held, or later when the request returns with none denied.
     */
    private var permissionGranted: Boolean = false

    private var stubBottom: ViewStub? = null
    var bottomView: View? = null
    var glSurface: GLSurfaceView? = null
    private var trackingText: TextView? = null
    private var cameraFocus: CameraFocus? = null
    var renderInputGroup: RadioGroup? = null
    var backView: ImageView? = null

    private var mAiEnabled: Boolean = true

    /** Set when the screen pauses, so a subclass puts its panel's state back when it resumes. */
    var restoreRequired: Boolean = false

    /**
     * Last face count reported to the UI. Starting at 1 means a first tick that sees 0 faces posts
     * a hint update, while a first tick that sees 1 face posts nothing.
     */
    private var mDetectedCount: Int = 1

    /**
     * Callbacks from the render pipeline; the ones that change views hand that work to
     * runOnUiThread instead of touching views directly.
     */
    val renderCallback: RenderEvents =
        object : RenderEvents {

            override fun onRenderReset() {
                renderKit!!.e()
            }

            // Runs once per AI tick while mAiEnabled is true, honouring the skipFrames countdown
            // before it reads any count.
            override fun onAiTick() {
                if (mAiEnabled) {
                    if (skipFrames > 0) {
                        skipFrames--
                    } else {
                        // update face AI
                        //更新ai信息
                        val aiType: FUAIProcessorEnum = FUAIProcessorEnum.FACE_PROCESSOR
                        // With aiType fixed to FACE_PROCESSOR, the else branch supplies the count;
                        // the other branches would read hand-gesture or human counts.
                        val newCount: Int = when (aiType) {
                            FUAIProcessorEnum.HAND_GESTURE_PROCESSOR -> {
                                aiManager.getHandGestureCount()
                            }

                            FUAIProcessorEnum.HUMAN_PROCESSOR -> {
                                aiManager.getHumanCount()
                            }

                            else -> {
                                aiManager.getFaceCount()
                            }
                        }
                        // Posting only on a change keeps the UI thread from getting an update
                        // every tick; for example, counts 1, 1, 0, 0, 1 post two updates.
                        if (mDetectedCount != newCount) {
                            mDetectedCount = newCount
                            runOnUiThread(TrackingHintUpdate(this@OzoBaseFaceUnityActivity, aiType, newCount))
                        }
                    }
                }
                if (sPortraitFlag) {
                }
            }

            // initFaceUnity reads FaceUnityConfig.sceneMode, so initData must have stored the
            // level before this callback fires.
            override fun onFaceProcessorInit() {
                // 初始化美颜
                initFaceUnity()
            }

            override fun onSizeChanged(viewWidth: Int, viewHeight: Int) {
                // Width and height go to the UI thread together in one runnable, so the view work
                // there sees a matching pair.
                runOnUiThread(
                    GroupUserRemover(
                        this@OzoBaseFaceUnityActivity,
                        viewWidth,
                        viewHeight
                    )
                )
            }

            override fun onFrameReady(frame: FrameData) {
                if (sPortraitFlag) {
                }
                // extra config : Nexus 6P
                if (FaceUnityConfig.deviceModel == "Nexus 6P"
                ) {
                    // Reached only for that one device model: front-camera frames get both the
                    // texture and MVP transforms set to CCROT90_FLIPVERTICAL, while back-camera
                    // frames keep the transforms they arrived with.
                    val transform = frame.transform
                    if (transform.facing
                        === CameraFacingEnum.CAMERA_FRONT
                    ) {
                        transform
                            .setTextureTransform(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL)
                        frame.transform
                            .setMvpTransform(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL)
                    }
                }
                // beauty config
                if (FaceUnityConfig.sceneMode > 1) {
                    val aiType: FUAIProcessorEnum = FUAIProcessorEnum.FACE_PROCESSOR
                    if (aiManager.getDetected(0) >= FaceUnityConfig.beautyIntensity) {
                        val faceBeauty = renderKit.c
                        if (faceBeauty != null && faceBeauty.v != 3) {
                            faceBeauty.h(3)
                            renderKit.c?.o(true)
                        }
                    } else {
                        // Normal Mode     ->   普通模式
                        val faceBeauty = renderKit.c
                        if (faceBeauty != null && faceBeauty.v != 2) {
                            faceBeauty.h(2) // 普通模式
                            renderKit.c?.o(false)
                        }
                    }
                }
                // render
                val timestamp: Long = System.nanoTime()
                if (renderMode == 1) frame.frameBuffer = null
            }

            override fun onOutputReady(
                outputData: RenderOutput,
                matrices: FrameMatrices
            ) {
            }
        }

    /**
     * Exposure seek-bar handler. Progress maps to exposure by dividing by 100, so 50 gives 0.5,
     * and onTouchEvent applies the reverse when it syncs the bar.
     */
    val exposureListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (cameraRenderer != null) {
                    val cameraController: CameraController? = cameraRenderer?.U
                    if (cameraController != null) {
                        val exposureValue: Float = progress / 100f
                        FULogger.c("KIT_FaceUnityCamera", "setExposureCompensation  value:$exposureValue")
                        // The value is applied on the camera's own handler thread; when
                        // cameraHandler is null, nothing is posted.
                        cameraController.cameraHandler?.post(ExposureRunnable(cameraController, exposureValue))
                    }
                }
                // handler stays null until initData runs, so an early seek-bar change only updates
                // the exposure and schedules no hiding.
                if (handler != null) {
                    handler!!.removeCallbacks(hideLightTask)
                }
                if (handler != null) {
                    handler!!.postDelayed(hideLightTask, 2000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }

    /**
     * API 33 and up ask for the three READ_MEDIA permissions in place of WRITE_EXTERNAL_STORAGE;
     * RECORD_AUDIO and CAMERA are requested on every API level.
     */
    private val requiredPermissions: Array<String> =
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        else
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )


    override fun getLayoutId(): Int {
        return R.layout.activity_face_beauty
    }

    /**
     * Returns the loading_layout view when the layout has one, and the activity itself otherwise.
     */
    override fun getLoadTarget(): Any {
        val loadingLayout = findViewById<View>(R.id.loading_layout)
        return if (loadingLayout != null) {
            loadingLayout
        } else {
            this
        }
    }

    override fun initView() {
        // The inflated view is given the stub's own id, so R.id.stub_bottom is still found after
        // inflation.
        stubBottom = findViewById<ViewStub>(R.id.stub_bottom)

        //底部布局
        stubBottom?.inflatedId = R.id.stub_bottom
        // A subclass that returns 0 gets no bottom panel, and bottomView stays null.
        if (getCustomLayoutId() != 0) {
            stubBottom?.layoutResource = getCustomLayoutId()
            bottomView = stubBottom?.inflate()
        }
        val root = findViewById<FrameLayout>(R.id.fyt_root)
        backView = findViewById(R.id.iv_back)
        btnCameraChange = findViewById(R.id.btn_camera_change)
        val cytCustomView =
            findViewById<RelativeLayout>(R.id.cyt_custom_view)
        glSurface = findViewById(R.id.gl_surface)
        trackingText = findViewById(R.id.tv_tracking)
        cameraFocus = findViewById(R.id.focus)
        val tvEffectDescription = findViewById<TextView>(R.id.tv_effect_description)
        renderInputGroup = findViewById(R.id.radio_render_input)
    }


    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoFaceBeautyViewModel::class.java)
    }

    override fun initData() {
        // check permissions
        var allGranted = true
        // Stops at the first missing permission and requests the whole array at once;
        // permissionGranted then stays false until onRequestPermissionsResult.
        for (perm: String in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                //检查权限
                ActivityCompat.requestPermissions(this, requiredPermissions, REQ_PERMISSION_CODE)
                allGranted = false
                break
            }
        }
        if (allGranted) {
            permissionGranted = true
        }

        // init scene mode
        var sceneMode: Int = OzoBaseApplication.instance.getSharedPreferences("device_level", MODE_PRIVATE).getInt("device_level", -1)
        // A stored value of -1 or less means the level is unknown and must be measured now; any
        // other stored value is reused as is.
        if (sceneMode <= -1) {
            // 在离屏渲染线程中检测设备等级，最多等待 200ms
            val renderManager = OffLineRenderManager.getInstance()
            // Starts the shared off-screen render thread only if none exists, and posts the init
            // task first, so it runs ahead of the measuring message on the same looper.
            if (renderManager.mBackgroundThread == null) {
                val backgroundThread = HandlerThread("OffLineRenderHandler")
                renderManager.mBackgroundThread = backgroundThread
                backgroundThread.start()
                val looper: Looper = backgroundThread.looper
                val backgroundHandler = OffLineRenderManager.TaskHandler(looper)
                renderManager.mBackgroundHandler = backgroundHandler
                backgroundHandler.post(OffLineRenderInitTask.INSTANCE)
            }
            val latch = CountDownLatch(1)
            val level = intArrayOf(-1)
            // The message carries no what code; the q_2 object in obj holds the level array and
            // the latch, and level starts at -1.
            val message = Message()
            message.obj = q_2(level, latch)
            OffLineRenderManager.getInstance().mBackgroundHandler?.sendMessage(message)
            try {
                // Blocks this thread for at most 200 ms. After a timeout, level[0] holds whatever
                // was written by then, which may still be -1.
                latch.await(200, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val releaseManager = OffLineRenderManager.getInstance()
            // Tears the thread down again: pending messages are dropped, the quit task is queued,
            // and join waits for the looper to finish before both fields are cleared. If join is
            // interrupted, the fields keep their old values.
            if (releaseManager.mBackgroundThread != null) {
                releaseManager.mBackgroundHandler?.removeCallbacksAndMessages(null)
                releaseManager.mBackgroundHandler?.post(OffLineRenderQuitTask.INSTANCE)
                releaseManager.mBackgroundThread?.quitSafely()
                try {
                    releaseManager.mBackgroundThread?.join()
                    releaseManager.mBackgroundThread = null
                    releaseManager.mBackgroundHandler = null
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // Whatever level[0] holds is saved, so a stored -1 makes the next start run this
            // measurement again.
            OzoBaseApplication.instance.getSharedPreferences("device_level", MODE_PRIVATE).edit().putInt("device_level", level[0]).apply()
            Log.d("FuDeviceUtils", "DeviceLevel: " + level[0])
            sceneMode = level[0]
        }
        FaceUnityConfig.sceneMode = sceneMode

        FaceUnityConfig.deviceModel = DeviceUtils.getDeviceModel()
        // The no-argument Handler binds to the looper of the thread running initData, and
        // hideLightTask is posted on it.
        handler = Handler()
        functionConfig = FunctionConfigModel.configs[getFunctionId()]
        // INVISIBLE rather than GONE keeps the group's space in the layout.
        renderInputGroup?.visibility =
            if (functionConfig != null && functionConfig!!.enabled) View.VISIBLE else View.INVISIBLE
    }

    override fun initObserver() {
    }

    override fun handleCode(code: Int) {
    }

    abstract fun getCustomLayoutId(): Int
    abstract fun getFunctionId(): Int

    /**
     * 初始化美颜模块
     */
    private fun initFaceUnity() {
        // Calls the native wrapper directly before loading the AI bundle; the log line records the
        // value that was set.
        faceunity.fuSetFaceDelayLeaveEnable(false)
        FULogger.a("KIT_SDKController", "fuSetFaceDelayLeaveEnable   fuSetFaceDelayLeaveEnable:false")
        //加载ai 模块
        aiManager!!.loadAiBundle(
            FaceUnityConfig.BUNDLE_AI_FACE,
            FUAITypeEnum.FUAITYPE_FACEPROCESSOR
        )
        //设置等级
        aiManager!!.setLevel(FaceUnityConfig.sceneMode)
        // Same threshold as in onFrameReady: levels above 1 also turn on high load.
        if (FaceUnityConfig.sceneMode > 1) {
            aiManager!!.setHighLoad(true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            // isSwitching is set before the post, so taps that arrive while it is still set are
            // only logged and do not queue more switches.
            R.id.btn_camera_change -> {
                if (cameraRenderer != null) {
                    val renderer: CameraRenderer = cameraRenderer!!
                    renderer.b0 = 2
                    val cameraController: CameraController = renderer.U
                    if (cameraController.isSwitching) {
                        FULogger.b("KIT_FaceUnityCamera", "switchCamera so frequently")
                    } else {
                        cameraController.isSwitching = true
                        cameraController.cameraHandler?.post(SwitchCameraRunnable(cameraController))
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without permission the renderer is not resumed here; onRequestPermissionsResult calls
        // b() itself once permission arrives.
        if (permissionGranted && cameraRenderer != null) {
            cameraRenderer!!.b()
        }
    }

    override fun onPause() {
        super.onPause()
        restoreRequired = true
        // release camera
        if (cameraRenderer != null) {
            val renderer: CameraRenderer = cameraRenderer!!
            renderer.L = true
            renderer.a().unregisterListener(renderer.c0)
            val cameraController: CameraController = renderer.U
            cameraController.cameraHandler?.post(PauseRunnable(cameraController))
            // The latch lets the GL thread run RenderRunnable before the surface is paused. The
            // wait is capped at 500 ms, and an interrupt ends it early without rethrowing.
            val latch = CountDownLatch(1)
            renderer.S?.queueEvent(RenderRunnable(renderer, latch))
            try {
                latch.await(500, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
            }
            // Called after the wait, so the queued event gets its chance to run first.
            renderer.S?.onPause()
        }
    }

    override fun onDestroy() {
        // no leak
        if (cameraRenderer != null) {
            // Clears three renderer fields before onRelease and super.onDestroy run.
            cameraRenderer!!.d0 = null
            cameraRenderer!!.T = null
            cameraRenderer!!.S = null
        }
        onRelease()
        super.onDestroy()
    }

    /** Lets a subclass release what it holds when the screen is destroyed. */
    open fun onRelease() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        var deny: Boolean = false
        // A single denied entry is enough to show both toasts and leave permissionGranted false.
        for (result: Int in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                deny = true
                break
            }
        }
        if (deny) {
            ToastUtils.showText("缺少相机或录音权限", Toast.LENGTH_SHORT)
            ToastUtils.showText("缺少必要权限，可能导致应用功能无法使用", Toast.LENGTH_SHORT)
        } else {
            permissionGranted = true
            if (cameraRenderer != null) {
                cameraRenderer!!.b()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (super.onTouchEvent(event)) {
            return true
        }
        // Without a visible function config, taps fall through as unhandled.
        if ((functionConfig == null || !functionConfig!!.visible)) {
            return false
        }
        // Only a single-finger ACTION_DOWN shows the light panel, focuses and animates; every
        // other event returns false.
        if (event.pointerCount == 1 && event.action == MotionEvent.ACTION_DOWN) {
            val cameraController: CameraController? =
                if (cameraRenderer != null) cameraRenderer!!.U else null
            //显示
            val layoutLight: View? = findViewById<View?>(R.id.lyt_photograph_light)
            layoutLight?.visibility = View.VISIBLE
            var cameraLightValue = 0.0f
            if (cameraController != null) {
                FULogger.c("KIT_FaceUnityCamera", "getExposureCompensation")
                // Exposure is scaled by 100 into seek-bar progress, so 0.3 gives 30; with no
                // compensation object the value read is 0.
                cameraLightValue = (cameraController.exposureCompensation?.getExposureValue() ?: 0f) * 100
            }
            val seekBar = findViewById<SeekBar?>(R.id.seek_photograph_light)
            seekBar?.setProgress(cameraLightValue.toInt())
            var rawX: Float = event.rawX
            var rawY: Float = event.rawY
            val areaSize: Int = resources.getDimensionPixelSize(R.dimen.x150);
            //处理点击进度条的点
            val defaultDisplay: Display =
                (this.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            val metrics = DisplayMetrics()
            defaultDisplay.getMetrics(metrics)
            val mobileX: Int = metrics.widthPixels
            val seekBarX: Int =
                resources.getDimensionPixelSize(R.dimen.x280);
            val seekBarY: Int =
                resources.getDimensionPixelSize(R.dimen.x44);
            val seekBarUiX: Int =
                resources.getDimensionPixelSize(R.dimen.x460);
            // Taps on the right-edge strip that holds the light seek bar are left alone. The strip
            // is areaSize wide from the screen's right edge: with areaSize at 150 px on a 1080 px
            // wide display, any rawX over 930 counts. It runs in rawY from x280 minus x44 to x280
            // plus x460 plus x44.
            if (rawX > mobileX - areaSize && rawY > seekBarX - seekBarY && rawY < seekBarX + seekBarUiX + seekBarY) {
                //如果是调节暗度的点，不管
                return false
            }
            if (cameraController != null) {
                val viewWidth: Int = glSurface!!.getWidth()
                val viewHeight: Int = glSurface!!.getHeight()
                FULogger.c(
                    "KIT_FaceUnityCamera", "handleFocus   " +
                            "viewWidth:" + viewWidth + "   viewHeight:" + viewHeight + "   rawX:" + rawX + "  rawY:" + rawY + "  areaSize:" + areaSize
                )
                // Focus is requested on the camera handler thread, with the view size, the raw tap
                // point and areaSize.
                cameraController.cameraHandler?.post(
                    FocusRunnable(cameraController, viewWidth, viewHeight, rawX, rawY, areaSize)
                )
            }
            if (cameraFocus != null) {
                val sq = cameraFocus!!
                // The animator is built once, on the first tap, running from 1.0 to sq.r over 300
                // ms, and is reused afterward; a running one is ended so the restart begins from
                // the new tap.
                if (sq.o == null) {
                    val animator = ValueAnimator.ofFloat(1.0f, sq.r).setDuration(300)
                    sq.o = animator
                    animator.addUpdateListener(FocusUpdateListener(sq))
                } else if (sq.o!!.isRunning) {
                    sq.o!!.end()
                }
                // The tap coordinates are stored before start, so the animation uses the new
                // point.
                sq.s = rawX
                sq.t = rawY
                sq.o!!.start()
            }

            if (handler != null) {
                handler!!.removeCallbacks(hideLightTask)
            }
            if (handler != null) {
                handler!!.postDelayed(hideLightTask, 2000)
            }
            return true
        }
        return false
    }

}
