package com.alroto.ozo.libozocommon.pay.payermax

import android.webkit.WebView
import web.BaseWebChromeClient

class OPWebChromeClient : BaseWebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
