/*
 * Serializable server reply envelope: code (default 0), optional msg, t and v, and a typed data
 * payload.
 */
package com.alroto.ozo.libozocommon.net

import com.alroto.ozo.libozocommon.bean.OzoBaseData

import java.io.Serializable

data class BasicResponse<T : OzoBaseData>(
    var code: Int = 0,
    var msg: String? = null,
    var t: Long? = null,
    var v: String? = null,
    var data: T? = null,
) : Serializable {
}
