/*
 * Serializable guide section with an index, a title and child entries; openStatus is mutable and
 * defaults to 1.
 */
package com.alroto.ozo.libozocommon.bean.guide

import java.io.Serializable

data class AnchorGuideItemData(
    var openStatus: Int = 1,
    val index: String,
    val title: String,
    val list: MutableList<AnchorGuideItemChildData>
) : Serializable
