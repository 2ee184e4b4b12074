/*
 * Describes one serializable gift; only select has a default, so it starts false unless set.
 */
package com.alroto.ozo.libozocommon.bean.gift

import java.io.Serializable

data class OzoGiftBean(
    var id: Int,
    var diamond: Int,
    var icon: String,
    var dynamic: String,
    var name: String,
    var state: Int,
    var select: Boolean = false, // 是否选中
    var text: String
) : Serializable
