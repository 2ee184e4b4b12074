/*
 * Ignores a failed free-card request; no state changes and nothing is published.
 */
package com.zallevio.module.recomm

import com.alroto.ozo.libozocommon.net.RequestFail

object GetFreeCardFailureCallback: (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) = Unit
}
