/*
 * Callback for OzoBaseData that ignores its argument and does nothing.
 */
package com.alroto.ozo.libozocommon.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

object UpdateOnlineStatusCallback : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
    }
}
