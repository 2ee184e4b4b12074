package com.alroto.ozo.live.app

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alroto.ozo.libozocommon.base.BaseSplashOzoActivity
import com.alroto.ozo.libozocommon.base.BaseSplashOzoViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.live.R
import splash.SplashObserver

/**
 * The launcher. A logged-in user's IM registration result goes to SplashObserver (IM log-in, then
 * the main screen; a failed request shows the retry dialog); anyone else goes on to log in.
 */
class OzoSplashActivity : BaseSplashOzoActivity<BaseSplashOzoViewModel>() {

    companion object {
        const val INITIAL_ZERO = 0
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun getLoadTarget(): Any = this

    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this)[OzoSplashViewModel::class.java]

    /**
     * The second argument tells SplashObserver which result it observes: 0 for the registration
     * data, 1 for the failure.
     */
    override fun initObserver() {
        (viewModel as OzoSplashViewModel).regImData.observe(this, SplashObserver(this, 0))
        (viewModel as OzoSplashViewModel).regFailure.observe(this, SplashObserver(this, 1))
    }

    override fun navigateNext() {
        // Run on the UI thread, so navigation and finish happen there whichever thread calls this.
        runOnUiThread {
            ARouter.getInstance().build("/login/login").navigation(this)
            // Finishing after navigating means Back from the login screen does not return to the
            // splash.
            finish()
        }
    }
}
