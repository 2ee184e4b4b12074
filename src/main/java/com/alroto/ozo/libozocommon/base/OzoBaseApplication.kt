/*
 * Serves as the shared Application base: onCreate stores the instance in a companion singleton and
 * finds this process's name by matching its pid among the running processes. Only in the main
 * process, and only while the IM helper reports not initialized, does it register the activity
 * tracker, install the exception handler, queue the startup tasks and call the subclass's
 * onImReady. The tracker's top activity feeds updateCurrentPageName, which keeps a display label
 * in currentPageName. The many mutable fields are app-wide state read by other code through
 * getInstance, and onTerminate stops error reporting under the router lock.
 */
package com.alroto.ozo.libozocommon.base

import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Looper
import android.util.Base64
import android.util.Log
import app.ExceptionHandler
import app.event.ActivityTracker
import app.im.SdkInitTask
import app.im.StartupTask
import app.ozo.callback.CallbackAdapter
import app.util.DeviceInfo2
import com.alroto.ozo.libozocommon.bean.SetSwitchBean
import com.zallevio.lib.im.IMOzoHelper
import io.rong.imkit.utils.RouteUtils
import org.json.JSONObject
import report.ErrorUncaughtReporter
import report.Router
import task.IdleTaskQueue
import startup.TaskManager
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.Timer

abstract class OzoBaseApplication : Application() {
    @JvmField
    var startedCount = 0
    @JvmField
    var timer: Timer? = null

    companion object {
        /**
         * Set at the start of onCreate; reading it through getInstance or instance before then
         * throws UninitializedPropertyAccessException.
         */
        lateinit var sInstance: OzoBaseApplication

        @JvmStatic
        fun getInstance(): OzoBaseApplication = sInstance

        /**
         * The property's default JVM getter would be getInstance and clash with the method above,
         * so Java sees it as instanceValue.
         */
        @get:JvmName("instanceValue")
        val instance: OzoBaseApplication
            get() = sInstance
    }

    @JvmField var mediaPlayer: MediaPlayer? = null
    /** The incoming call's channel name, Agora token and call id (cleared when its notice goes). */
    @JvmField
    var shortName = ""
    @JvmField
    var appVersion = ""
    @JvmField
    var deviceId = ""
    @JvmField var setSwitch: SetSwitchBean? = null
    /** Set while a call is shown in its floating window (also read as isForeground, isInSwitchMode). */
    @JvmField
    var foreground = false
    /**
     * Both this and isInSwitchMode read and write the same foreground flag, so setting either one
     * changes what the other returns.
     */
    var isForeground: Boolean
        get() = foreground
        set(value) { foreground = value }
    var isInSwitchMode: Boolean
        get() = foreground
        set(value) { foreground = value }
    var enabled = true
        set
    var userNick = ""
    var pageTitle = ""

    @JvmField var pageUrl = ""
    @JvmField var userAvatar = ""

    @JvmField var currentPageName = ""

    @JvmField val activityTracker = ActivityTracker()

    /**
     * 根据栈顶activity更新当前页面名称
     */
    fun updateCurrentPageName() {
        // name stays null when no activity is on top; name.equals on a nullable String is Kotlin's
        // null-safe equals, so it returns false rather than throwing.
        var name: String? = null
        activityTracker.topActivity?.apply {
            name = this::class.java?.simpleName
        }

        // While the match-waiting screen is on top, currentPageName keeps whatever label it had
        // before.
        if (name.equals("OzoMatchWaitingActivity")) {
            return
        }

        Log.d("OzoBaseApplication", "占顶activity名字：$name")

        // Three known activities map to fixed labels, any other activity uses its simple class
        // name, and with no top activity the label becomes 未知; for example ChatOzoActivity on top
        // gives 聊天页.
        currentPageName = when (name) {
            "MainDetailPageOzoActivity" -> "用户主页"
            "RecommAnchorOzoActivity" -> "六人推荐页"
            "ChatOzoActivity" -> "聊天页"
            else -> name ?: "未知"
        }

    }

    fun clearTimer(timer: Timer?) {
        this@OzoBaseApplication.timer = null
    }

    override fun onCreate() {

        super.onCreate()

        sInstance = this
        // runningAppProcesses may be null, and processName then stays null; null never equals
        // packageName, so the main-process setup below is skipped.
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        var processName: String? = null
        if (runningProcesses != null) {
            for (runningProcess in runningProcesses) {
                if (runningProcess.pid == android.os.Process.myPid()) {
                    processName = runningProcess.processName
                    if (processName != null) {
                        break
                    }
                }
            }
        }
        JSONObject()
            .put("file_name", javaClass.name)
            .put(
                "life_desc", "application onCreate: " +
                        "processName=" + processName + "  " +
                        "imInit=" + IMOzoHelper.getInstance().isInitialized
            )
            .put("life_time", System.currentTimeMillis())

        /*---后面的初始化是针对整个application的，只对主进程---*/
        if (processName == packageName && !IMOzoHelper.getInstance().isInitialized) {
            // Reached only when the process name equals the package name and the IM helper is not
            // yet initialized.
            registerActivityLifecycleCallbacks(activityTracker)

            ExceptionHandler.init(this)
            TaskManager.init(this)
            val taskManager = TaskManager.getInstance()
            val idleTaskQueue = IdleTaskQueue()
            val appInitTask = SdkInitTask(5)
            idleTaskQueue.tasks.add(appInitTask)
            // SdkInitTask(5) goes on an idle handler of this thread's queue, so it runs only after
            // the looper first goes idle, later than the tasks added to TaskManager.
            Looper.myQueue().addIdleHandler(idleTaskQueue.idleHandler)
            RouteUtils.currentUserGenderCallback(CallbackAdapter(0))
            taskManager.add(SdkInitTask(0))
            taskManager.add(SdkInitTask(3))
            taskManager.add(SdkInitTask(2))
            taskManager.add(StartupTask())
            taskManager.add(SdkInitTask(1))
            taskManager.add(SdkInitTask(4))
            taskManager.start()

            // Called only on this main-process path, right after taskManager.start returns;
            // whether the queued tasks have finished by then depends on TaskManager.
            onImReady()
        }
        try {
            // Loads the AndroidKeyStore provider; each of the four checked exceptions is only
            // printed, so onCreate carries on either way.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        //打印签名key的hash值
        try {
            Log.i("package", DeviceInfo2.getAppPackageName())
            // signatures may be null, and orEmpty then makes the loop run zero times; each
            // certificate is hashed with the SHA (SHA-1) digest and logged as Base64. A missing
            // package or algorithm ends the loop with nothing logged.
            val info = packageManager.getPackageInfo(DeviceInfo2.getAppPackageName(), PackageManager.GET_SIGNATURES)
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("HashKey:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Subclasses implement this; onCreate calls it only on the main-process path, after the
     * startup tasks are started.
     */
    abstract fun onImReady()
    override fun onTerminate() {
        super.onTerminate()
        // Both the reporter shutdown and the Router flag change happen while holding Router's
        // lock, so code that takes the same lock sees both changes together.
        synchronized(Router.getLock()) {
            ErrorUncaughtReporter.end()
            Router.enabled = false
        }
    }
}
