package com.alroto.ozo.libozocommon.bean

/**
 * A refreshed access token and the time after which it is to be refreshed again.
 */
data class OzoJwtBean(
    val access_token: String,
    val refresh_after: Long
) : OzoBaseData()
