/*
 * Handles a failed commit request by doing nothing with the failure.
 */
package com.alroto.live.module.authen

import com.alroto.ozo.libozocommon.net.RequestFail

object UpAucthenCommitFailure : (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {
        //提交失败不做处理
    }
}
