/*
 * Holds black_type, with type defaulting to an empty string and sendTime to null.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoSetBlackBean(
    var black_type: String,
    var type: String = "",
    var sendTime: Long? = null,
) : OzoBaseData()
