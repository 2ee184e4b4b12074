/*
 * Passed with the reply post from OzoMatchWaitViewModelMessageReply1, and it discards the
 * OzoBaseData it receives.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

object OzoMatchWaitViewModelMessageReply11:Function1<OzoBaseData, Unit> {
        override operator fun invoke(it: OzoBaseData) {
            
        }
}
