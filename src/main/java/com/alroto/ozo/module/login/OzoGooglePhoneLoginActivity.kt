/*
 * Phone-number login screen driven by GooglePhoneLoginViewModel. initObserver subscribes two
 * GooglePhoneObserver instances to the config and account LiveData. initView attaches a
 * GooglePhoneClickListener to the back icon and another to the next button. The integer given to
 * each observer and listener (0 or 1) picks which case that instance handles. Public @JvmField
 * fields hold the phone number, country code, verify code, session token and page state.
 */
package com.alroto.ozo.module.login

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import app.login.GooglePhoneClickListener
import app.login.GooglePhoneLoginViewModel
import app.login.GooglePhoneObserver
import app.authen.ServiceLocator

class OzoGooglePhoneLoginActivity : OzoBaseActivity() {
    companion object{
        const val defaultFlag = 0
    }

    override fun initObserver() {
        (viewModel as GooglePhoneLoginViewModel).run {
            configLiveData.observe(this@OzoGooglePhoneLoginActivity, GooglePhoneObserver(this@OzoGooglePhoneLoginActivity,0))
            accountLiveData.observe(this@OzoGooglePhoneLoginActivity,GooglePhoneObserver(this@OzoGooglePhoneLoginActivity,1))
        }

    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(R.string.enter_your_account)

        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            GooglePhoneClickListener(this,
            0)
        )

        findViewById<AppCompatTextView>(R.id.btn_google_next_phone)!!.setOnClickListener(
            GooglePhoneClickListener(this,
            1)
        )

    }

    override fun createViewModel(): OzoBaseVM {
        return ServiceLocator.createViewModel(GooglePhoneLoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_google_phone
    }

    override fun getLoadTarget(): Any = this

    override fun handleCode(code: Int) {

    }

    @JvmField var phoneNumber = ""
    @JvmField var countryCode = ""
    @JvmField var verifyCode  = ""
    @JvmField var sessionToken = ""
    @JvmField var pageState  = 0



}
