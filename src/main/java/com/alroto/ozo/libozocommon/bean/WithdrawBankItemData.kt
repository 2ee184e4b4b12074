/*
 * A serializable bank entry for a sectioned list, where each instance is either a header row or a
 * bank row.
 */
package com.alroto.ozo.libozocommon.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class WithdrawBankItemData(
    override val isHeader: Boolean,
    val initial: String,
    val bank_code: String,
    val bank_name: String,
    val id: String
) : Serializable, SectionEntity {
    /**
     * Header rows report -99 and bank rows report -100, so the list can tell them apart.
     */
    override val itemType: Int
        get() = if (isHeader) -99 else -100
}
