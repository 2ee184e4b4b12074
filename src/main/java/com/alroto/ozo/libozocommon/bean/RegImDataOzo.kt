/*
 * Wraps a single token string in an OzoBaseData bean.
 */
package com.alroto.ozo.libozocommon.bean

data class RegImDataOzo(
    val token: String
) : OzoBaseData()
