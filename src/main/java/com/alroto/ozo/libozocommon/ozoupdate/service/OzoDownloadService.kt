/*
 * Bound service that downloads an update apk on a background thread and reports through a
 * notification and a caller's ProgressCallback. Clients bind, take DownloadBinder from onBind and
 * call startDownload; the thread streams the body to disk and posts each step to the main looper.
 * There DownloadCallbackAdapter updates the notification and forwards to the callback. On success
 * it either installs directly or posts a tap-to-install notification. notificationManager is set
 * in onCreate and cleared in onDestroy, and the success and error handlers end by calling
 * stopSelf.
 */
package com.alroto.ozo.libozocommon.ozoupdate.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.os.IBinder

import com.alroto.ozo.libozocommon.R
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils

import androidx.core.app.NotificationCompat

import app.download.DownloadCallback
import app.util.ToastUtils
import app.upgrade.ApkInstaller

import java.io.File
import java.io.IOException
import android.os.Handler
import android.os.Looper
import app.pelrilio.model.OptionItem
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 功能:下载服务
 * <p>
 */
class OzoDownloadService : Service() {
    /**
     * Caller's hooks: isFileValid decides whether anything is installed, and isInstalled returning
     * true skips the direct install; progress, error and success steps arrive on the main thread.
     */
    interface ProgressCallback {
        fun onStart()
        fun isInstalled(target: File): Boolean
        fun isFileValid(file: File): Boolean
        fun onProgress(progress: Float, total: Long)
        fun onError(msg: String)
        fun onBytesDownloaded(sumSizeBytes: Long)
    }

    /**
     * Null before onCreate and after onDestroy; the ?. calls below then do nothing.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Built in the adapter's onStart; onSuccess takes its absence as a reason to install directly
     * rather than notify.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private val binder: DownloadBinder = DownloadBinder()

    companion object {
        // Start, progress and completion notifications all reuse this id, so each notify replaces
        // the last.
        private const val NOTIFICATION_ID = 0
        private const val CHANNEL_ID = "app_update_id"
        private const val CHANNEL_NAME = "app_update_channel"
    }

    inner class DownloadBinder : Binder() {
        /**
         * Downloads the update's apk (its subtitle is the address) into label/title, the folder
         * that the upgrade button looks in, on a thread of its own; the steps reach callback on
         * the main thread.
         */
        fun startDownload(app: OptionItem, callback: ProgressCallback) {
            val url = app.subtitle ?: return
            // Keeps the last path segment only if it ends in .apk: ".../app-2.apk" stays
            // "app-2.apk", while ".../get?id=7" becomes "temp.apk".
            val fileName = url.substringAfterLast("/").let { if (it.endsWith(".apk")) it else "temp.apk" }
            val listener = DownloadCallbackAdapter(callback)
            val main = Handler(Looper.getMainLooper())
            listener.onStart()
            Thread {
                try {
                    // The folder is label and title joined by the platform separator; mkdirs
                    // creates missing parents, and an existing file of the same name is
                    // overwritten.
                    val folder = File(app.label + File.separator + app.title).apply { mkdirs() }
                    val file = File(folder, fileName)
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        val body = response.body ?: throw IOException("empty body")
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is posted at all.
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    if (total > 0) {
                                        // For example, 3 MB done of 12 MB gives 0.25; one post
                                        // goes out per 8 KB read, and the adapter thins these to
                                        // whole-percent changes.
                                        val fraction = done.toFloat() / total
                                        main.post { listener.onProgress(fraction, total) }
                                    }
                                }
                            }
                        }
                    }
                    // Posted only after the use blocks have closed both streams, so the file is
                    // complete when it is validated.
                    main.post { listener.onSuccess(file) }
                } catch (e: IOException) {
                    main.post { listener.onError(e.message ?: "") }
                }
            }.start()
        }
    }

    /**
     * Every bind returns the same binder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        notificationManager = null
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }


    /**
     * Each startDownload builds its own adapter, so lastProgress starts at 0 for every download.
     */
    inner class DownloadCallbackAdapter(val callback: ProgressCallback) : DownloadCallback {
        private var lastProgress = 0

        override fun onSuccess(file: File) {
            // A file that fails the caller's check is neither installed nor announced; the service
            // just stops.
            if (!callback.isFileValid(file)) {
                stopSelf()
                return
            }
            try {
                // In the foreground, or with no notification built, the progress notification is
                // removed and the installer starts at once; otherwise a notification is posted
                // whose tap opens the install intent.
                if (ApkInstaller.isAppForeground(this@OzoDownloadService) || null == notificationBuilder) {
                    notificationManager?.cancel(NOTIFICATION_ID)
                    if (!callback.isInstalled(file)) {
                        ApkInstaller.installApk(
                            this@OzoDownloadService,
                            file
                        )
                    }
                } else {
                    // From Android 12 (S) a PendingIntent must declare its mutability, so
                    // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT makes an existing
                    // request-code-0 intent point at this file.
                    val path: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getActivity(
                            this@OzoDownloadService,
                            0,
                            ApkInstaller.getInstallIntent(
                                this@OzoDownloadService,
                                file
                            ),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            this@OzoDownloadService,
                            0,
                            ApkInstaller.getInstallIntent(
                                this@OzoDownloadService,
                                file
                            ),
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    val notification: Notification? = notificationBuilder?.apply {
                        setContentIntent(path)
                        setContentTitle(AppInfoUtils.getAppName(this@OzoDownloadService))
                        setContentText(getString(R.string.download_complete_install))
                        // A max of 0 removes the progress bar from the finished notification.
                        setProgress(0, 0, false)
                        setDefaults(Notification.DEFAULT_ALL)
                    }?.build()
                    // FLAG_AUTO_CANCEL removes the notification once it is tapped.
                    notification?.flags = Notification.FLAG_AUTO_CANCEL
                    notificationManager?.notify(NOTIFICATION_ID, notification)
                }
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // stopSelf also runs in finally, so the service stops even when installing throws;
                // the exception is only printed.
                stopSelf()
            }
        }

        override fun onStart() {
            // Notification channels exist from Android 8 (O); notificationManager must already be
            // set by onCreate, or the !! throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance =
                    NotificationManager.IMPORTANCE_HIGH //Set the importance level
                val notificationChannel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
                notificationChannel.enableVibration(false)
                notificationChannel.enableLights(false)
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
            notificationBuilder = NotificationCompat.Builder(this@OzoDownloadService, CHANNEL_ID).apply {
                setContentTitle(getString(R.string.update_download_start))
                setContentText(getString(R.string.update_connect_server))
                setSmallIcon(R.mipmap.icon_lib_update_app_update_com)
                setOngoing(true)
                setAutoCancel(true)
                setWhen(System.currentTimeMillis())
            }
            try {
                val applicationIcon = packageManager.getApplicationIcon(this@OzoDownloadService.packageName)
                if (null != applicationIcon && null != notificationBuilder) {
                    // The app icon drawable is drawn at its intrinsic size onto a bitmap, because
                    // setLargeIcon here takes a Bitmap.
                    val bitmap = Bitmap.createBitmap(
                        applicationIcon.intrinsicWidth,
                        applicationIcon.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    applicationIcon.setBounds(
                        0,
                        0,
                        applicationIcon.intrinsicWidth,
                        applicationIcon.intrinsicHeight
                    )
                    applicationIcon.draw(canvas)
                    notificationBuilder?.setLargeIcon(bitmap)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Shows the starting state before the caller's onStart runs.
            notificationManager?.notify(NOTIFICATION_ID, notificationBuilder?.build())
            callback.onStart()
        }

        override fun onProgress(progress: Float, total: Long) {
            // A progress of 0.504 rounds to 50; updates go out only when this whole percent
            // changes, so one download reports at most 100 times however many buffers it reads.
            val percentage = Math.round(100 * progress)
            if (lastProgress != percentage) {
                callback?.onBytesDownloaded(total)
                callback?.onProgress(progress, total)
                notificationBuilder?.apply {
                    setContentTitle(getString(R.string.update_downloading) + AppInfoUtils.getAppName(this@OzoDownloadService))
                    setContentText("$percentage%")
                    setProgress(100, percentage, false)
                    setWhen(System.currentTimeMillis())
                    val notification = build()
                    // ONLY_ALERT_ONCE keeps later updates from sounding or vibrating again.
                    notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                    notificationManager?.notify(
                        NOTIFICATION_ID,
                        notification
                    )
                }
            }
            lastProgress = percentage
        }

        override fun onError(msg: String) {
            // The error is shown as a toast before the caller is told; then the notification is
            // removed and the service stops.
            ToastUtils.showFormatted(getString(R.string.update_app_error, msg))
            callback.onError(msg)
            try {
                notificationManager?.cancel(NOTIFICATION_ID)
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
