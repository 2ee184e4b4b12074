/*
 * Hosts the phone-binding flow in its own navigation host. initData asks the server for phone area
 * codes, wrapped by applyLoading, and hands the result to PhoneCodeCallback or
 * PhoneCodeFailCallback. initObserver watches smsVerified through OwnerBranchObserver. currentStep
 * and mobileNumber are public state that LiveBindPhoneActivitySendSms1 fills in after an SMS is
 * sent, just before it moves the host to the code input.
 */
package com.alroto.live.module.liveauthen.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.OwnerBranchObserver
import app.ozo.api.OzoApi
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.viewModel.LiveBindPhoneViewModel
import com.alroto.live.module.liveauthen.viewModel.PhoneCodeCallback
import com.alroto.live.module.liveauthen.viewModel.PhoneCodeFailCallback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import app.authen.ServiceLocator
import app.network.RetrofitHolder
import app.init.DispatchClickListener

class LiveBindPhoneActivity : OzoBaseActivity() {
    companion object {
        const val INITIAL_STEP = 0  // 默认步骤为0
    }

    /**
     * Kept as a JvmField so outside code writes the field directly; it is set to 1 once the SMS
     * send succeeds.
     */
    @JvmField
    var currentStep: Int = INITIAL_STEP

    /**
     * Stays empty until an SMS send succeeds and the sent number is stored here.
     */
    var mobileNumber: String = ""         // 电话号码

    override fun initObserver() {
        (viewModel as LiveBindPhoneViewModel).smsVerified.observe(this, OwnerBranchObserver(this))
    }

    override fun initView() {

        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            DispatchClickListener(
                this
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(R.string.host_veri)
    }



    override fun createViewModel(): OzoBaseVM {
        // Must return a LiveBindPhoneViewModel, because initObserver and initData cast viewModel
        // to that type.
        return ServiceLocator.createViewModel(LiveBindPhoneViewModel::class.java)

    }

    override fun initData() {
        (viewModel as LiveBindPhoneViewModel).request(
            (viewModel as LiveBindPhoneViewModel).applyLoading(checkNotNull(RetrofitHolder.retrofit).create(
                OzoApi::class.java
            ).getPhoneAreaCodes()
            ), PhoneCodeCallback((viewModel as LiveBindPhoneViewModel)), PhoneCodeFailCallback)
    }






    override fun getLayoutId(): Int {
        return R.layout.activity_live_bind_phone
    }


    override fun getLoadTarget(): Any {
        return this
    }

    override fun handleCode(code: Int) {

    }
}
