/*
 * Wraps a gift list; diamond here is a String, while each gift's is an Int.
 */
package com.alroto.ozo.libozocommon.bean.gift

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoGiftListBean(
    var list: List<OzoGiftBean>,
    var diamond: String
) : OzoBaseData()
