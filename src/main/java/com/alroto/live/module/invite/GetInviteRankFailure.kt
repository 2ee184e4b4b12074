/*
 * A failure callback for the invite ranking request that ignores the failure.
 */
package com.alroto.live.module.invite

import com.alroto.ozo.libozocommon.net.RequestFail

object GetInviteRankFailure : (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {
        //获取排行失败不做处理
    }
}
