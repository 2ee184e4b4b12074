/*
 * Failure callback for the hang-up report, which does nothing with the error.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

object OzoMatchWaitViewModelToHangUpVideo2:Function1<RequestFail, Unit> {
        override operator fun invoke(it: RequestFail) {
            
        }
}
