/*
 * Shows a payment page in an AgentWeb view placed inside R.id.lin_web. When the page navigates to
 * a recharge URL carrying a status, that outcome is posted as a boolean on the shared
 * "pay_result_back" LiveData and the screen closes. initView must run before initData, because
 * initData dereferences closeButton and titleView with !!. initData then reads the OrderDataOzo
 * stored under "bean" and hands its token to the built AgentWeb. The chrome and web clients are
 * created with the activity, so they exist before initData passes them to the builder.
 */
package com.alroto.ozo.libozocommon.pay.payermax

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.pay.callbacks.KeyedLiveDataStore
import ui.click.ViewClickListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OrderDataOzo
import app.util.AppUtils
import app.viewmodel2.EmptyOzoViewModel
import android.webkit.WebViewClient
import java.util.Objects

class OPWebActivity : OzoBaseActivity() {
    private var closeButton: AppCompatImageView? = null
    private var titleView: AppCompatTextView? = null
    private var orderData: OrderDataOzo? = null

    override fun initData() {
        // The non-null cast throws if the "bean" extra is missing or of another type, so the let
        // block below never runs on null.
        orderData = intent.getSerializableExtra("bean") as OrderDataOzo
        closeButton!!.setOnClickListener(ViewClickListener(this@OPWebActivity))
        titleView!!.text = getString(R.string.recharge_method_title)

        orderData?.let {
            // -1 for both sizes is MATCH_PARENT, so the web view fills its parent.
            val layoutParams = LinearLayout.LayoutParams(-1, -1)
            layoutParams.topMargin = AppUtils.dpToPx(0)
            val builder = AgentWeb.b_2(this)
            val parent = findViewById<LinearLayout>(R.id.lin_web)
            builder.b = parent //传入AgentWeb的父控件。
            builder.d = layoutParams //传入AgentWeb 的父控件的布局参数。
            builder.c = true //使用默认进度条
            builder.f = chromeClient //设置WebChromeClient。
            builder.e = webClient //设置WebViewClient。
            builder.l = R.layout.agentweb_error_page //错误显示的布局
            builder.m = -1 //点击刷新控件ID，-1表示点击整个布局都刷新
            builder.g = AgentWeb.SecurityType.STRICT_CHECK
            builder.i = null
            builder.j = DefaultWebClient.OpenOtherPageWays.ASK //打开其他应用时，弹窗咨询用户是否前往其他应用。
            builder.k = true //拦截找不到相关页面的Scheme。
            if (builder.n == 1) {
                Objects.requireNonNull(parent, "ViewGroup is null,Please check your parameters .")
            }
            val preAgentWeb = AgentWeb.c_2(AgentWeb(builder, null))
            preAgentWeb.b()
            preAgentWeb.a(it.token)
        }
    }

    override fun handleCode(code: Int) {
    }

    override fun initObserver() {
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE stops screenshots and showing this window on non-secure displays while the
        // payment page is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        closeButton = findViewById(R.id.iv_black)
        titleView = findViewById(R.id.tv_title)
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(EmptyOzoViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the keep-screen-on flag is cleared here.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getLoadTarget(): Any {
        // Falls back to the activity itself when the layout has no loading_layout view.
        return findViewById<View>(R.id.loading_layout) ?: this
    }

    private val chromeClient = OPWebChromeClient()

    /**
     * Watches navigations inside the payment page and intercepts only those that report a recharge
     * result.
     */
    private val webClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Recharge result pages report the payment outcome back and close this screen
            if ("${request?.url}".contains("recharge") && "${request?.url}".contains("status=SUCCESS")) {
                // A URL must contain both "recharge" and a status to be caught. The SUCCESS check
                // runs first, so a URL holding both statuses posts true.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("pay_result_back").postValue(true)
                finish()
                // Returning false lets the WebView go on loading that URL while the activity
                // finishes.
                return false
            }
            if ("${request?.url}".contains("recharge") && "${request?.url}".contains("status=FAILED")) {
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("pay_result_back").postValue(false)
                finish()
                return false
            }
            // Every other URL keeps the default handling.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return super.shouldOverrideKeyEvent(view, event)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    companion object {
        const val defaultState = 0
    }
}
