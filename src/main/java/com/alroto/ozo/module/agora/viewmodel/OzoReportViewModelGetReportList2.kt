/*
 * Takes a RequestFail and does nothing with it.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

object OzoReportViewModelGetReportList2:Function1<RequestFail, Unit> {
        override operator fun invoke(it: RequestFail) {
            
        }
}
