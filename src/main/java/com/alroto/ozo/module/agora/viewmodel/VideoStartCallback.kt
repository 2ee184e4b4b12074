/*
 * Success handler for videoStart that does nothing with the answer.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

internal object VideoStartCallback : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
    }
}
