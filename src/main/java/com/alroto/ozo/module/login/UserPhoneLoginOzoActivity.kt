/*
 * Drives phone-number login: it observes three SmsViewModel LiveData streams, loads phone area
 * codes at start, probes for WhatsApp clients, moves between the phone and code screens through
 * the navigation host, and submits the SMS code for verification. The view model comes from
 * ServiceLocator, and every use casts it to SmsViewModel, so it must exist before initObserver,
 * initData or sendSmsLogin run. Network calls read RetrofitHolder.retrofit through checkNotNull,
 * which throws IllegalStateException when it is unset.
 */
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
import app.login.SmsViewModel
import app.login.UserPhoneLoginObserver
import app.network.RetrofitHolder
import otp.CpuTracker

class UserPhoneLoginOzoActivity : OzoBaseActivity() {

    @JvmField
    var step = DEFAULT_STEP
    @JvmField
    var mobile: String = ""
    @JvmField
    var mobilePrefix: String = ""
    @JvmField
    var code: String = ""
    /**
     * Each observer gets its own index, 0 to 2, one per LiveData, so a single observer class can
     * tell the three sources apart.
     */
    override fun initObserver() {
        (viewModel as SmsViewModel).checkResult.observe(this, UserPhoneLoginObserver(this, 0))
        (viewModel as SmsViewModel).accountInfo.observe(this, UserPhoneLoginObserver(this, 1))
        (viewModel as SmsViewModel).configResult.observe(this, UserPhoneLoginObserver(this, 2))
    }

    override fun initData() {

        (viewModel as SmsViewModel).also {
            it.request(
                it.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getPhoneAreaCodes()),
                SmsViewModelGetPhoneCodeCallback(it),
                SmsViewModelGetPhoneCodeFailCallback
            )
        }

        // The same tracker checks both WhatsApp client types, consumer first.
        val mgr = CpuTracker()
        val type = WhatsAppClientType.CONSUMER
        mgr.checkClient(this, type)
        mgr.checkClient(this, WhatsAppClientType.BUSINESS)

        // installed becomes true only when getPackageInfo returns normally; the business package
        // is looked up only if the consumer lookup threw NameNotFoundException.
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

    override fun getLayoutId(): Int = R.layout.activity_user_login_phone

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(ViewClickListener(this))
    }

    override fun createViewModel(): OzoBaseVM {
        return ServiceLocator.createViewModel(SmsViewModel::class.java)
    }

    override fun getLoadTarget(): Any = this

    /**
     * The step is stored before navigating; 0 opens the phone input screen, 1 opens the code input
     * screen, and any other value only updates step.
     */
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

        // The code is stored on the activity first, then sent together with mobile and
        // mobilePrefix exactly as they stand, even when they are still empty.
        val loginViewModel = viewModel as SmsViewModel
        loginViewModel.request(
            loginViewModel.applyIoMain(
                checkNotNull(RetrofitHolder.retrofit).create(
                    OzoApi::class.java
                ).verifyLoginSms(
                    code,
                    mobile,
                    this.mobilePrefix
                )
            ), SmsViewModelVerifyCallback(loginViewModel), SmsViewModelVerifyFailCallback
        )

    }


    override fun handleCode(code: Int) {}
    override fun checkVersion() {}

    companion object {
        private const val DEFAULT_STEP = 0
    }
}
