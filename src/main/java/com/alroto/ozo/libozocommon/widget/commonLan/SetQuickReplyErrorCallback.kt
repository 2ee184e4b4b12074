/*
 * Failure callback that ignores the RequestFail and does nothing.
 */
package com.alroto.ozo.libozocommon.widget.commonLan

import com.alroto.ozo.libozocommon.net.RequestFail

object SetQuickReplyErrorCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
