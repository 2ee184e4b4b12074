/*
 * A failure callback for requests that takes a RequestFail and ignores it.
 */
package com.alroto.ozo.libozocommon.pay.google

import com.alroto.ozo.libozocommon.net.RequestFail

object GoogleUpdateFailure : (RequestFail) -> Unit {
    override fun invoke(requestFail: RequestFail) {

    }
}
