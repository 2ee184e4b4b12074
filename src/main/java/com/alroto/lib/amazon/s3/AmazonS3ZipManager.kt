/*
 * Builds one shared TransferUtility from the app's AWS configuration. It uses the same region
 * lookup, client settings and blocking credentials setup as AmazonS3Manager, but passes
 * AwsInitLatchReporter as the initialization callback. It holds no upload logic. The utility,
 * context and retry count are exposed as JVM fields for other code to use after
 * initTransferUtility has run once on the lazily created singleton.
 */
package com.alroto.lib.amazon.s3

import android.content.Context
import aws.s3.AwsInitLatchReporter
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import org.json.JSONException
import java.util.concurrent.CountDownLatch

class AmazonS3ZipManager {
    var s3Client: AmazonS3Client? = null
    var credentialsProvider: AWSCredentialsProvider? = null
    @JvmField var transferUtility: TransferUtility? = null
    @JvmField var retryCount = 0
    @JvmField var context: Context? = null

    /**
     * Builds only while transferUtility is null, so repeat calls just refresh the saved
     * application context. An s3Client or credentialsProvider set beforehand is reused, and its
     * setup step is skipped.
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
                    c.maxErrorRetry = 2
                    c.socketTimeout = 30000
                    c.connectionTimeout = 0
                    if (credentialsProvider == null) {
                        // AWS 初始化。需要等待它完成
                        val latch = CountDownLatch(1)
                        AWSMobileClient.getInstance()
                            .initialize(context, AwsInitLatchReporter(latch))
                        try {
                            // await blocks the caller until the latch count reaches zero. An
                            // interrupt leaves credentialsProvider unset and is only printed.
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

    companion object {
        private val instances: Lazy<AmazonS3ZipManager> = lazy { AmazonS3ZipManager() }
        fun getInstance(): AmazonS3ZipManager = instances.value
    }
}
