/*
 * A serializable region entry for a sectioned list, where each instance is either a header row or
 * a region row.
 */
package com.alroto.ozo.libozocommon.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class WithdrawRegionItemData(
    override val isHeader: Boolean,
    val icon: String,
    val initial: String,
    val name: String,
    val sn: String
) : SectionEntity, Serializable {
    /**
     * Uses the same -99 header and -100 item codes as the bank list rows.
     */
    override val itemType: Int
        get() = if (isHeader) -99 else -100
}
