/*
 * Serializable wrapper holding a mutable list of AnchorGuideItemData sections.
 */
package com.alroto.ozo.libozocommon.bean.guide

import java.io.Serializable

data class AnchorGuideData(
    val list: MutableList<AnchorGuideItemData>
) : Serializable
