/*
 * Drives the logged-out screen: it wires the Google and Facebook sign-in SDKs, observes the login
 * view model and turns a signed-in account into a login request. initView builds
 * mGoogleSignInClient, and initData's logout branch calls signOut on it, so initView has to have
 * run before initData. initData starts the audit-config and banner requests, registers the
 * Facebook callback with a CallbackManager held by FacebookLoginState, and fills the terms and
 * privacy texts and links from the cached config. Google results arrive in onActivityResult and go
 * to onAccessTokenChanged, which stores the account fields and calls loginRequest.
 */
package com.alroto.ozo.module.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.kingja.loadsir.callback.Callback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.env.OzoEnvManager
import com.alroto.ozo.libozocommon.manager.OzoConfigManager
import com.youth.banner.Banner

import app.login.FacebookLoginCallback
import app.login.FacebookLoginState
import app.login.FacebookProfileTracker
import app.login.LoginClickListener
import app.login.LoginObserver
import app.login.LoginResultCallback
import app.login.ActivityLongClickListener

import app.event.ReloadListener
import app.event.ClickAndTokenListener

import app.util.PrefsCache
import app.util.ToastUtils

import app.login2.LoginBannerAdapter
import app.authen.ServiceLocator

/**
 * @description: 未登陆的主界面
 */
@Route(path = "/login/login")
class OzoLoginActivity : OzoBaseActivity(), LoginResultCallback {

    companion object {
        /**
         * Passed to loginRequest twice: once as an Int and once converted to a Long.
         */
        const val ZERO_VALUE = 0;
        const val DEFAULT_TYPE = 0
    }

    /**
     * Filled lazily by findCachedViewOrNull and never cleared, so a cached view stays mapped for
     * the activity's lifetime.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Assigned in initView through an unchecked cast of the R.id.login_banner view.
     */
    private var loginBanner: Banner<String, LoginBannerAdapter>? = null
    /**
     * LoadSir wraps loading_view when the layout has one; otherwise the whole activity is the load
     * target.
     */
    override fun getLoadTarget(): Any =
        findViewById<View?>(R.id.loading_view) ?: this

    override fun getReloadListener(): Callback.OnReloadListener? = ReloadListener.loginReload

    @JvmField
    var loginType: Int = 0
    @JvmField
    var accountId = ""
    @JvmField
    var accountName = ""
    @JvmField
    var idToken = ""
    @JvmField
    var photoUrl = ""

    //google登陆SDK
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Stays null until initData runs; onActivityResult and onDestroy check for null before using
     * it.
     */
    private var facebookLoginHelper: FacebookLoginState? = null

    /**
     * Stay empty unless the config has a "login" module with "terms" or "privacy" entries.
     */
    @JvmField
    var termsLink = ""
    @JvmField
    var privacyLink = ""

    /**
     * Looks in the cache first, then calls findViewById. Only non-null results are cached, so an
     * id with no view is searched again on every call.
     */
    fun findCachedViewOrNull(viewId: Int): View? {
        val view = viewCache[viewId] ?: findViewById<View?>(viewId)
            ?.also { viewCache[viewId] = it }
        return view
    }

    /**
     * 初始化观察者
     */
    override fun initObserver() {
        (viewModel as OzoLoginViewModel).apply {
            // Each LiveData gets its own LoginObserver, with index 0 for audit config, 1 banner, 2
            // account info and 3 config data.
            googleAuditConfig.observe(this@OzoLoginActivity, LoginObserver(this@OzoLoginActivity, 0))
            loginBanner.observe(
                this@OzoLoginActivity,
                LoginObserver(this@OzoLoginActivity, 1)
            )
            accountInfo.observe(
                this@OzoLoginActivity,
                LoginObserver(this@OzoLoginActivity, 2)
            )
            configData.observe(
                this@OzoLoginActivity,
                LoginObserver(this@OzoLoginActivity, 3)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        //获取是否进行googlePay支付的配置信息(谷歌审核配置接口)
        (viewModel as OzoLoginViewModel).getGoogleAuditConfig()
        //获取广告栏信息
        (viewModel as OzoLoginViewModel).getLoginBanner()
        //初始化SDK,注册回调
        facebookLoginHelper = FacebookLoginState(this)
        // The CallbackManager has to be set here, because the next statement reads it back through
        // getAccessTokenTracker.
        facebookLoginHelper!!.setAccessTokenTracker(CallbackManager.Factory.create())
        LoginManager.getInstance()
            .registerCallback(
                facebookLoginHelper!!.getAccessTokenTracker(),
                FacebookLoginCallback(this, facebookLoginHelper!!)
            )
        // The profile tracker set here is the one stopped in onDestroy.
        facebookLoginHelper!!.setProfileTracker(FacebookProfileTracker(this, facebookLoginHelper!!))
        //退出登陆
        if (intent.getBooleanExtra("logout", false)
        ) {
            val profile = Profile.getCurrentProfile()
            val accessToken = AccessToken.getCurrentAccessToken()
            // Facebook logOut runs only when there is both a current profile and an unexpired
            // access token.
            if (profile != null && accessToken != null && !accessToken.isExpired) {
                LoginManager.getInstance().logOut()
            }
            val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
            account.toString()
            // The signOut completion is handled by the shared ClickAndTokenListener.loginListener.
            if (account != null) {
                account.photoUrl.toString()
                val resultVoidTask =
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener(this, ClickAndTokenListener.loginListener)
            }
        }

        //按ROOT地址决定是否显示手机号登录入口
        val env = OzoEnvManager.getInstance().getApiUrls()
        val envRoot = env["ROOT"]
        val TEST_ROOT = OzoEnvManager.getInstance().testApiUrls["ROOT"]
        // Kotlin == compares the values with null-safety, so the phone entry is hidden when both
        // ROOT entries are missing. It is also hidden when both are equal strings.
        if (envRoot == TEST_ROOT) {
            findViewById<View>(R.id.phone_login)!!.visibility = View.GONE
        } else {
            findViewById<View>(R.id.phone_login)!!.visibility = View.VISIBLE
        }

        //读取登录页的协议配置
        val ozoConfigBean = OzoConfigManager.getInstance().configBean
        // When configBean or its list is null, nothing changes and termsLink and privacyLink stay
        // empty.
        ozoConfigBean?.let { bean ->
            bean.list?.forEach { parentItem ->
                if (parentItem.module == "login") {
                    // Each matching item overwrites the previous one, so with duplicate marks the
                    // last "terms" or "privacy" entry wins.
                    parentItem.list.forEach { item ->
                        when {
                            item.mark == "terms" -> {
                                (findCachedViewOrNull(R.id.terms_tv) as AppCompatTextView).apply {
                                    text = item.title
                                    // Assigning flags replaces every existing paint flag with
                                    // underline alone, rather than adding underline to them.
                                    paint.flags = Paint.UNDERLINE_TEXT_FLAG
                                }
                                //终端用户使用协议
                                termsLink = item.link
                            }

                            item.mark == "privacy" -> {
                                (findCachedViewOrNull(R.id.privacy_tv) as AppCompatTextView).apply {
                                    text = item.title
                                    paint.flags = Paint.UNDERLINE_TEXT_FLAG
                                }
                                //隐私政策
                                privacyLink = item.link
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initView() {
        //initGoogleStatus
        val options: GoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestId()
            .requestIdToken(getString(R.string.google_server_client_id))
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified above.
        mGoogleSignInClient = GoogleSignIn.getClient(this, options)

        setTransparentStatusBar()

        // Each clickable view gets a LoginClickListener with its own index, 0 through 6.
        findViewById<Button>(R.id.loginBtn)!!.setOnClickListener(LoginClickListener(this, 0))
        loginBanner = findViewById<View>(R.id.login_banner) as Banner<String, LoginBannerAdapter>
        findViewById<TextView>(R.id.login_fb)!!.setOnClickListener(
            LoginClickListener(
                this,
                1
            )
        )
        findViewById<TextView>(R.id.google_login)!!.setOnClickListener(LoginClickListener(this, 2))
        findViewById<AppCompatTextView>(R.id.terms_tv)!!.setOnClickListener(
            LoginClickListener(
                this,
                3
            )
        )
        findViewById<AppCompatTextView>(R.id.privacy_tv)!!.setOnClickListener(
            LoginClickListener(
                this,
                4
            )
        )
        // A long press on sect_view is handled by ActivityLongClickListener with this activity.
        findViewById<View>(R.id.sect_view)!!.setOnLongClickListener(
            ActivityLongClickListener(
                this
            )
        )

        findViewById<AppCompatImageView>(R.id.login_bg)!!.setImageResource(R.mipmap.bg_login_com)

        //手机号登陆
        findViewById<AppCompatTextView>(R.id.phone_google_login)!!.setOnClickListener(LoginClickListener(this, 5))
        //用户登陆
        findViewById<AppCompatTextView>(R.id.phone_user_login)!!.setOnClickListener(LoginClickListener(this, 6))
    }

    override fun createViewModel(): OzoBaseVM {
        return ServiceLocator.createViewModel(
            OzoLoginViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nologin
    }

    /**
     * The fields are assigned one by one, and each !! throws on null, so a null aborts part-way.
     * For example, with accountName null, accountId and loginType are already updated,
     * accountName, idToken and photoUrl keep their old values, and loginRequest is not sent.
     */
    override fun onAccessTokenChanged(
        loginType: Int,
        accountId: String?,
        userName: String?,
        accountName: String?,
        idToken: String?,
        photoUrl: String?
    ) {
        try {
            this.accountId = accountId!!
            this.loginType = loginType
            this.accountName = accountName!!
            this.idToken = idToken!!
            this.photoUrl = photoUrl!!
            //进行登陆操作
            (viewModel as OzoLoginViewModel).loginRequest(
                this.accountId, this.loginType,
                this.accountName, ZERO_VALUE, "", "", ZERO_VALUE.toLong(),
                mutableListOf(), PrefsCache.getInstallTime(),
                System.currentTimeMillis()
            )
        } catch (e: NullPointerException) {
            // missing account fields: skip the login request
        }
    }

    override fun onSimpleLoginCancelled() {
        // Shows the login_fail string resource as a toast.
        ToastUtils.showResourceText(R.string.login_fail)
    }

    /**
     * Passes the result to the Facebook CallbackManager first, so the Facebook SDK sees every
     * activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookLoginHelper?.getAccessTokenTracker()
            ?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Google handling happens only for request code 111 with non-null result data.
        if (requestCode == 111 && data != null) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // The Google result is used only after initData has created facebookLoginHelper.
            if (facebookLoginHelper != null) {
                try {
                    // getResult throws ApiException when sign-in failed; the catch below then
                    // skips onAccessTokenChanged.
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        var photoUrl = account?.photoUrl
                        var urlStr = ""
                        if (photoUrl != null) {
                            urlStr = photoUrl.toString()
                            if (urlStr.isNotEmpty()) {
                                val lastStr =
                                    urlStr.substring(urlStr.indexOf("=", 0) + 1, urlStr.length)
                                urlStr = urlStr.replace(lastStr, "w480-h640-c")
                            }
                        }
                        // Google sign-ins are reported with login type 3 and user name "google";
                        // the display name is passed as accountName.
                        onAccessTokenChanged(
                            3,
                            account.id,
                            "google",
                            account.displayName,
                            account.idToken,
                            urlStr
                        )
                    }
                } catch (e: Exception) {
                    e.cause.toString()
                    e.message
                }
            }
        }

    }

    override fun onBackPressed() {
        // Closes the app's other activities before the default back handling finishes this one.
        finishOtherActivities()
        super.onBackPressed()
    }


    /**
     * Left empty, so this screen runs no version check.
     */
    override fun checkVersion() {}

    /**
     * Left empty, so this screen ignores any code passed to it.
     */
    override fun handleCode(code: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        if (facebookLoginHelper != null) {
            // Stops the profile tracker registered in initData so it no longer reports profile
            // changes.
            facebookLoginHelper!!.getProfileTracker()!!.stopTracking()
        }
    }
}
