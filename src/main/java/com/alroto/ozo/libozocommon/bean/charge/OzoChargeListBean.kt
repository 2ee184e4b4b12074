/*
 * OzoBaseData wrapper holding charge entries, diamond and contact strings, and a Double
 * af_discount.
 */
package com.alroto.ozo.libozocommon.bean.charge

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoChargeListBean(
    var list: List<OzoChargeItemBean>,
    var diamond: String,
    var contact: String,
    var af_discount: Double

) : OzoBaseData()
