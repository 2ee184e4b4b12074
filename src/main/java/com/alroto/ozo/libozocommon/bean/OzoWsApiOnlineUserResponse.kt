/*
 * Response bean pairing a string list with an integer count, built on OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoWsApiOnlineUserResponse(
    val `list`: List<String>,
    val `count`: Int
) : OzoBaseData()
