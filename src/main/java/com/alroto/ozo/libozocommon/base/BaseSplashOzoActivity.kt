/*
 * Runs app startup on the splash screen: in the release environment it first looks up the API
 * host, then asks for runtime permissions, and once they are granted or denied it waits two
 * seconds. A logged-in user is then registered for IM through BaseSplashOzoViewModel, whose
 * regImData and regFailure LiveData this activity observes to log in, fetch config and call
 * navigateNext. A user who is not logged in goes straight to navigateNext. Location results go
 * through LocationResultForwarder into PrefsCache and a keyed LiveData.
 */
package com.alroto.ozo.libozocommon.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.pay.callbacks.KeyedLiveDataStore
import com.google.android.gms.location.LocationServices
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.env.OzoEnvManager
import com.alroto.ozo.libozocommon.location.LocationManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import thumb.ThumbUrlBuilder
import app.util.PrefsCache
import app.util.ToastUtils

abstract class BaseSplashOzoActivity<T : BaseSplashOzoViewModel> : OzoBaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Called from the regImData observer after IM login and from systemSkip when no user is logged
     * in.
     */
    abstract fun navigateNext()

    companion object {
        const val NONE2 = 0
    }

    /**
     * Sent as the $gaid property by trackAppInstall; it stays empty unless something sets it
     * before that call.
     */
    var gaid = ""

    /**
     * 启动权限申请（@AfterPermissionGranted 会在权限通过后回调）
     */
    @AfterPermissionGranted(1002)
    private fun requestPermission() {

        // On Android 13 and up the storage permissions give way to the per-type media permissions
        // plus POST_NOTIFICATIONS, so the older list has seven entries and this one has nine.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
        }

        // 调试每个权限的状态
        for (permission in permissions) {
            val granted =
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }

        // True only when every permission in the list is already granted; the
        // @AfterPermissionGranted(1002) annotation also re-runs this method after the dialog
        // grants them all, so this branch starts the flow in both cases.
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            // 已经有权限，执行业务逻辑
            LocationManager.getInstance().requestLocation()
            systemSkip()
            trackAppInstall()
            Log.e("AppLog", "Already have permission, do the thing")
        } else {
            // Request code 1002 must match the annotation so that EasyPermissions re-invokes this
            // method once everything is granted.
            Log.e("AppLog", "Do not have permissions, request them now")
            // 申请权限
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_permission),
                1002,
                *permissions
            )
        }
    }

    /**
     * A successful registration logs into IM with its token, refreshes config and leaves the
     * splash; a failed one calls systemSkip again, so while the user stays logged in registration
     * is retried every two seconds until it succeeds.
     */
    override fun initObserver() {
        (viewModel as BaseSplashOzoViewModel).regImData.observe(this) { it ->
            handleCode(it.code)
            loginIm("", it.token) {}

            // 请求配置
            OzoConfigManager.getInstance().fetchConfig()

            navigateNext()
        }
        (viewModel as BaseSplashOzoViewModel).regFailure.observe(this) {
            systemSkip()
        }
    }

    override fun initData() {
        val appEnv = OzoEnvManager.getInstance()
        // A missing "Env" key reads as 0 and is compared with the RELEASE ordinal; only that
        // environment fetches the host first. Both the success and the failure callback go on to
        // requestPermission, so a failed lookup does not halt startup.
        if (PrefsCache.prefs!!.decodeInt("Env", 0) == (OzoEnvManager.EnvType.RELEASE).ordinal) {
            (viewModel as BaseSplashOzoViewModel).loadRequestHost({
                it.host
                OzoEnvManager.getInstance().setHost(it.host)
                requestPermission()
            }, {
                requestPermission()
            })
        } else {
            requestPermission()
        }

        // The install time is written once, only while the stored value is still 0.
        if (PrefsCache.getInstallTime() == 0L)
            PrefsCache.prefs!!.encode("install_time", System.currentTimeMillis())
    }

    /**
     * Gives LocationManager its fused location client and a LocationResultForwarder as listener,
     * which receive the results of the requestLocation calls made on the permission paths.
     */
    override fun initView() {
        val locationManager = LocationManager.getInstance()
        val helper = LocationResultForwarder()
        locationManager.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationManager.listener = helper
    }

    override fun checkVersion() {}

    override fun handleCode(code: Int) {}
    /**
     * Any denial shows a toast and continues startup anyway, so permissions are not required to
     * leave the splash.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        ToastUtils.showText(getString(R.string.no_permission_tip), Toast.LENGTH_SHORT)
        systemSkip()
    }

    /**
     * Replaces the stored intent so later getIntent calls see the newest launch extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Waits two seconds on GlobalScope before choosing a path; the logged-in path only starts
     * registration, and its outcome arrives through the observers set up in initObserver.
     */
    fun systemSkip() {
        GlobalScope.launch {
            delay(2000)
            if (OzoAccountManager.getInstance().isLoggedIn()) {
                OzoConfigManager.getInstance().fetchConfig()
                val avatar = OzoAccountManager.getInstance().avatar
                // The size segment built here is passed into the second build together with the
                // account avatar to form the thumbnail URL sent to registerIm.
                val sizePath = ThumbUrlBuilder.build(115, StringBuilder(), 'x', 148, '/')
                val thumbUrl = ThumbUrlBuilder.build(
                    114, StringBuilder("/thumb_"), '_', 148, '/', sizePath, "release", "debug", avatar
                )
                (viewModel as BaseSplashOzoViewModel).registerIm(
                    OzoAccountManager.getInstance().nickname,
                    thumbUrl
                )
            } else {
                // With no logged-in user, IM registration and the config fetch are skipped.
                navigateNext()
            }
        }
    }

    /**
     * Startup goes on from requestPermission, re-run once every permission is granted, or from
     * onPermissionsDenied when any is denied, so it is not started here a second time.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

        LocationManager.getInstance().requestLocation()
        trackAppInstall()
    }

    fun trackAppInstall() {

        // Any exception from building the JSON or tracking is printed and swallowed, so analytics
        // failure cannot stop startup.
        try {
            val json = JSONObject()
            json.put("\$gaid", gaid)

            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", json)
        } catch (ex: Exception) {
            ex.message
            ex.printStackTrace()
        }
    }

    /**
     * On success the location is saved and published under "liveDataBusEventLocation"; on error
     * the last saved location is published instead, so observers of that key receive a value
     * either way.
     */
    class LocationResultForwarder : LocationManager.LocationListener {
        override fun onLocation(info: LocationManager.LocationInfo) {
            PrefsCache.saveLocation(info)
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("liveDataBusEventLocation").value =
                info
        }

        override fun error(msg: String) {
            val location = PrefsCache.getLocation()
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("liveDataBusEventLocation").value =
                location
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val currentTimeMillis = System.currentTimeMillis()
    }

    /**
     * EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied and
     * re-runs annotated methods such as requestPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限结果回调交给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
