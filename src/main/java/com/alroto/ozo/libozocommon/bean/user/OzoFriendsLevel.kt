/*
 * Wraps a reassignable string-to-string map as a data bean.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoFriendsLevel(var list: Map<String, String>) : OzoBaseData()
