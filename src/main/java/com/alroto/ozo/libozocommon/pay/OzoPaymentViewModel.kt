/*
 * Holds the state of one recharge for an activity. OzoPaymentManager.startRecharge fills in the
 * charge-item fields and the processing flag. addOrder then sends those fields to request a wallet
 * order and publishes the result through orderLiveData. rechargeMethodData and selectedMethod
 * carry the payment-method step between the manager and the UI.
 */
package com.alroto.ozo.libozocommon.pay

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OrderDataOzo
import com.alroto.ozo.libozocommon.bean.RechargeMethodBean
import com.alroto.ozo.libozocommon.bean.RechargeMethodItem
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean
import app.network.RetrofitHolder

class OzoPaymentViewModel : OzoBaseVM() {
    // 是否在处理过程中
    var processing: Boolean = false

    // 渠道
    var channelId: String? = null

    // 美元价格
    var dollarAmount: Double? = null

    // 当前币种价格
    var amount: Double? = null

    // 当前币种字符
    var currencySign: String? = null

    // 钻石数量
    var diamond: Int? = null

    // 充值卡项目
    @JvmField var chargeItems: List<OzoChargeItemBean>? = null

    // 订单事件
    var orderLiveData = MutableLiveData<OrderDataOzo>()

    // 充值项id
    var rechargeId: String = ""

    // productId
    var productId: String = ""

    // 充值方式数据
    val rechargeMethodData = MutableLiveData<RechargeMethodBean>()

    // 选择的支付方式
    @JvmField var selectedMethod: RechargeMethodItem? = null

    /**
     * Uses rechargeId and productId as set by startRecharge; both are empty strings if it has not
     * run. A null channelId is sent as "0".
     */
    fun addOrder(recharge_method: String) {
        // checkNotNull throws IllegalStateException if Retrofit has not been initialised yet.
        val apiService = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
        request(
            applyLoading(
                apiService.getWalletOrder(
                    rechargeId,
                    channelId ?: "0",
                    recharge_method
                )
            ),
            { myOrder ->
                processing = false
                // Before the order is posted, the response is completed with the locally held
                // productId and the dollar price. A missing dollarAmount becomes 0.0.
                myOrder.productId = productId
                myOrder.dollar = dollarAmount ?: .0
                orderLiveData.postValue(myOrder)
            },
            { error ->
                processing = false
            }
        )
    }
}
