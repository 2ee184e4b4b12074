/*
 * If a constructor call leaves them out, on defaults to true and limit to 1.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoSayHiImLimitBean(
    val on: Boolean = true,
    val limit: Int = 1
) : OzoBaseData()
