/*
 * Uploads files to Amazon S3 through a lazily created singleton that first builds a
 * TransferUtility from the app's AWS configuration and then runs uploads on it.
 * initTransferUtility must run before uploadFile, because it saves the application context and
 * creates the client and utility that uploadFile needs. Each upload replaces the tracked observer
 * and resets the retry count. It reports progress, the object URL or failure to the single
 * uploadCallback.
 */
package com.alroto.lib.amazon.s3

import android.content.Context
import android.util.Log
import aws.s3.AwsInitLatchCallback
import aws.s3.S3UploadListener
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import org.json.JSONException
import java.io.File
import java.util.concurrent.CountDownLatch

class AmazonS3Manager {
    var s3Client: AmazonS3Client? = null
    var credentialsProvider: AWSCredentialsProvider? = null
    var transferUtility: TransferUtility? = null
    /**
     * Observer of the latest upload only, so cancelTransfer cannot reach a transfer once a newer
     * upload has replaced it here.
     */
    private var transferObserver: TransferObserver? = null
    private var retryCount = 0
    @JvmField
    var uploadCallback: S3UploadListener? = null
    /**
     * Application context saved by initTransferUtility; uploadFile reads the bucket and region
     * through it when a transfer completes.
     */
    private var context: Context? = null

    fun cancelTransfer() {
        if (transferObserver != null && transferUtility != null) {
            transferUtility?.cancel(transferObserver!!.id)
        }
    }

    fun setUploadCallbackListener(s3UploadListener: S3UploadListener?) {
        uploadCallback = s3UploadListener
    }

    /** 从配置文件中获取 region */
    @Throws(JSONException::class)
    fun getRegion(context: Context?): String {
        return AWSConfiguration(context).optJsonObject("S3TransferUtility").getString("Region")
    }

    /** 将 deskId 按 "-" 拆分为多级目录，再拼接文件名 */
    fun buildObjectPath(deskId: String?, fileName: String): String {
        // Example: deskId "a-b-c" and fileName "f.jpg" give "a/b/c/f.jpg"; a null deskId throws at
        // the !!, and adjacent dashes give empty segments such as "a//b/".
        val tempStr = deskId!!.split("-")
        var folderName = ""
        for (str in tempStr) {
            folderName += str + "/"
        }
        return folderName + fileName
    }

    /**
     * Builds only while transferUtility is null, so later calls just refresh the saved context; an
     * s3Client or credentialsProvider assigned beforehand is reused as is.
     */
    fun initTransferUtility(context: Context) {
        this.context = context.applicationContext
        if (transferUtility == null) {
            val builder = TransferUtility.Builder()
            builder.context(context.applicationContext)
            if (s3Client == null) {
                try {
                    /** 加载网络切换恢复的Handler */
                    TransferNetworkLossHandler.getInstance(context)

                    /** 从配置文件中读取 region */
                    val region = RegionUtils.getRegion(
                        AWSConfiguration(context).optJsonObject("S3TransferUtility").getString("Region")
                    )

                    /** S3 客户端配置 */
                    val c = ClientConfiguration()
                    // The client retries a failed request up to 2 times and waits up to 30000 ms,
                    // which is 30 s, on socket reads.
                    c.maxErrorRetry = 2
                    c.socketTimeout = 30000
                    c.connectionTimeout = 0
                    if (credentialsProvider == null) {
                        // AWS 初始化。需要等待它完成
                        val latch = CountDownLatch(1)
                        AWSMobileClient.getInstance().initialize(context, AwsInitLatchCallback(latch))
                        try {
                            // Blocks the calling thread until the latch count reaches zero, so the
                            // provider is read only after AWSMobileClient initialization has been
                            // signalled.
                            latch.await()
                            /** 凭证框架 */
                            credentialsProvider = AWSMobileClient.getInstance()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    s3Client = AmazonS3Client(credentialsProvider, region, c)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            builder.s3Client(s3Client)
            builder.awsConfiguration(AWSMobileClient.getInstance().configuration)
            transferUtility = builder.build()
        }
    }

    /**
     * Upload the file
     */
    fun uploadFile(
        key: String,
        file: File?,
    ) {
        // Each new upload starts with its own allowance of 2 resumes.
        retryCount = 0

        // Without a prior initTransferUtility the utility is null, so nothing is uploaded and no
        // callback ever fires.
        transferObserver = transferUtility?.upload(key, file)
        transferObserver?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state === TransferState.COMPLETED) {
                    var string: String? = null
                    val appContext = context
                    if (appContext != null) {
                        string =
                            "https://" + AWSConfiguration(appContext).optJsonObject("S3TransferUtility")
                                .getString("Bucket") + ".s3." + getInstance().getRegion(appContext) + ".amazonaws.com/" + key
                    }
                    if (string.isNullOrEmpty()) {
                        if (uploadCallback != null) {
                            uploadCallback!!.onFailure()
                        }
                    } else {
                        if (uploadCallback != null) {
                            uploadCallback!!.onComplete(string.toString())
                        }
                    }
                } else if (state === TransferState.FAILED) {
                    // 失败后最多重试 2 次
                    if (retryCount != 2) {
                        ++retryCount
                        Log.e("awsClient", "reryinUpload iter $retryCount")
                        val resumed = transferUtility?.resume(id)
                        if(resumed == null) {
                            if (uploadCallback != null) {
                                uploadCallback!!.onFailure()
                            }
                        } else {
                            // The resumed observer gets this same listener, so later states still
                            // pass through the retry logic and reach uploadCallback.
                            resumed.setTransferListener(this)
                        }
                    } else {
                        if (uploadCallback != null) {
                            uploadCallback!!.onFailure()
                        }
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                if (uploadCallback != null) {
                    uploadCallback!!.onProgress(id, bytesCurrent, bytesTotal)
                }
            }

            // Errors are reported as failure at once, without the resume attempts used for the
            // FAILED state.
            override fun onError(id: Int, ex: Exception) {
                if (uploadCallback != null) {
                    uploadCallback!!.onFailure()
                }
            }
        })
    }

    companion object {
        private val instances: Lazy<AmazonS3Manager> = lazy { AmazonS3Manager() }
        @JvmStatic fun getInstance(): AmazonS3Manager = instances.value
    }
}
