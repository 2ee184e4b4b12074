/*
 * Empty failure handler for group-member lookups, ignoring every error.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

internal object UserGroupCustomFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {}
}
