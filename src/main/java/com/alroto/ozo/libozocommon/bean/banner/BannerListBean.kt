/*
 * Wraps an immutable list of BannerItem entries as an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.banner

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class BannerListBean(
    val list: List<BannerItem>
) : OzoBaseData()
