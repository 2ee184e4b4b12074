package com.alroto.ozo.module.login

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import earning.ui.ClickDispatcher
import action.ClickActions
import app.gift.MultiClickListener
import app.event.ReloadListener
import app.login.ActivityLongClickListener
import click.OnLoginClickListener
import app.authen.ServiceLocator

@Route(path = "/login/loginToken")
class LoginWithTokenOzoActivity : OzoBaseActivity() {
    override fun getReloadListener(): Callback.OnReloadListener {
       return ReloadListener.loginReload
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onBackPressed() {
        // Other activities are finished before the default back handling, so leaving this screen
        // does not return to an earlier page.
        finishOtherActivities()
        super.onBackPressed()
    }

    override fun initObserver() {

    }

    override fun getLoadTarget(): Any {
        return findViewById<View>(R.id.loading_view)
    }

    override fun initData() {

    }

    override fun initView() {
        setTransparentStatusBar()
        // The login button gets its own listener bound to this activity; the logout button, terms
        // and privacy texts share dispatcher listeners.
        findViewById<Button>(R.id.loginBtn).setOnClickListener(OnLoginClickListener(this))
        findViewById<Button>(R.id.logoutBtn).setOnClickListener(ClickDispatcher.loginClick)
        findViewById<AppCompatTextView>(R.id.terms_tv).setOnClickListener(MultiClickListener.loginWithToken)
        findViewById<AppCompatTextView>(R.id.privacy_tv).setOnClickListener(ClickActions.LOGIN_CLICK)
        // Only the background reacts to a long press, and that listener is bound to this activity.
        findViewById<View>(R.id.login_bg).setOnLongClickListener(
            ActivityLongClickListener(
                this
            )
        )
    }

    override fun createViewModel(): OzoBaseVM {
        // The view model comes from the service locator rather than being built here.
        return ServiceLocator.createViewModel(OzoLoginViewModel::class.java)
    }

    companion object{
        const val defaultFlag = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_login_im_token
    }

    override fun handleCode(code: Int) {

    }

}
