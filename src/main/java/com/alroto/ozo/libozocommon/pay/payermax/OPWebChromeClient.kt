/*
 * A WebChromeClient whose title callback only passes through to the default behavior.
 */
package com.alroto.ozo.libozocommon.pay.payermax

import android.webkit.WebView
import android.webkit.WebChromeClient

class OPWebChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
