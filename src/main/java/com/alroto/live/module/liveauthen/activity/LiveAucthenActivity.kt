/*
 * Runs a multi-step authentication flow in which a navigation host shows one fragment per step and
 * a horizontal progress bar tracks the step. initView hides the data area and starts the transfer
 * service. initData then fetches the config, asks for permissions and, after a short delay, loads
 * the saved step from the server. Both the permission path and the server reply lead into
 * navigateToStep, which owns currentStep. targetStep keeps the step the server last reported, so a
 * later permission grant lands there. Permission results reach EasyPermissions only through the
 * forwarded onRequestPermissionsResult.
 */
package com.alroto.live.module.liveauthen.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.ozo.api.OzoApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.RetrofitHolder
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.earning.adapter.TextLengthUtils
import app.util.ToastUtils
import app.init.DispatchClickListener

/**
 * Registered with ARouter under this path, so other modules open this screen by the path string
 * rather than by the class.
 */
@Route(path = "/liveauthen/autheninfo")
class LiveAucthenActivity : OzoBaseActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        const val INITIAL_STEP = 0  // 默认步骤为0
    }

    /**
     * Step whose fragment is shown now; JvmField makes it a plain field for Java callers, and in
     * this class only navigateToStep changes it.
     */
    @JvmField
    var currentStep: Int = INITIAL_STEP
    /**
     * Zero-based step the server said to resume at; it stays 0 until getBean receives a non-blank
     * step.
     */
    private var targetStep: Int = INITIAL_STEP
    /**
     * getBean sets this to the whole server reply, whether or not the reply carries a step.
     */
    var authenBean: AuthenOzoCommitBean? = null  //可以导航 跳转的数据 step
    override fun handleCode(code: Int) {
    }

    override fun initObserver() {

    }
    /**
     * Sets currentStep, shows step+1 on the progress bar (step 0 shows 1) and fires the matching
     * action on aucthen_nav_host_fragment. A step outside 0 to 6 updates the field and the bar but
     * does not navigate.
     */
    fun navigateToStep(step: Int) {
        currentStep = step
        findViewById<ProgressBar>(R.id.progress_horizontal)!!.progress = currentStep +1
        // 根据当前步骤进行相应的导航操作
        when (currentStep) {

            0-> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_upPhoto)
            }
            1 -> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_selectLanFragment)
            }

            2 -> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_selectProfreeFragment)
            }

            3 -> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_selectEducationFragment)
            }

            4 -> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_selectHeightFragment)
            }

            5 -> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_selectInterFragment)
            }
            6 -> {
                Navigation.findNavController(
                    this,
                    R.id.aucthen_nav_host_fragment
                ).navigate(R.id.action_selectVideoFragment)
            }
        }
    }

    /**
     * The config fetch, the permission request and the delayed step fetch start together: the
     * permission navigates to the step known then, and the server reply only to another step.
     */
    override fun initData() {
        (viewModel as LiveAucthenViewModel).getAnchorConfig()
        val extras = intent
        val mobile: String =
        if (extras.getStringExtra("mobile") != null) extras.getStringExtra("mobile")!! else ""
        requestPermission() // 请求相关权限
        // 启动协程去拿AucthenData
        lifecycleScope.launch { getBean() }

    }

    /**
     * Waits 200 ms, then sends the step verification request wrapped by applyIoMain. On success
     * the 1-based server step becomes a 0-based target: "3" gives 2, and "0" or a negative value
     * is clamped to 0. Navigation happens only when the target differs from the step already
     * shown. The data area becomes visible on success and on failure alike.
     */
    private suspend fun getBean() {
        delay(200)
        (viewModel as LiveAucthenViewModel).request(
            (viewModel as LiveAucthenViewModel).applyIoMain(checkNotNull(RetrofitHolder.retrofit).create(
                OzoApi::class.java
            ).getStepVerificationList()
            ),
            {
                authenBean = it
                val step = it.step
                // A null step, or one that TextLengthUtils.trimmedLength measures as zero, leaves
                // targetStep and the current screen unchanged.
                if (step != null && TextLengthUtils.trimmedLength(
                        step
                    ) != 0
                ) {
                    targetStep = if (step.toInt() - 1 >= 0) step.toInt() - 1 else 0
                    if (targetStep != currentStep) navigateToStep(targetStep)
                }
                findViewById<LinearLayout>(R.id.lin_data)!!.visibility =
                    View.VISIBLE
            },
            {
                findViewById<LinearLayout>(R.id.lin_data)!!.visibility =
                    View.VISIBLE
            }
        )
    }
    override fun initView() {
        // Stays hidden until the request in getBean finishes through either of its callbacks.
        findViewById<LinearLayout>(R.id.lin_data)!!.visibility =
            View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.iv_back)!!.setOnClickListener(DispatchClickListener(this))
        // Starts the TransferService from the AWS S3 transfer utility, the service in which its
        // uploads and downloads run.
        startService(
            Intent(
                this,
                TransferService::class.java
            )
        )

    }

    override fun createViewModel(): OzoBaseVM {
        // Scoped to this activity, so the same view model survives configuration changes; initData
        // and getBean cast viewModel to LiveAucthenViewModel, so this must return that type.
        return ViewModelProvider(this)[LiveAucthenViewModel::class.java]

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_aucthen
    }


    override fun getLoadTarget(): Any {
        return this
    }
    /**
     * Request code 103 ties this method to EasyPermissions. Once every permission in that request
     * is granted, the library calls the method again, and the second pass takes the navigate
     * branch.
     */
    @AfterPermissionGranted(103)
    private fun requestPermission() {
        // From API 33 the granular READ_MEDIA_* permissions replace the external storage read and
        // write pair.
        val perms = if (Build.VERSION.SDK_INT >= 33) arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
        ) else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
        )
        for (p in perms) {
            "$p  = " + ContextCompat.checkSelfPermission(this, p)
        }

        if (EasyPermissions.hasPermissions(this, *perms)) { // 保证程序在获得权限后再进行后续操作
            // Navigates to targetStep, which is 0 on a first run or the server's step if getBean
            // has already answered.
            navigateToStep(targetStep)
            Log.e("TSKJ", "Already have permission, do the thing");
        } else {
            Log.e("TSKJ", "Do not have permissions, request them now");
            EasyPermissions.requestPermissions(
                this, "需要获取读写内存卡权限",
                103, *perms
            )
        }
    }

    override fun onPermissionsGranted(i: Int, list: List<String>) {
    }

    override fun onPermissionsDenied(i: Int, list: List<String>) {
        // Shows only a toast; when a permission is denied, the permission path does not navigate
        // to any step.
        ToastUtils.showFormatted("请打开权限，否则无法使用app")

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forward EasyPermissions never sees the result, so neither of its callbacks
        // runs and requestPermission is not called again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this) // 转发触发结果接管
    }

}
