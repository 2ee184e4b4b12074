/*
 * Failure callback for getFreeCard, which leaves the RequestFail unused.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

object OzoMatchWaitViewModelGetFreeCard2:Function1<RequestFail, Unit> {
        override operator fun invoke(it: RequestFail) {
            
        }
}
