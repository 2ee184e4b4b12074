package com.alroto.ozo.module.login

import android.content.pm.PackageManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.Navigation
import app.ozo.api.OzoApi
import ui.click.ViewClickListener
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.whatsapp.otp.android.sdk.enums.WhatsAppClientType
import app.authen.ServiceLocator
import login.OzoUserPhoneLoginViewModel
import app.login.UserPhoneLoginObserver
import app.network.RetrofitHolder
import otp.CpuTracker

class UserPhoneLoginOzoActivity : OzoBaseActivity() {

    var step = DEFAULT_STEP
    var mobile: String = ""
    var mobilePrefix: String = ""
    var code: String = ""
    override fun initObserver() {
        (viewModel as OzoUserPhoneLoginViewModel).checkResult.observe(this, UserPhoneLoginObserver(this, 0))
        (viewModel as OzoUserPhoneLoginViewModel).accountInfo.observe(this, UserPhoneLoginObserver(this, 1))
        (viewModel as OzoUserPhoneLoginViewModel).configResult.observe(this, UserPhoneLoginObserver(this, 2))
    }

    override fun initData() {

        (viewModel as OzoUserPhoneLoginViewModel).also {
            it.request(
                it.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).phoneAreaCodes),
                PhoneCodeSuccessHandler(it),
                PhoneCodeFailureHandler
            )
        }

        val mgr = CpuTracker()
        val type = WhatsAppClientType.CONSUMER
        mgr.checkClient(this, type)
        mgr.checkClient(this, WhatsAppClientType.BUSINESS)

        var installed = false
        try {
            packageManager.getPackageInfo(type.packageName, 0)
            // If no error was raised then the package is installed.
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (!installed) {
            try {
                packageManager.getPackageInfo(WhatsAppClientType.BUSINESS.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }

    }

    override val layoutId: Int
        get() = R.layout.activity_user_login_phone

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_black).setOnClickListener(ViewClickListener(this))
    }

    override fun createViewModel(): OzoBaseVM {
        return ServiceLocator.createViewModel(OzoUserPhoneLoginViewModel::class.java)
    }

    override val loadTarget: Any
        get() = this

    fun showStep(step: Int) {
        this.step = step
        when (step) {
            DEFAULT_STEP -> Navigation.findNavController(
                this,
                R.id.user_login_phone_nav_host_fragment
            ).navigate(R.id.action_user_input_phone)
            1 -> Navigation.findNavController(this, R.id.user_login_phone_nav_host_fragment)
                .navigate(R.id.action_user_input_phone_code)
            else -> {

            }
        }
    }

    /**
     *  用户登录
     * @param code 短信验证码
     */
    fun sendSmsLogin(code: String) {
        this.code = code

        val loginViewModel = viewModel as OzoUserPhoneLoginViewModel
        loginViewModel.request(
            loginViewModel.applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create(
                    OzoApi::class.java
                ).verifyLoginSms(
                    code,
                    mobile,
                    this.mobilePrefix
                )
            ), VerifySuccessHandler(loginViewModel), VerifyFailureHandler
        )

    }


    override fun handleCode(code: Int) {}
    override fun checkVersion() {}

    companion object {
        private const val DEFAULT_STEP = 0
    }
}
