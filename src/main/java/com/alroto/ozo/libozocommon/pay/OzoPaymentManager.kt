/*
 * A single shared manager connects a host activity to the payment view model and the Google
 * billing helper, then starts a recharge by fetching the payment methods for a charge item.
 * bindActivity must run before startRecharge. It stores the activity-scoped view model in the
 * shared viewModel field, and startRecharge does nothing while that field is null. The view
 * model's processing flag stops a second recharge from starting while a request is pending.
 */
package com.alroto.ozo.libozocommon.pay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper
import methodobserver.GooglePayOrderObserver
import app.network.RetrofitHolder
import app.pay.callbacks.TaggedObserver

class OzoPaymentManager private constructor() : LifecycleObserver {
    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy { OzoPaymentManager() }

        @JvmStatic
        fun getInstance(): OzoPaymentManager = instance
    }

    @JvmField var viewModel: OzoPaymentViewModel? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    fun bindActivity(activity: AppCompatActivity) {
        OzoGooglePayHelper.getInstance().run {
            viewModel?.orderIdLiveData?.observe(activity, TaggedObserver(this, activity))
            // If the billing client is already connected, purchases are queried at once; otherwise
            // queryPurchases is handed to startBillingConnection as its callback.
            if (billingClient != null && billingClient!!.isReady) {
                queryPurchases()
            } else {
                startBillingConnection { queryPurchases() }
            }
        }
        // ViewModelProvider scopes the view model to this activity, so binding the same activity
        // again returns the same instance. Its observers are tied to the activity's lifecycle.
        ViewModelProvider(activity).get(OzoPaymentViewModel::class.java).also { vm ->
            vm.rechargeMethodData.observe(activity, GooglePayOrderObserver(this, vm, activity))
            vm.orderLiveData.observe(activity, TaggedObserver(this, activity))
            viewModel = vm
        }
        // Registers this singleton for the activity's lifecycle events, so the annotated onCreate
        // and release methods are called.
        activity.lifecycle.addObserver(this)
    }

    // 启动充值流程
    fun startRecharge(bean: OzoChargeItemBean?, channelId: String?) {
        // A second tap while a method request is in flight returns here, until one of the request
        // callbacks clears the flag.
        if (viewModel?.processing == true) {
            return
        }
        bean?.let { chargeBean ->
            viewModel?.run {
                processing = true
                // Copies the item's fields into the view model so that a later addOrder call can
                // build the order from rechargeId, productId, channelId and dollarAmount.
                rechargeId = chargeBean.id.toString()
                productId = chargeBean.product_id
                this.channelId = channelId
                dollarAmount = chargeBean.dollar
                amount = chargeBean.amount
                currencySign = chargeBean.currency_sign
                diamond = chargeBean.diamond
                // On success the result is posted to rechargeMethodData, which the
                // GooglePayOrderObserver registered in bindActivity watches. postValue can be
                // called from any thread.
                request(
                    applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getRechargeMethod(chargeBean.id.toString())), {
                        processing = false
                        rechargeMethodData.postValue(it)
                    },
                    {
                        processing = false
                    }
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
    }
}
