/*
 * Serializable wrapper holding a mutable list of AnchorGuideDetailItemData entries.
 */
package com.alroto.ozo.libozocommon.bean.guide

import java.io.Serializable

data class AnchorGuideDetailData(
    val list: MutableList<AnchorGuideDetailItemData>
) : Serializable
