/*
 * Mutable splash record extending OzoBaseData, whose list nests further instances of this same
 * type.
 */
package com.alroto.ozo.libozocommon.bean.banner

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class SplashOzoListBean(
    var list: List<SplashOzoListBean>,
    var name: String,
    var content: String,
    var url: String
) : OzoBaseData()
