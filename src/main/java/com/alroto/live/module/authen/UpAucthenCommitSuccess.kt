/*
 * When a commit request succeeds, this clears the cached agent invite from PrefsCache.
 */
package com.alroto.live.module.authen

import app.util.PrefsCache
import com.alroto.ozo.libozocommon.bean.OzoBaseData

object UpAucthenCommitSuccess : (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        PrefsCache.clearAgentInvite()
    }
}
