/*
 * Wraps a reassignable list of OzoBlockItem entries on top of OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoBlockBean(
    var black_list: List<OzoBlockItem>

) : OzoBaseData()
