/*
 * Success callback for the hang-up report, which does not use the returned data.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

object OzoMatchWaitViewModelToHangUpVideo1:Function1<OzoBaseData, Unit> {
        override operator fun invoke(it: OzoBaseData) {
            
        }
}
