/*
 * Fixed count, title and content record built on OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoAccountFreeCardBean(
    val count: Int,
    val title: String,
    val content: String
) :  OzoBaseData()
