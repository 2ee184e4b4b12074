/*
 * Holds billing state for a purchase screen and sends a finished Google Play purchase to the
 * server for checking. googleCheck builds the request through OzoApi, wraps it with applyLoading,
 * and runs it with requestWithTag under the tag "/g/gc". The success data or the final failure is
 * then posted to checkResultLiveData. A failed check is sent again by googleCheck calling itself,
 * counted in retryCount2, which resets on success. The other LiveData fields and skuList are
 * exposed to callers and are not written in this class.
 */
package com.alroto.ozo.libozocommon.pay.google

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.android.billingclient.api.SkuDetails
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import app.network.RetrofitHolder

class OzoPayViewModel : OzoBaseVM() {
    var skuList = arrayListOf<String>(
        "myr_basic_99_777",
        "myr_basic_9999_77700",
        "myr_basic_4999_38850",
        "myr_basic_1999_15540",
        "myr_basic_1199_9324",
        "myr_basic_399_3108",
    )

    @JvmField val skuDetailsLiveData = MutableLiveData<Map<String, SkuDetails>>()
    @JvmField var skuDetailsMap: Map<String, SkuDetails>? = null
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val successLiveData = MutableLiveData<Boolean>()
    val checkResultLiveData = MutableLiveData<Any>()
    @JvmField val orderIdLiveData = MutableLiveData<String>()
    val tokenLiveData = MutableLiveData<String>()

    /**
     * Counts consecutive re-sends; as a field it is shared by every googleCheck call on this view
     * model, not kept per purchase.
     */
    var retryCount2 = 0
    @JvmField var pendingOrderId: String = ""
    @JvmField var priceValue: Double = 0.0


    /**
     * @param purchaseToken google返回的唯一标识
     * @param developerPayload 支付时传的透传字段
     * @param originalJson java.lang.String	 订单详情
     * @param packageName 包名
     * @param purchaseState 购买状态
     * @param signature 生成订单的签名
     * @param skus 商品id列表
     * @param orderId 订单id
     * @param googleOrderId google订单id
     */
    fun googleCheck(
        purchaseToken: String,
        developerPayload: String,
        googleOrderId: String?,
        originalJson: String,
        packageName: String,
        purchaseState: Int,
        signature: String,
        skus: ArrayList<String>,
        orderId: String?,
    ) {
        // Each id gets a leading comma, so ["a","b"] becomes ",a,b".
        var skuStr = ""
        skus.forEach { str ->
            skuStr += ",$str"
        }
        // Order ids that are null, empty or the text "null" go out as empty strings. The product
        // field drops every comma, so ",a,b" is sent as "ab".
        requestWithTag(
            applyLoading(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                    .submitGoogleConsume(
                        if (!googleOrderId.isNullOrEmpty() && "null" != googleOrderId) googleOrderId else "",
                        if (!orderId.isNullOrEmpty() && "null" != orderId) orderId else "",
                        purchaseToken,
                        packageName,
                        skuStr.replace(",", ""),
                        purchaseState.toString(),
                        originalJson,
                        signature,
                        developerPayload
                    )
            ), "/g/gc", {
                checkResultLiveData.postValue(
                    it.also { data ->
                        data.orderId = orderId ?: ""
                        data.purchaseToken = purchaseToken
                        // The observer sees the comma form, e.g. ",a,b", not the joined form sent
                        // to the server.
                        data.productId = skuStr
                    }
                )
                retryCount2 = 0
            }, {
                // Retrying stops on error code 2034 or once three retries were made. For example,
                // with no 2034 the counts 0, 1, 2, 3 give four requests before the failure is
                // posted.
                if (it.errCode == 2034 || retryCount2 >= 3) {
                    checkResultLiveData.postValue(it.also { fail ->
                        fail.errorMsg = "orderId=$orderId   productId=$skuStr   purchaseToken=$purchaseToken"
                        fail.purchaseToken = purchaseToken
                    })
                } else {
                    // The retry runs at once, with no delay, and resends the same arguments.
                    retryCount2++
                    googleCheck(
                        purchaseToken,
                        developerPayload,
                        googleOrderId,
                        originalJson,
                        packageName,
                        purchaseState,
                        signature,
                        skus,
                        orderId
                    )
                }
            }
        )
    }
}
